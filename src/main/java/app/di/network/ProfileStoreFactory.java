/*
 * Dagger factory for SubscriptionsConfigMapper. The static provideProfileStore calls
 * NetworkModule.provideProfileStore and rejects a null result.
 */
package app.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.config.mapping.SubscriptionsConfigMapper;

public final class ProfileStoreFactory implements Factory<SubscriptionsConfigMapper> {
  public final NetworkModule module;

  public ProfileStoreFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public SubscriptionsConfigMapper get() {
    // The module constructs a new SubscriptionsConfigMapper each time, so each get() yields a
    // distinct instance.
    return provideProfileStore(module);
  }

  public static ProfileStoreFactory create(NetworkModule module) {
    return new ProfileStoreFactory(module);
  }

  public static SubscriptionsConfigMapper provideProfileStore(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileStore());
  }
}
