/*
 * Declares the rate module's Dagger component, Singleton-scoped and built from four modules.
 * Beside what RateComponent declares, it exposes conditions, a Context, the tracking manager, an
 * uncaught-exception handler and the settings editor.
 */
package tracker;

import android.content.Context;

import javax.inject.Singleton;

import dagger.Component;

import modules.CallbacksModule;
import modules.ConditionsModule;
import modules.ContextModule;
import modules.NetworkModule;
import rate.conditions.RateConditions;
import rating.RateComponent;
import settings2.SettingsStateEditor;

/**
 * The rate module's graph.
 */
@Singleton
@Component(modules = {ContextModule.class, CallbacksModule.class, NetworkModule.class, ConditionsModule.class})
public interface RateTracker extends RateComponent {

    RateConditions conditions();

    // Returns the Context supplied by ContextModule.
    Context fonts();

    TrackingManager trackingManager();

    Thread.UncaughtExceptionHandler exceptionHandler();

    SettingsStateEditor settingsEditor();
}
