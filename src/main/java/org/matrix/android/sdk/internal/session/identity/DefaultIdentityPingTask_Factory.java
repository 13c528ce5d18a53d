/*
 * Stateless Dagger factory for DefaultIdentityPingTask: create() returns one shared factory, and
 * each get() builds a new task that needs no dependencies.
 */
package org.matrix.android.sdk.internal.session.identity;

import dagger.internal.Factory;

public final class DefaultIdentityPingTask_Factory implements Factory<DefaultIdentityPingTask> {
  @Override
  public DefaultIdentityPingTask get() {
    return newInstance();
  }

  public static DefaultIdentityPingTask_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DefaultIdentityPingTask newInstance() {
    return new DefaultIdentityPingTask();
  }

  /**
   * INSTANCE is built on the first getInstance() call, when the JVM initializes this class. The
   * JVM does that only once and guards it against concurrent first calls.
   */
  public static final class InstanceHolder {
    private static final DefaultIdentityPingTask_Factory INSTANCE = new DefaultIdentityPingTask_Factory();

    private InstanceHolder() {}

    public static DefaultIdentityPingTask_Factory getInstance() {
      return INSTANCE;
    }
  }
}
