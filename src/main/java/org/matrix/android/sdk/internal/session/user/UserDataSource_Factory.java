/*
 * Builds UserDataSource for Dagger from a Monarchy provider and a RealmSessionProvider provider.
 * Each get() call pulls one of each and constructs a new data source through newInstance. The
 * create method only stores the providers.
 */
package org.matrix.android.sdk.internal.session.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import monarchy.Monarchy;

import org.matrix.android.sdk.internal.database.RealmSessionProvider;

public final class UserDataSource_Factory implements Factory<UserDataSource> {
  private final Provider<Monarchy> monarchyProvider;

  /**
   * This field holds a Provider wrapping RealmSessionProvider, and calling get() on it yields the
   * RealmSessionProvider passed to the data source.
   */
  private final Provider<RealmSessionProvider> realmSessionProvider;

  public UserDataSource_Factory(Provider<Monarchy> monarchyProvider,
      Provider<RealmSessionProvider> realmSessionProvider) {
    this.monarchyProvider = monarchyProvider;
    this.realmSessionProvider = realmSessionProvider;
  }

  @Override
  public UserDataSource get() {
    return newInstance(monarchyProvider.get(), realmSessionProvider.get());
  }

  public static UserDataSource_Factory create(Provider<Monarchy> monarchyProvider,
      Provider<RealmSessionProvider> realmSessionProvider) {
    return new UserDataSource_Factory(monarchyProvider, realmSessionProvider);
  }

  public static UserDataSource newInstance(Monarchy monarchy, RealmSessionProvider realmSessionProvider) {
    return new UserDataSource(monarchy, realmSessionProvider);
  }
}
