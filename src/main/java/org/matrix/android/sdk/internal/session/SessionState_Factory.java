/*
 * Creates SessionState objects for injection; the factory needs no dependencies, so one shared
 * factory object serves every request.
 */
package org.matrix.android.sdk.internal.session;

import dagger.internal.Factory;

public final class SessionState_Factory implements Factory<SessionState> {
  @Override
  public SessionState get() {
    return newInstance();
  }

  public static SessionState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionState newInstance() {
    return new SessionState();
  }

  public static final class InstanceHolder {
    /**
     * Placing the instance in a nested holder class means it is built only when create first
     * touches it, through the JVM's lazy class initialization.
     */
    private static final SessionState_Factory INSTANCE = new SessionState_Factory();

    private InstanceHolder() {}
  }
}
