/*
 * Supplies CancelSendTracker objects to Dagger: each get() call builds a new tracker through
 * newInstance, while create() returns the one shared factory held by InstanceHolder.
 */
package org.matrix.android.sdk.internal.session.room.send;

import dagger.internal.Factory;

public final class CancelSendTracker_Factory implements Factory<CancelSendTracker> {
  @Override
  public CancelSendTracker get() {
    return newInstance();
  }

  public static CancelSendTracker_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CancelSendTracker newInstance() {
    return new CancelSendTracker();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first used, so the shared factory exists only once create()
     * is called.
     */
    private static final CancelSendTracker_Factory INSTANCE = new CancelSendTracker_Factory();

    private InstanceHolder() {}

    public static CancelSendTracker_Factory getInstance() {
      return INSTANCE;
    }
  }
}
