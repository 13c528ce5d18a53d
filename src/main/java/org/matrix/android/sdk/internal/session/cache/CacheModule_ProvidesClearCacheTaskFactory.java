/*
 * Supplies a ClearCacheTask to Dagger by calling the static CacheModule.providesClearCacheTask
 * rather than the companion object. get() reads a RealmConfiguration from the provider on every
 * call and routes it through the static providesClearCacheTask.
 */
package org.matrix.android.sdk.internal.session.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class CacheModule_ProvidesClearCacheTaskFactory implements Factory<ClearCacheTask> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public CacheModule_ProvidesClearCacheTaskFactory(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public ClearCacheTask get() {
    return providesClearCacheTask(realmConfigurationProvider.get());
  }

  public static CacheModule_ProvidesClearCacheTaskFactory create(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new CacheModule_ProvidesClearCacheTaskFactory(realmConfigurationProvider);
  }

  public static ClearCacheTask providesClearCacheTask(RealmConfiguration realmConfiguration) {
    // A null return from the module method fails here with an exception instead of reaching
    // injection.
    return Preconditions.checkNotNullFromProvides(CacheModule.providesClearCacheTask(realmConfiguration));
  }
}
