/*
 * Supplies RealmSessionStoreMigration objects for injection; create() wraps a Normalizer provider
 * in a factory, and get() resolves that provider once per migration it builds.
 */
package org.matrix.android.sdk.internal.database;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.util.Normalizer;

/**
 * get() builds a new migration around the current Normalizer each time. It never reuses an earlier
 * migration object.
 */
public final class RealmSessionStoreMigration_Factory implements Factory<RealmSessionStoreMigration> {
  private final Provider<Normalizer> normalizerProvider;

  public RealmSessionStoreMigration_Factory(Provider<Normalizer> normalizerProvider) {
    this.normalizerProvider = normalizerProvider;
  }

  @Override
  public RealmSessionStoreMigration get() {
    // The Normalizer is resolved at call time rather than stored, so every migration shares one
    // Normalizer only if its provider is scoped.
    return newInstance(normalizerProvider.get());
  }

  public static RealmSessionStoreMigration_Factory create(
      Provider<Normalizer> normalizerProvider) {
    return new RealmSessionStoreMigration_Factory(normalizerProvider);
  }

  public static RealmSessionStoreMigration newInstance(Normalizer normalizer) {
    return new RealmSessionStoreMigration(normalizer);
  }
}
