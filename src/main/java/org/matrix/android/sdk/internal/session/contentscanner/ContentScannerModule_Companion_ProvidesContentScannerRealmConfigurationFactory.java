/*
 * Dagger factory that produces the content scanner's RealmConfiguration by delegating to the
 * companion object of ContentScannerModule. On each get it pulls a RealmKeysUtils, a directory and
 * a user MD5 string from its three providers, in that order. It passes them to the static helper,
 * which forwards them to the module and fails if the module returns null.
 */
package org.matrix.android.sdk.internal.session.contentscanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import java.io.File;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.database.RealmKeysUtils;

public final class ContentScannerModule_Companion_ProvidesContentScannerRealmConfigurationFactory implements Factory<RealmConfiguration> {
    private final Provider<RealmKeysUtils> realmKeysUtilsProvider;
    private final Provider<File> directoryProvider;
    private final Provider<String> userMd5Provider;

    public ContentScannerModule_Companion_ProvidesContentScannerRealmConfigurationFactory(
        Provider<RealmKeysUtils> realmKeysUtilsProvider,
        Provider<File> directoryProvider,
        Provider<String> userMd5Provider) {
        this.realmKeysUtilsProvider = realmKeysUtilsProvider;
        this.directoryProvider = directoryProvider;
        this.userMd5Provider = userMd5Provider;
    }

    public static ContentScannerModule_Companion_ProvidesContentScannerRealmConfigurationFactory create(
            Provider<RealmKeysUtils> realmKeysUtils,
            Provider<File> directory,
            Provider<String> userMd5) {
        return new ContentScannerModule_Companion_ProvidesContentScannerRealmConfigurationFactory(
                realmKeysUtils, directory, userMd5);
    }

    public static RealmConfiguration providesContentScannerRealmConfiguration(RealmKeysUtils realmKeysUtils, File directory, String userMd5) {
        RealmConfiguration result = ContentScannerModule.Companion.providesContentScannerRealmConfiguration(
                realmKeysUtils, directory, userMd5);
        // checkNotNullFromProvides throws a NullPointerException when result is null, so callers
        // never receive a null configuration.
        return Preconditions.checkNotNullFromProvides(result);
    }

    /**
     * Nothing is cached here: each call asks all three providers again and calls the module method
     * again.
     */
    @Override
    public RealmConfiguration get() {
        return providesContentScannerRealmConfiguration(
                this.realmKeysUtilsProvider.get(),
                this.directoryProvider.get(),
                this.userMd5Provider.get());
    }
}
