/*
 * Builds RealmContentScannerStore objects for Dagger from an injected Realm configuration Provider
 * and an injected Clock Provider. create() only stores the Providers. Each get() pulls one value
 * from each Provider and passes both to newInstance, which constructs a new store on every call.
 */
package org.matrix.android.sdk.internal.session.contentscanner.db;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.util.time.Clock;

public final class RealmContentScannerStore_Factory implements Factory<RealmContentScannerStore> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<Clock> clockProvider;

  public RealmContentScannerStore_Factory(Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<Clock> clockProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public RealmContentScannerStore get() {
    // Java evaluates arguments left to right, so the configuration Provider is always queried
    // before the clock Provider.
    return newInstance(realmConfigurationProvider.get(), clockProvider.get());
  }

  public static RealmContentScannerStore_Factory create(
      Provider<RealmConfiguration> realmConfigurationProvider, Provider<Clock> clockProvider) {
    return new RealmContentScannerStore_Factory(realmConfigurationProvider, clockProvider);
  }

  public static RealmContentScannerStore newInstance(RealmConfiguration realmConfiguration,
      Clock clock) {
    return new RealmContentScannerStore(realmConfiguration, clock);
  }
}
