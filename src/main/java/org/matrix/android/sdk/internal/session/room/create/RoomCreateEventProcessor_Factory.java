/*
 * Supplies RoomCreateEventProcessor objects, which need no dependencies. Because of that, one
 * shared factory instance is enough, while get() still constructs a new processor on every call.
 */
package org.matrix.android.sdk.internal.session.room.create;

import dagger.internal.Factory;

public final class RoomCreateEventProcessor_Factory implements Factory<RoomCreateEventProcessor> {
  @Override
  public RoomCreateEventProcessor get() {
    return newInstance();
  }

  public static RoomCreateEventProcessor_Factory create() {
    // create() always returns the single factory held by InstanceHolder instead of allocating a
    // new factory.
    return InstanceHolder.getInstance();
  }

  public static RoomCreateEventProcessor newInstance() {
    return new RoomCreateEventProcessor();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this field when InstanceHolder is first used, so the shared factory is
     * created once and lazily.
     */
    private static final RoomCreateEventProcessor_Factory INSTANCE = new RoomCreateEventProcessor_Factory();

    private InstanceHolder() {}

    public static RoomCreateEventProcessor_Factory getInstance() {
      return INSTANCE;
    }
  }
}
