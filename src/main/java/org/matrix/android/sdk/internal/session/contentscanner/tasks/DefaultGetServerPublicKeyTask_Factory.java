/*
 * Supplies DefaultGetServerPublicKeyTask objects for Dagger with no dependencies, so one shared
 * factory serves all callers while get() still constructs a new task each time.
 */
package org.matrix.android.sdk.internal.session.contentscanner.tasks;

import dagger.internal.Factory;

public final class DefaultGetServerPublicKeyTask_Factory implements Factory<DefaultGetServerPublicKeyTask> {
  @Override
  public DefaultGetServerPublicKeyTask get() {
    return newInstance();
  }

  public static DefaultGetServerPublicKeyTask_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DefaultGetServerPublicKeyTask newInstance() {
    return new DefaultGetServerPublicKeyTask();
  }

  /**
   * Lazy holder: the JVM initializes INSTANCE exactly once, thread-safely, when getInstance is
   * first called.
   */
  public static final class InstanceHolder {
    private static final DefaultGetServerPublicKeyTask_Factory INSTANCE = new DefaultGetServerPublicKeyTask_Factory();

    private InstanceHolder() {}

    public static DefaultGetServerPublicKeyTask_Factory getInstance() {
      return INSTANCE;
    }
  }
}
