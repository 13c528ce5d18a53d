/*
 * Produces a Monarchy from a RealmConfiguration. create() stores the configuration provider, and
 * each get() pulls a configuration and hands it to providesMonarchy, which calls RawModule and
 * rejects a null result.
 */
package org.matrix.android.sdk.internal.raw;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import monarchy.Monarchy;

/**
 * Same wiring as the Companion variant, but delegating to RawModule's static providesMonarchy.
 */
public final class RawModule_ProvidesMonarchyFactory implements Factory<Monarchy> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public RawModule_ProvidesMonarchyFactory(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public Monarchy get() {
    // The configuration provider is queried anew on every get().
    return providesMonarchy(realmConfigurationProvider.get());
  }

  /**
   * No configuration is requested here; only the provider is kept.
   */
  public static RawModule_ProvidesMonarchyFactory create(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new RawModule_ProvidesMonarchyFactory(realmConfigurationProvider);
  }

  public static Monarchy providesMonarchy(RealmConfiguration realmConfiguration) {
    // Preconditions.checkNotNullFromProvides throws if RawModule.providesMonarchy returns null, so
    // get() never yields null.
    return Preconditions.checkNotNullFromProvides(RawModule.providesMonarchy(realmConfiguration));
  }
}
