/*
 * Builds RealmClearCacheTask instances for Dagger. Each get() pulls a RealmConfiguration from the
 * provider and passes it to newInstance, which calls the constructor directly.
 */
package org.matrix.android.sdk.internal.session.cache;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class RealmClearCacheTask_Factory implements Factory<RealmClearCacheTask> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public RealmClearCacheTask_Factory(Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public RealmClearCacheTask get() {
    return newInstance(realmConfigurationProvider.get());
  }

  public static RealmClearCacheTask_Factory create(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new RealmClearCacheTask_Factory(realmConfigurationProvider);
  }

  /**
   * newInstance skips the provider, so callers that pass their own RealmConfiguration bypass the
   * injected one.
   */
  public static RealmClearCacheTask newInstance(RealmConfiguration realmConfiguration) {
    return new RealmClearCacheTask(realmConfiguration);
  }
}
