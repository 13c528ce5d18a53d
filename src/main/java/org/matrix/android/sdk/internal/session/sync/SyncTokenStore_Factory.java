/*
 * Supplies SyncTokenStore instances built on the Monarchy returned by the provider. Each get()
 * creates a new store, so sharing one store across the sync classes depends on the component's
 * binding.
 */
package org.matrix.android.sdk.internal.session.sync;

import dagger.internal.Factory;

import javax.inject.Provider;

import monarchy.Monarchy;

public final class SyncTokenStore_Factory implements Factory<SyncTokenStore> {
  private final Provider<Monarchy> monarchyProvider;

  public SyncTokenStore_Factory(Provider<Monarchy> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public SyncTokenStore get() {
    return newInstance(monarchyProvider.get());
  }

  public static SyncTokenStore_Factory create(Provider<Monarchy> monarchyProvider) {
    return new SyncTokenStore_Factory(monarchyProvider);
  }

  public static SyncTokenStore newInstance(Monarchy monarchy) {
    return new SyncTokenStore(monarchy);
  }
}
