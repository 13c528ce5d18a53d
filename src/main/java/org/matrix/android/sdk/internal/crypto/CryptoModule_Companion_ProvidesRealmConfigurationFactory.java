/*
 * Dagger Factory for the crypto store's RealmConfiguration. It gathers four inputs from Providers:
 * a directory File, the user MD5 string, RealmKeysUtils and RealmCryptoStoreMigration. get
 * resolves all four on each call and forwards them to the companion provider method in
 * CryptoModule. The module's configuration is null-checked before it is returned. This class does
 * not cache the configuration, so repeated get calls build it again.
 */
package org.matrix.android.sdk.internal.crypto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import java.io.File;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.crypto.store.db.RealmCryptoStoreMigration;
import org.matrix.android.sdk.internal.database.RealmKeysUtils;

public final class CryptoModule_Companion_ProvidesRealmConfigurationFactory implements Factory<RealmConfiguration> {
    private final Provider<File> directoryProvider;
    private final Provider<RealmKeysUtils> realmKeysUtilsProvider;
    private final Provider<RealmCryptoStoreMigration> realmCryptoStoreMigrationProvider;
    /**
     * Declared last among the fields but taken second in the constructor; the field order has no
     * effect, only the argument order in get matters.
     */
    private final Provider<String> userMd5Provider;

    /**
     * The parameter order, with the directory, the user MD5, the keys utility and then the
     * migration, matches create and providesRealmConfiguration, so any change has to be made in
     * all three places together.
     */
    public CryptoModule_Companion_ProvidesRealmConfigurationFactory(Provider<File> directoryProvider, Provider<String> userMd5Provider, Provider<RealmKeysUtils> realmKeysUtilsProvider, Provider<RealmCryptoStoreMigration> realmCryptoStoreMigrationProvider) {
        this.directoryProvider = directoryProvider;
        this.userMd5Provider = userMd5Provider;
        this.realmKeysUtilsProvider = realmKeysUtilsProvider;
        this.realmCryptoStoreMigrationProvider = realmCryptoStoreMigrationProvider;
    }

    public static CryptoModule_Companion_ProvidesRealmConfigurationFactory create(Provider<File> directoryProvider, Provider<String> userMd5Provider, Provider<RealmKeysUtils> realmKeysUtilsProvider, Provider<RealmCryptoStoreMigration> realmCryptoStoreMigrationProvider) {
        return new CryptoModule_Companion_ProvidesRealmConfigurationFactory(directoryProvider, userMd5Provider, realmKeysUtilsProvider, realmCryptoStoreMigrationProvider);
    }

    public static RealmConfiguration providesRealmConfiguration(File file, String userMd5, RealmKeysUtils realmKeysUtils, RealmCryptoStoreMigration realmCryptoStoreMigration) {
        // A null configuration from the module method causes checkNotNullFromProvides to throw a
        // NullPointerException instead of returning null.
        return Preconditions.checkNotNullFromProvides(CryptoModule.Companion.providesRealmConfiguration(file, userMd5, realmKeysUtils, realmCryptoStoreMigration));
    }

    @Override
    public RealmConfiguration get() {
        // The four Providers are queried in the order the module method expects; only the user MD5
        // is a String, so the other three types rule out mixing up those arguments.
        return providesRealmConfiguration(this.directoryProvider.get(), this.userMd5Provider.get(), this.realmKeysUtilsProvider.get(), this.realmCryptoStoreMigrationProvider.get());
    }
}
