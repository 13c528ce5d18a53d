/*
 * Dagger factory that exposes the Monarchy made by RawModule's companion method from a
 * RealmConfiguration. get() resolves the configuration and passes it to providesMonarchy(), whose
 * result is checked for null before it is returned.
 */
package org.matrix.android.sdk.internal.raw;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import monarchy.Monarchy;

public final class RawModule_Companion_ProvidesMonarchyFactory implements Factory<Monarchy> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public RawModule_Companion_ProvidesMonarchyFactory(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public Monarchy get() {
    return providesMonarchy(realmConfigurationProvider.get());
  }

  public static RawModule_Companion_ProvidesMonarchyFactory create(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new RawModule_Companion_ProvidesMonarchyFactory(realmConfigurationProvider);
  }

  public static Monarchy providesMonarchy(RealmConfiguration realmConfiguration) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // no caller receives a null Monarchy.
    return Preconditions.checkNotNullFromProvides(RawModule.Companion.providesMonarchy(realmConfiguration));
  }
}
