/*
 * Supplies GlobalRealmMigration objects to Dagger. The migration takes no dependencies, so one
 * shared factory from InstanceHolder is enough.
 */
package org.matrix.android.sdk.internal.raw;

import dagger.internal.Factory;

public final class GlobalRealmMigration_Factory implements Factory<GlobalRealmMigration> {
  @Override
  public GlobalRealmMigration get() {
    return newInstance();
  }

  public static GlobalRealmMigration_Factory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * The factory is shared, but each call still builds a new migration object.
   */
  public static GlobalRealmMigration newInstance() {
    return new GlobalRealmMigration();
  }

  public static final class InstanceHolder {
    private static final GlobalRealmMigration_Factory INSTANCE = new GlobalRealmMigration_Factory();

    private InstanceHolder() {}

    public static GlobalRealmMigration_Factory getInstance() {
      return INSTANCE;
    }
  }
}
