/*
 * Dagger factory that wraps the SlotPriceApi from its provider in a new ForwardingSessionSource on
 * each get(). SessionDataSource implements SlotPriceApi and SessionDataSourceFactory produces one,
 * so it fits as that delegate.
 */
package app.di.platform;

import dagger.internal.Factory;

import javax.inject.Provider;

import slots.SlotPriceApi;

public final class ForwardingSessionSourceFactory
    implements Factory<ForwardingSessionSource> {
  public final Provider<SlotPriceApi> delegateProvider;

  public ForwardingSessionSourceFactory(
      Provider<SlotPriceApi> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  public static ForwardingSessionSourceFactory create(
      Provider<SlotPriceApi> delegateProvider) {
    return new ForwardingSessionSourceFactory(delegateProvider);
  }

  public static ForwardingSessionSource provide(SlotPriceApi delegateProvider) {
    return new ForwardingSessionSource(delegateProvider);
  }

  @Override
 public ForwardingSessionSource get() {
    return provide(delegateProvider.get());
  }
}
