/*
 * Supplies RoomChangeMembershipStateDataSource objects, which need no dependencies, through one
 * shared factory instance.
 */
package org.matrix.android.sdk.internal.session.room.membership;

import dagger.internal.Factory;

public final class RoomChangeMembershipStateDataSource_Factory implements Factory<RoomChangeMembershipStateDataSource> {
  @Override
  public RoomChangeMembershipStateDataSource get() {
    return newInstance();
  }

  public static RoomChangeMembershipStateDataSource_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static RoomChangeMembershipStateDataSource newInstance() {
    return new RoomChangeMembershipStateDataSource();
  }

  /**
   * The nested holder class is initialized on the first getInstance call, so INSTANCE is created
   * once, at that point. The shared factory still builds a new data source on every get.
   */
  public static final class InstanceHolder {
    private static final RoomChangeMembershipStateDataSource_Factory INSTANCE = new RoomChangeMembershipStateDataSource_Factory();

    private InstanceHolder() {
    }

    public static RoomChangeMembershipStateDataSource_Factory getInstance() {
      return INSTANCE;
    }
  }
}
