/*
 * Dagger factory for RealmCryptoStoreMigration, which takes no dependencies. create returns a
 * single shared factory, and both get and newInstance build a new migration object on every call.
 */
package org.matrix.android.sdk.internal.crypto.store.db;

import dagger.internal.Factory;

public final class RealmCryptoStoreMigration_Factory implements Factory<RealmCryptoStoreMigration> {
  public static RealmCryptoStoreMigration_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static RealmCryptoStoreMigration newInstance() {
    return new RealmCryptoStoreMigration();
  }

  @Override
  public RealmCryptoStoreMigration get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    /**
     * Created the first time InstanceHolder is touched, once per class loader, under the JVM's
     * class-initialisation lock.
     */
    private static final RealmCryptoStoreMigration_Factory INSTANCE = new RealmCryptoStoreMigration_Factory();

    private InstanceHolder() {
    }

    public static RealmCryptoStoreMigration_Factory getInstance() {
      return INSTANCE;
    }
  }
}
