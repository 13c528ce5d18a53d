/*
 * Dagger factory that turns a Context and a TrackerDispatcher into an app.di7 AppComponent by
 * delegating to ClientModule3.
 */
package app.di6;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.di7.AppComponent;
import app.tracking2.TrackerDispatcher;

/**
 * Supplies AppComponent through ClientModule3.buildClient. That method builds a new component
 * with fresh modules on every call, so each get() gives a separate AppComponent.
 */
public final class ClientBuilderFactory implements Factory<AppComponent> {
  public final ClientModule3 module;

  public final Provider<Context> contextProvider;

  /**
   * Carries the TrackerDispatcher that buildClient hands to UseCaseModule.
   */
  public final Provider<TrackerDispatcher> prefsProvider;

  public ClientBuilderFactory(ClientModule3 module, Provider<Context> contextProvider,
      Provider<TrackerDispatcher> prefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  public static ClientBuilderFactory create(ClientModule3 module,
      Provider<Context> contextProvider, Provider<TrackerDispatcher> prefsProvider) {
    return new ClientBuilderFactory(module, contextProvider, prefsProvider);
  }

  public static AppComponent provideClientBuilder(ClientModule3 module, Context context,
      TrackerDispatcher prefs) {
    // checkNotNullFromProvides throws NullPointerException if buildClient returns null, so callers
    // never receive a null component.
    return Preconditions.checkNotNullFromProvides(module.buildClient(context, prefs));
  }

  @Override
  public AppComponent get() {
    // The context provider is asked first, then the tracker provider. Both values are passed on
    // without checks.
    return provideClientBuilder(module, contextProvider.get(), prefsProvider.get());
  }
}
