package org.gallarel.android.sdk.internal.session.contentscanner.db;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import lc.a_2;

import org.gallarel.android.sdk.internal.util.time.Clock;

/**
 * Builds a RealmContentScannerStore from a RealmConfiguration and a Clock. It keeps the suppliers
 * rather than the values, so each build reads them afresh.
 */
public final class RealmContentScannerStore_Factory implements Factory<RealmContentScannerStore> {
  private final a_2<RealmConfiguration> realmConfigurationProvider;

  private final a_2<Clock> clockProvider;

  public RealmContentScannerStore_Factory(a_2<RealmConfiguration> realmConfigurationProvider,
      a_2<Clock> clockProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public RealmContentScannerStore get() {
    // Both suppliers are read on every call, so this factory never reuses a store instance.
    return newInstance(realmConfigurationProvider.get(), clockProvider.get());
  }

  public static RealmContentScannerStore_Factory create(
      a_2<RealmConfiguration> realmConfigurationProvider, a_2<Clock> clockProvider) {
    return new RealmContentScannerStore_Factory(realmConfigurationProvider, clockProvider);
  }

  public static RealmContentScannerStore newInstance(RealmConfiguration realmConfiguration,
      Clock clock) {
    return new RealmContentScannerStore(realmConfiguration, clock);
  }
}
