/*
 * Dagger factory for a List<AppStateListener>. get() resolves six task objects from their
 * providers and passes them to AppModule.provideInterceptorList, which decides what the list
 * holds. Nothing is cached, so every get() resolves all six providers again and calls the module
 * again.
 */
package app.di6;

import java.util.List;

import app.lifecycle.AppStateListener;
import app.sync.CacheClearTask;
import app.sync.CacheUpdateStarter;
import app.sync.NoOpSyncCallbacks;
import app.sync.NotificationsLoader;
import app.sync.TimestampInitializer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import garvavo.polling.SessionStarter;

public final class RequestHandlersFactory implements Factory<List<AppStateListener>> {
  public final AppModule module;

  /**
   * The numbered provider fields map one-to-one onto provide's parameters: first
   * CacheUpdateStarter, second NoOpSyncCallbacks, third CacheClearTask, fourth SessionStarter,
   * fifth TimestampInitializer, sixth NotificationsLoader.
   */
  public final Provider<CacheUpdateStarter> firstProvider;

  public final Provider<NoOpSyncCallbacks> secondProvider;

  public final Provider<CacheClearTask> thirdProvider;

  public final Provider<SessionStarter> fourthProvider;

  public final Provider<TimestampInitializer> fifthProvider;

  public final Provider<NotificationsLoader> sixthProvider;

  /**
   * The constructor and create take the providers in the same first-to-sixth order. Each provider
   * has a distinct generic type, so swapping two of them fails to compile.
   */
  public RequestHandlersFactory(AppModule module, Provider<CacheUpdateStarter> firstProvider,
      Provider<NoOpSyncCallbacks> secondProvider, Provider<CacheClearTask> thirdProvider,
      Provider<SessionStarter> fourthProvider, Provider<TimestampInitializer> fifthProvider,
      Provider<NotificationsLoader> sixthProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
  }

  public static RequestHandlersFactory create(AppModule module,
      Provider<CacheUpdateStarter> firstProvider, Provider<NoOpSyncCallbacks> secondProvider,
      Provider<CacheClearTask> thirdProvider, Provider<SessionStarter> fourthProvider,
      Provider<TimestampInitializer> fifthProvider, Provider<NotificationsLoader> sixthProvider) {
    return new RequestHandlersFactory(module, firstProvider, secondProvider,
                                      thirdProvider, fourthProvider, fifthProvider, sixthProvider);
  }

  /**
   * The argument order is fixed by provideInterceptorList. A null list from the module throws
   * through checkNotNullFromProvides instead of reaching callers.
   */
  public static List<AppStateListener> provide(AppModule instance, CacheUpdateStarter cacheUpdateStarter,
      NoOpSyncCallbacks syncCallbacks, CacheClearTask cacheClearTask, SessionStarter sessionStarter,
      TimestampInitializer timestampInitializer, NotificationsLoader notificationsLoader) {
    return Preconditions.checkNotNullFromProvides(instance.provideInterceptorList(cacheUpdateStarter, syncCallbacks, cacheClearTask,
        sessionStarter, timestampInitializer, notificationsLoader));
  }

  @Override
  public List<AppStateListener> get() {
    // Java evaluates these arguments left to right, so the providers are queried first through
    // sixth, and any side effects of resolving them happen in that order.
    return provide(module, firstProvider.get(), secondProvider.get(),
                   thirdProvider.get(), fourthProvider.get(), fifthProvider.get(), sixthProvider.get());
  }
}
