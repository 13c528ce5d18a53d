/*
 * Dagger factory that wraps whatever SlotRepository its provider yields in a new
 * ForwardingDataSource on each get(). The static provide method does the wrapping, so it can also
 * be called without a factory instance.
 */
package app.di.platform;

import dagger.internal.Factory;

import javax.inject.Provider;

import slots.SlotRepository;

public final class ForwardingDataSourceFactory implements Factory<ForwardingDataSource> {
  public final Provider<SlotRepository> delegateProvider;

  public ForwardingDataSourceFactory(Provider<SlotRepository> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  public static ForwardingDataSourceFactory create(Provider<SlotRepository> delegateProvider) {
    return new ForwardingDataSourceFactory(delegateProvider);
  }

  public static ForwardingDataSource provide(SlotRepository delegateProvider) {
    return new ForwardingDataSource(delegateProvider);
  }

  @Override
  public ForwardingDataSource get() {
    return provide(delegateProvider.get());
  }
}
