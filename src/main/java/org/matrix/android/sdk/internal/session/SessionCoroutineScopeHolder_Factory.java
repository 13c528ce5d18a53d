/*
 * Supplies SessionCoroutineScopeHolder objects through Dagger's Factory interface. get and
 * newInstance build a fresh holder on every call, while create hands out one shared factory kept
 * in a lazily loaded nested class.
 */
package org.matrix.android.sdk.internal.session;

import dagger.internal.Factory;

public final class SessionCoroutineScopeHolder_Factory implements Factory<SessionCoroutineScopeHolder> {
  @Override
  public SessionCoroutineScopeHolder get() {
    return newInstance();
  }

  public static SessionCoroutineScopeHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionCoroutineScopeHolder newInstance() {
    return new SessionCoroutineScopeHolder();
  }

  public static final class InstanceHolder {
    private static final SessionCoroutineScopeHolder_Factory INSTANCE = new SessionCoroutineScopeHolder_Factory();

    private InstanceHolder() {}
  }
}
