/*
 * Supplies the AccountSession by resolving an AccountStreams and passing it to
 * CoreModule.provideCacheStore, which wraps it in a new AuthDataCache every time.
 */
package app.auth.di;

import app.auth.api.AccountSession;
import app.auth.api.AccountStreams;
import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ProvideCacheStoreFactory implements dagger.internal.Factory<AccountSession> {
  public final CoreModule module;

  public final Provider<AccountStreams> requestProvider;

  public ProvideCacheStoreFactory(CoreModule module,
      Provider<AccountStreams> requestProvider) {
    this.module = module;
    this.requestProvider = requestProvider;
  }

  @Override
  public AccountSession get() {
    // requestProvider.get() runs on every call, so each AccountSession wraps whatever
    // AccountStreams that binding returns at that moment.
    return provideCacheStore(module, requestProvider.get());
  }

  public static ProvideCacheStoreFactory create(CoreModule module,
      Provider<AccountStreams> requestProvider) {
    return new ProvideCacheStoreFactory(module, requestProvider);
  }

  public static AccountSession provideCacheStore(CoreModule instance, AccountStreams accountStreams) {
    return Preconditions.checkNotNullFromProvides(instance.provideCacheStore(accountStreams));
  }
}
