/*
 * Supplies RealmSessionProvider objects for injection by wrapping a Monarchy taken from a
 * provider; create() builds the factory, and get() resolves Monarchy and hands it to
 * newInstance().
 */
package org.matrix.android.sdk.internal.database;

import dagger.internal.Factory;

import javax.inject.Provider;

import monarchy.Monarchy;

/**
 * Each get() fetches a Monarchy and wraps a new RealmSessionProvider around it.
 */
public final class RealmSessionProvider_Factory implements Factory<RealmSessionProvider> {
  private final Provider<Monarchy> monarchyProvider;

  public RealmSessionProvider_Factory(Provider<Monarchy> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public RealmSessionProvider get() {
    // Monarchy is fetched here rather than in the constructor, so resolving it is put off until an
    // object is actually requested.
    return newInstance(monarchyProvider.get());
  }

  public static RealmSessionProvider_Factory create(Provider<Monarchy> monarchyProvider) {
    return new RealmSessionProvider_Factory(monarchyProvider);
  }

  public static RealmSessionProvider newInstance(Monarchy monarchy) {
    return new RealmSessionProvider(monarchy);
  }
}
