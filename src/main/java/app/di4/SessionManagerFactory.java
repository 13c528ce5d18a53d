/*
 * Dagger factory that supplies FlagStore by passing a PreferenceStore, a Scheduler and an
 * ErrorConsumerFactory from its providers into AppModule.provideChatUseCase. Nothing is cached,
 * and a null from the module throws NullPointerException.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import error.ErrorConsumerFactory;

import app.chat.FlagStore;
import app.chat.PreferenceStore;

/**
 * Supplies FlagStore from AppModule.provideChatUseCase. get() reads the store, the scheduler and
 * the error consumer factory in that order on every call.
 */
public final class SessionManagerFactory implements Factory<FlagStore> {
  public final AppModule module;

  /**
   * Holds the PreferenceStore provider; its value is the first argument to provideChatUseCase.
   */
  public final javax.inject.Provider<PreferenceStore> provider;

  public final javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider;

  /**
   * Holds the ErrorConsumerFactory provider; its value is passed last.
   */
  public final javax.inject.Provider<ErrorConsumerFactory> preferencesProvider;

  /**
   * Stores the providers without reading them; their values are first taken in get().
   */
  public SessionManagerFactory(AppModule module, javax.inject.Provider<PreferenceStore> provider,
                               javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider,
                               javax.inject.Provider<ErrorConsumerFactory> preferencesProvider) {
    this.module = module;
    this.provider = provider;
    this.schedulerProvider = schedulerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FlagStore get() {
    return provide(module, provider.get(), schedulerProvider.get(), preferencesProvider.get());
  }

  public static SessionManagerFactory create(AppModule module, javax.inject.Provider<PreferenceStore> provider,
                                             javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider,
                                             javax.inject.Provider<ErrorConsumerFactory> preferencesProvider) {
    return new SessionManagerFactory(module, provider, schedulerProvider, preferencesProvider);
  }

  /**
   * Static, so a FlagStore can be built from plain values without a factory; arguments reach
   * provideChatUseCase in the order store, scheduler, error consumer factory.
   */
  public static FlagStore provide(AppModule module, PreferenceStore store, io.reactivex.Scheduler scheduler, ErrorConsumerFactory errorConsumerFactory) {
    return Preconditions.checkNotNullFromProvides(module.provideChatUseCase(store, scheduler, errorConsumerFactory));
  }
}
