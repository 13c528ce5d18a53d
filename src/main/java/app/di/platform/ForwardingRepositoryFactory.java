/*
 * Dagger factory that builds a new ForwardingRepository around the SlotDataSource from its
 * provider on each get(). PlatformDataSource implements SlotDataSource, so it is one type that
 * fits as that delegate.
 */
package app.di.platform;

import dagger.internal.Factory;

import javax.inject.Provider;

import slots.SlotDataSource;

public final class ForwardingRepositoryFactory implements Factory<ForwardingRepository> {
  public final Provider<SlotDataSource> delegateProvider;

  public ForwardingRepositoryFactory(Provider<SlotDataSource> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  public static ForwardingRepositoryFactory create(
      Provider<SlotDataSource> delegateProvider) {
    return new ForwardingRepositoryFactory(delegateProvider);
  }

  public static ForwardingRepository provide(SlotDataSource delegateProvider) {
    return new ForwardingRepository(delegateProvider);
  }

  @Override
  public ForwardingRepository get() {
    return provide(delegateProvider.get());
  }
}
