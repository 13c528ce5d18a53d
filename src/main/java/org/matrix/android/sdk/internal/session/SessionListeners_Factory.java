/*
 * Gives Dagger a stateless Factory for SessionListeners: every get call returns a new
 * SessionListeners, and create returns the single factory instance kept in InstanceHolder.
 */
package org.matrix.android.sdk.internal.session;

import dagger.internal.Factory;

public final class SessionListeners_Factory implements Factory<SessionListeners> {
  @Override
  public SessionListeners get() {
    return newInstance();
  }

  public static SessionListeners_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionListeners newInstance() {
    return new SessionListeners();
  }

  public static final class InstanceHolder {
    private static final SessionListeners_Factory INSTANCE = new SessionListeners_Factory();

    private InstanceHolder() {}
  }
}
