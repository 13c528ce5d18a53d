/*
 * Builds the RateTracker graph by hand. builder collects the four modules. build checks that each
 * one was set and creates RateTrackerImpl. Its providers create TrackingManager, RateConditions
 * and RateSettings on first use. DoubleCheck caches each object, so every later get returns the
 * same instance and there is one of each per component. RateConditions are built from that
 * TrackingManager. exceptionHandler and getRateTracker hand out the same instance as
 * trackingManager.
 */
package tracker;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import modules.CallbacksModule;
import modules.ConditionsModule;
import modules.ContextModule;
import modules.NetworkModule;
import rate.conditions.RateConditions;
import settings2.SettingsStateEditor;
import ui.toolbar.PresenterFactory;
import ui.toolbar.PresenterInjector;
import ui.toolbar.ToolbarFragment;

public final class RateTrackerFactory {
    private RateTrackerFactory() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ContextModule contextModule;
        private CallbacksModule callbacksModule;
        private NetworkModule networkModule;
        private ConditionsModule conditionsModule;

        private Builder() {
        }

        public Builder contextModule(ContextModule contextModule) {
            // checkNotNull throws NullPointerException right away for a null module, so the error
            // surfaces here rather than in build.
            this.contextModule = Preconditions.checkNotNull(contextModule);
            return this;
        }

        public Builder callbacksModule(CallbacksModule callbacksModule) {
            this.callbacksModule = Preconditions.checkNotNull(callbacksModule);
            return this;
        }

        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public Builder conditionsModule(ConditionsModule conditionsModule) {
            this.conditionsModule = Preconditions.checkNotNull(conditionsModule);
            return this;
        }

        public RateTracker build() {
            // Each check throws IllegalStateException naming the module class if its setter was
            // never called, so all four modules are required.
            Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
            Preconditions.checkBuilderRequirement(callbacksModule, CallbacksModule.class);
            Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
            Preconditions.checkBuilderRequirement(conditionsModule, ConditionsModule.class);
            return new RateTrackerImpl(contextModule, callbacksModule, networkModule, conditionsModule);
        }
    }

    private static final class RateTrackerImpl implements RateTracker {
        private final ContextModule contextModule;
        private Provider<TrackingManager> trackingManagerProvider;
        private Provider<RateConditions> conditionsProvider;
        private Provider<RateSettings> rateSettingsProvider;

        private RateTrackerImpl(ContextModule contextModuleParam, CallbacksModule callbacksModuleParam,
                NetworkModule networkModuleParam, ConditionsModule conditionsModuleParam) {
            // contextModule is kept because fonts asks it for the Context on every call.
            this.contextModule = contextModuleParam;
            initialize(contextModuleParam, conditionsModuleParam);
        }

        private void initialize(final ContextModule contextModuleParam,
                final ConditionsModule conditionsModuleParam) {
            // conditionsProvider's lambda calls trackingManagerProvider.get() only when it runs.
            // The tracking provider is assigned first and then supplies the same TrackingManager
            // to the conditions.
            this.trackingManagerProvider = DoubleCheck.provider(
                    () -> new TrackingManager(contextModuleParam.provideContext()));
            this.conditionsProvider = DoubleCheck.provider(
                    () -> conditionsModuleParam.provideConditions(trackingManagerProvider.get()));
            // RateSettings is built here with the module's Context, and DoubleCheck keeps it to
            // one instance per component.
            this.rateSettingsProvider = DoubleCheck.provider(
                    () -> new RateSettings(contextModuleParam.provideContext()));
        }

        @Override
        public RateConditions conditions() {
            return conditionsProvider.get();
        }

        @Override
        public Context fonts() {
            // Not cached: the module is asked for the Context on every call.
            return contextModule.provideContext();
        }

        @Override
        public TrackingManager trackingManager() {
            return trackingManagerProvider.get();
        }

        @Override
        public Thread.UncaughtExceptionHandler exceptionHandler() {
            // Returns the same instance as trackingManager(), which compiles only because
            // TrackingManager implements Thread.UncaughtExceptionHandler.
            return trackingManagerProvider.get();
        }

        @Override
        public SettingsStateEditor settingsEditor() {
            return rateSettingsProvider.get();
        }

        @Override
        public TrackingManager getRateTracker() {
            return trackingManagerProvider.get();
        }

        @Override
        public RateConditions getConditionProvider() {
            return conditionsProvider.get();
        }

        @Override
        public void inject(ToolbarFragment fragment) {
            // Injects the fragment from a new PresenterFactory on each call; no provider of this
            // graph is passed in.
            PresenterInjector.injectMembers(fragment, PresenterFactory.create());
        }
    }
}
