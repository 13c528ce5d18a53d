/*
 * Supplies StreamEventsManager objects that take no constructor arguments, through one reusable
 * factory instance.
 */
package org.matrix.android.sdk.internal.session;

import dagger.internal.Factory;

public final class StreamEventsManager_Factory implements Factory<StreamEventsManager> {
  @Override
  public StreamEventsManager get() {
    // Each get builds a fresh StreamEventsManager; sharing one across a session has to come from
    // scoping outside this factory.
    return newInstance();
  }

  public static StreamEventsManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StreamEventsManager newInstance() {
    return new StreamEventsManager();
  }

  public static final class InstanceHolder {
    /**
     * Single factory kept in a holder class, so create always returns this same object and
     * initializes it lazily.
     */
    private static final StreamEventsManager_Factory INSTANCE = new StreamEventsManager_Factory();

    private InstanceHolder() {}
  }
}
