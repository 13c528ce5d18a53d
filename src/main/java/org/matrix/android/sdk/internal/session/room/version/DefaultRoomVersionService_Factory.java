/*
 * Builds a DefaultRoomVersionService for a room ID chosen by the caller. Its other dependencies
 * come from three providers kept since construction: homeserver capabilities, state events and the
 * room version upgrade task. get(roomId) asks each provider once per call and passes everything to
 * newInstance. newInstance calls the service constructor with the room ID first, followed by the
 * three dependencies in the same order as the fields. DefaultRoomVersionService_Factory_Impl calls
 * get(roomId) to serve its interface method.
 */
package org.matrix.android.sdk.internal.session.room.version;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.session.homeserver.HomeServerCapabilitiesDataSource;
import org.matrix.android.sdk.internal.session.room.state.StateEventDataSource;

public final class DefaultRoomVersionService_Factory {
  private final Provider<HomeServerCapabilitiesDataSource> homeServerCapabilitiesDataSourceProvider;

  private final Provider<StateEventDataSource> stateEventDataSourceProvider;

  private final Provider<RoomVersionUpgradeTask> roomVersionUpgradeTaskProvider;

  /**
   * The providers are stored as given, without null checks, and are not used until get(roomId)
   * runs.
   */
  public DefaultRoomVersionService_Factory(
      Provider<HomeServerCapabilitiesDataSource> homeServerCapabilitiesDataSourceProvider,
      Provider<StateEventDataSource> stateEventDataSourceProvider,
      Provider<RoomVersionUpgradeTask> roomVersionUpgradeTaskProvider) {
    this.homeServerCapabilitiesDataSourceProvider = homeServerCapabilitiesDataSourceProvider;
    this.stateEventDataSourceProvider = stateEventDataSourceProvider;
    this.roomVersionUpgradeTaskProvider = roomVersionUpgradeTaskProvider;
  }

  public DefaultRoomVersionService get(String roomId) {
    return newInstance(roomId, homeServerCapabilitiesDataSourceProvider.get(), stateEventDataSourceProvider.get(), roomVersionUpgradeTaskProvider.get());
  }

  public static DefaultRoomVersionService_Factory create(
      Provider<HomeServerCapabilitiesDataSource> homeServerCapabilitiesDataSourceProvider,
      Provider<StateEventDataSource> stateEventDataSourceProvider,
      Provider<RoomVersionUpgradeTask> roomVersionUpgradeTaskProvider) {
    return new DefaultRoomVersionService_Factory(homeServerCapabilitiesDataSourceProvider, stateEventDataSourceProvider, roomVersionUpgradeTaskProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the service directly, with no
   * providers involved.
   */
  public static DefaultRoomVersionService newInstance(String roomId,
      HomeServerCapabilitiesDataSource homeServerCapabilitiesDataSource,
      StateEventDataSource stateEventDataSource, RoomVersionUpgradeTask roomVersionUpgradeTask) {
    return new DefaultRoomVersionService(roomId, homeServerCapabilitiesDataSource, stateEventDataSource, roomVersionUpgradeTask);
  }
}
