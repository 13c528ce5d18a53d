/*
 * Creates DefaultTypingUsersTracker instances for Dagger with no dependencies. The create method
 * returns one shared factory kept in InstanceHolder, while get() and newInstance still construct a
 * new tracker on every call.
 */
package org.matrix.android.sdk.internal.session.typing;

import dagger.internal.Factory;

public final class DefaultTypingUsersTracker_Factory implements Factory<DefaultTypingUsersTracker> {
  @Override
  public DefaultTypingUsersTracker get() {
    return newInstance();
  }

  public static DefaultTypingUsersTracker_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DefaultTypingUsersTracker newInstance() {
    return new DefaultTypingUsersTracker();
  }

  /**
   * INSTANCE is initialised when this holder class is first loaded, which happens on the first
   * getInstance call.
   */
  public static final class InstanceHolder {
    private static final DefaultTypingUsersTracker_Factory INSTANCE = new DefaultTypingUsersTracker_Factory();

    private InstanceHolder() {}

    public static DefaultTypingUsersTracker_Factory getInstance() {
      return INSTANCE;
    }
  }
}
