/*
 * Supplies ActiveCallHandler objects, which need no dependencies, so get() just calls
 * newInstance(). create() returns one shared factory held in InstanceHolder.
 */
package org.matrix.android.sdk.internal.session.call;

import dagger.internal.Factory;

public final class ActiveCallHandler_Factory implements Factory<ActiveCallHandler> {
  @Override
  public ActiveCallHandler get() {
    return newInstance();
  }

  public static ActiveCallHandler_Factory create() {
    return InstanceHolder.instance();
  }

  public static ActiveCallHandler newInstance() {
    return new ActiveCallHandler();
  }

  /**
   * Because INSTANCE is a static final field of this nested class, it is created when the holder
   * is first loaded, with no explicit locking.
   */
  public static final class InstanceHolder {
    private static final ActiveCallHandler_Factory INSTANCE = new ActiveCallHandler_Factory();

    private InstanceHolder() {}

    public static ActiveCallHandler_Factory instance() {
      return INSTANCE;
    }
  }
}
