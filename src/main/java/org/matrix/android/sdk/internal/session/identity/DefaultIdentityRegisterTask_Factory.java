/*
 * Stateless Dagger factory for DefaultIdentityRegisterTask. Every create() returns the same
 * factory, and each get() constructs a new task from its no-argument constructor.
 */
package org.matrix.android.sdk.internal.session.identity;

import dagger.internal.Factory;

public final class DefaultIdentityRegisterTask_Factory implements Factory<DefaultIdentityRegisterTask> {
  @Override
  public DefaultIdentityRegisterTask get() {
    return newInstance();
  }

  public static DefaultIdentityRegisterTask_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DefaultIdentityRegisterTask newInstance() {
    return new DefaultIdentityRegisterTask();
  }

  /**
   * Holding INSTANCE in a nested class delays building it until getInstance() first runs. Class
   * initialization happens once, so all callers get one factory.
   */
  public static final class InstanceHolder {
    private static final DefaultIdentityRegisterTask_Factory INSTANCE = new DefaultIdentityRegisterTask_Factory();

    private InstanceHolder() {}

    public static DefaultIdentityRegisterTask_Factory getInstance() {
      return INSTANCE;
    }
  }
}
