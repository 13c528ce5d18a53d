/*
 * Supplies DefaultContentDownloadStateTracker objects for Dagger with no dependencies. create()
 * always returns the one shared factory held in InstanceHolder.
 */
package org.matrix.android.sdk.internal.session.download;

import dagger.internal.Factory;

public final class DefaultContentDownloadStateTracker_Factory implements Factory<DefaultContentDownloadStateTracker> {
  @Override
  public DefaultContentDownloadStateTracker get() {
    // Each call constructs a separate tracker, because the factory itself keeps no tracker
    // instance.
    return newInstance();
  }

  public static DefaultContentDownloadStateTracker_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DefaultContentDownloadStateTracker newInstance() {
    return new DefaultContentDownloadStateTracker();
  }

  public static final class InstanceHolder {
    /**
     * Created on the first getInstance call, and class initialization makes that creation
     * thread-safe.
     */
    private static final DefaultContentDownloadStateTracker_Factory INSTANCE = new DefaultContentDownloadStateTracker_Factory();

    private InstanceHolder() {}

    public static DefaultContentDownloadStateTracker_Factory getInstance() {
      return INSTANCE;
    }
  }
}
