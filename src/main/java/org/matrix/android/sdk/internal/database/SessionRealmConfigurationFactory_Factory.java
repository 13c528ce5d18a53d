/*
 * Builds SessionRealmConfigurationFactory from six injected dependencies: the keys utility, the
 * session store migration, a directory, two strings and an Android Context. The factory stores one
 * provider per dependency. get() resolves all six in constructor order and hands them to
 * newInstance, which calls the constructor. create() only wraps the providers, so no dependency is
 * fetched until get() runs.
 */
package org.matrix.android.sdk.internal.database;

import android.content.Context;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

public final class SessionRealmConfigurationFactory_Factory implements Factory<SessionRealmConfigurationFactory> {
  private final Provider<RealmKeysUtils> realmKeysUtilsProvider;

  private final Provider<RealmSessionStoreMigration> realmSessionStoreMigrationProvider;

  /**
   * The File provider is taken as given; whether the directory exists is left to the constructed
   * object.
   */
  private final Provider<File> directoryProvider;

  /**
   * Both String providers have the same type, so only their position tells them apart. Passing the
   * user hash provider here and the session id provider next would still compile, but each value
   * would reach the wrong constructor parameter.
   */
  private final Provider<String> sessionIdProvider;

  private final Provider<String> userMd5Provider;

  private final Provider<Context> contextProvider;

  public SessionRealmConfigurationFactory_Factory(Provider<RealmKeysUtils> realmKeysUtilsProvider,
      Provider<RealmSessionStoreMigration> realmSessionStoreMigrationProvider,
      Provider<File> directoryProvider, Provider<String> sessionIdProvider,
      Provider<String> userMd5Provider, Provider<Context> contextProvider) {
    this.realmKeysUtilsProvider = realmKeysUtilsProvider;
    this.realmSessionStoreMigrationProvider = realmSessionStoreMigrationProvider;
    this.directoryProvider = directoryProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.userMd5Provider = userMd5Provider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionRealmConfigurationFactory get() {
    // Java evaluates arguments left to right, so the providers are queried in field order on every
    // call. If one provider throws, the providers after it are never queried and no object is
    // built.
    return newInstance(realmKeysUtilsProvider.get(), realmSessionStoreMigrationProvider.get(), directoryProvider.get(), sessionIdProvider.get(), userMd5Provider.get(), contextProvider.get());
  }

  public static SessionRealmConfigurationFactory_Factory create(
      Provider<RealmKeysUtils> realmKeysUtilsProvider,
      Provider<RealmSessionStoreMigration> realmSessionStoreMigrationProvider,
      Provider<File> directoryProvider, Provider<String> sessionIdProvider,
      Provider<String> userMd5Provider, Provider<Context> contextProvider) {
    return new SessionRealmConfigurationFactory_Factory(realmKeysUtilsProvider, realmSessionStoreMigrationProvider, directoryProvider, sessionIdProvider, userMd5Provider, contextProvider);
  }

  public static SessionRealmConfigurationFactory newInstance(RealmKeysUtils realmKeysUtils,
      RealmSessionStoreMigration realmSessionStoreMigration, File directory, String sessionId,
      String userMd5, Context context) {
    // The directory, sessionId and userMd5 arguments are also passed as they are, with no check
    // for null or empty values at this level.
    return new SessionRealmConfigurationFactory(realmKeysUtils, realmSessionStoreMigration, directory, sessionId, userMd5, context);
  }
}
