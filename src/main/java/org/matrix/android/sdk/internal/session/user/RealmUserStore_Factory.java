/*
 * Builds RealmUserStore for Dagger from a Monarchy provider. Each get() call fetches a Monarchy
 * and constructs a new store through newInstance, and create only wraps the provider.
 */
package org.matrix.android.sdk.internal.session.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import monarchy.Monarchy;

public final class RealmUserStore_Factory implements Factory<RealmUserStore> {
  private final Provider<Monarchy> monarchyProvider;

  public RealmUserStore_Factory(Provider<Monarchy> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public RealmUserStore get() {
    return newInstance(monarchyProvider.get());
  }

  public static RealmUserStore_Factory create(Provider<Monarchy> monarchyProvider) {
    return new RealmUserStore_Factory(monarchyProvider);
  }

  public static RealmUserStore newInstance(Monarchy monarchy) {
    return new RealmUserStore(monarchy);
  }
}
