/*
 * Supplies a ClearCacheTask to Dagger from the CacheModule companion object. Each get() takes a
 * RealmConfiguration from the stored provider and passes it to the static providesClearCacheTask.
 * That static method makes the companion call and checks the result, so get() and direct callers
 * go through the same path. create() is a factory method that only wraps the provider.
 */
package org.matrix.android.sdk.internal.session.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class CacheModule_Companion_ProvidesClearCacheTaskFactory implements Factory<ClearCacheTask> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public CacheModule_Companion_ProvidesClearCacheTaskFactory(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public ClearCacheTask get() {
    return providesClearCacheTask(realmConfigurationProvider.get());
  }

  public static CacheModule_Companion_ProvidesClearCacheTaskFactory create(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new CacheModule_Companion_ProvidesClearCacheTaskFactory(realmConfigurationProvider);
  }

  public static ClearCacheTask providesClearCacheTask(RealmConfiguration realmConfiguration) {
    // checkNotNullFromProvides throws if the module method returns null, so a null task is never
    // injected.
    return Preconditions.checkNotNullFromProvides(CacheModule.Companion.providesClearCacheTask(realmConfiguration));
  }
}
