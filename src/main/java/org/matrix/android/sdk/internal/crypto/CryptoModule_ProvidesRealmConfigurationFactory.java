/*
 * Builds a RealmConfiguration for dependency injection. On each get() call it pulls the directory,
 * user hash, key helper and migration from their providers and passes them to
 * CryptoModule.providesRealmConfiguration, then rejects a null result. The constructor and
 * create() only store the providers, so nothing is resolved before get(). The static
 * providesRealmConfiguration is the single path to CryptoModule, so get() and direct callers share
 * the same null check.
 */
package org.matrix.android.sdk.internal.crypto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import java.io.File;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.crypto.store.db.RealmCryptoStoreMigration;
import org.matrix.android.sdk.internal.database.RealmKeysUtils;

/**
 * Supplies the crypto store's Realm configuration. It is built from the session directory, the
 * user hash, the key helper and the store migration.
 */
public final class CryptoModule_ProvidesRealmConfigurationFactory implements Factory<RealmConfiguration> {
  /**
   * Each provider field is read only inside get(). Whether the same File, hash or helper comes
   * back on every call depends on how that provider is bound.
   */
  private final Provider<File> directoryProvider;

  private final Provider<String> userMd5Provider;

  private final Provider<RealmKeysUtils> realmKeysUtilsProvider;

  private final Provider<RealmCryptoStoreMigration> realmCryptoStoreMigrationProvider;

  public CryptoModule_ProvidesRealmConfigurationFactory(Provider<File> directoryProvider,
      Provider<String> userMd5Provider, Provider<RealmKeysUtils> realmKeysUtilsProvider,
      Provider<RealmCryptoStoreMigration> realmCryptoStoreMigrationProvider) {
    this.directoryProvider = directoryProvider;
    this.userMd5Provider = userMd5Provider;
    this.realmKeysUtilsProvider = realmKeysUtilsProvider;
    this.realmCryptoStoreMigrationProvider = realmCryptoStoreMigrationProvider;
  }

  @Override
  public RealmConfiguration get() {
    return providesRealmConfiguration(directoryProvider.get(), userMd5Provider.get(), realmKeysUtilsProvider.get(), realmCryptoStoreMigrationProvider.get());
  }

  public static CryptoModule_ProvidesRealmConfigurationFactory create(
      Provider<File> directoryProvider, Provider<String> userMd5Provider,
      Provider<RealmKeysUtils> realmKeysUtilsProvider,
      Provider<RealmCryptoStoreMigration> realmCryptoStoreMigrationProvider) {
    return new CryptoModule_ProvidesRealmConfigurationFactory(directoryProvider, userMd5Provider, realmKeysUtilsProvider, realmCryptoStoreMigrationProvider);
  }

  /**
   * Static entry point for callers whose arguments are already resolved, so no provider is
   * consulted.
   */
  public static RealmConfiguration providesRealmConfiguration(File directory, String userMd5,
      RealmKeysUtils realmKeysUtils, RealmCryptoStoreMigration realmCryptoStoreMigration) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() and of this method never receive a null configuration.
    return Preconditions.checkNotNullFromProvides(CryptoModule.providesRealmConfiguration(directory, userMd5, realmKeysUtils, realmCryptoStoreMigration));
  }
}
