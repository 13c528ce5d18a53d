/*
 * Supplies SyncTaskSequencer, which needs no dependencies, so one factory instance is shared
 * through a holder class while get() still builds a new sequencer each time.
 */
package org.matrix.android.sdk.internal.session.sync;

import dagger.internal.Factory;

public final class SyncTaskSequencer_Factory implements Factory<SyncTaskSequencer> {
  @Override
  public SyncTaskSequencer get() {
    return newInstance();
  }

  public static SyncTaskSequencer_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SyncTaskSequencer newInstance() {
    return new SyncTaskSequencer();
  }

  /**
   * The JVM initializes this nested class, and with it INSTANCE, only on first use, which is the
   * first create() call.
   */
  public static final class InstanceHolder {
    private static final SyncTaskSequencer_Factory INSTANCE = new SyncTaskSequencer_Factory();

    private InstanceHolder() {}

    public static SyncTaskSequencer_Factory getInstance() {
      return INSTANCE;
    }
  }
}
