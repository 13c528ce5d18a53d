/*
 * Builds RustEncryptionConfiguration objects for Dagger from a user string and a RealmKeysUtils.
 * The constructor and create() only store the two providers. Each get() call resolves both of them
 * and passes the results through newInstance, so every call returns a new configuration.
 */
package org.matrix.android.sdk.internal.crypto;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.database.RealmKeysUtils;

public final class RustEncryptionConfiguration_Factory implements Factory<RustEncryptionConfiguration> {
  private final Provider<String> userMd5Provider;

  private final Provider<RealmKeysUtils> realmKeyUtilProvider;

  public RustEncryptionConfiguration_Factory(Provider<String> userMd5Provider,
      Provider<RealmKeysUtils> realmKeyUtilProvider) {
    this.userMd5Provider = userMd5Provider;
    this.realmKeyUtilProvider = realmKeyUtilProvider;
  }

  @Override
  public RustEncryptionConfiguration get() {
    return newInstance(userMd5Provider.get(), realmKeyUtilProvider.get());
  }

  public static RustEncryptionConfiguration_Factory create(Provider<String> userMd5Provider,
      Provider<RealmKeysUtils> realmKeyUtilProvider) {
    return new RustEncryptionConfiguration_Factory(userMd5Provider, realmKeyUtilProvider);
  }

  /**
   * Builds the configuration straight from values the caller already holds, without going through
   * any provider.
   */
  public static RustEncryptionConfiguration newInstance(String userMd5, RealmKeysUtils realmKeyUtil) {
    return new RustEncryptionConfiguration(userMd5, realmKeyUtil);
  }
}
