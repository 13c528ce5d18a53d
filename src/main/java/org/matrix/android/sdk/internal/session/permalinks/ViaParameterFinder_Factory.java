/*
 * Builds ViaParameterFinder objects for Dagger from a user id, a RoomGetter and a
 * StateEventDataSource. The user id and data source are resolved on each get call. The RoomGetter
 * is passed on as its Provider, which leaves any lookup of a RoomGetter to the finder.
 */
package org.matrix.android.sdk.internal.session.permalinks;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.session.room.RoomGetter;
import org.matrix.android.sdk.internal.session.room.state.StateEventDataSource;

public final class ViaParameterFinder_Factory implements Factory<ViaParameterFinder> {
  private final Provider<String> userIdProvider;

  private final Provider<RoomGetter> roomGetterProvider;

  private final Provider<StateEventDataSource> stateEventDataSourceProvider;

  public ViaParameterFinder_Factory(Provider<String> userIdProvider,
      Provider<RoomGetter> roomGetterProvider,
      Provider<StateEventDataSource> stateEventDataSourceProvider) {
    this.userIdProvider = userIdProvider;
    this.roomGetterProvider = roomGetterProvider;
    this.stateEventDataSourceProvider = stateEventDataSourceProvider;
  }

  @Override
  public ViaParameterFinder get() {
    // roomGetterProvider is passed on unresolved, so no RoomGetter is created while the finder is
    // built. Calling get on it here would resolve one at that point.
    return newInstance(userIdProvider.get(), roomGetterProvider, stateEventDataSourceProvider.get());
  }

  public static ViaParameterFinder_Factory create(Provider<String> userIdProvider,
      Provider<RoomGetter> roomGetterProvider,
      Provider<StateEventDataSource> stateEventDataSourceProvider) {
    return new ViaParameterFinder_Factory(userIdProvider, roomGetterProvider, stateEventDataSourceProvider);
  }

  /**
   * Takes the Provider and not a RoomGetter, so direct callers must supply a provider as well.
   */
  public static ViaParameterFinder newInstance(String userId,
      Provider<RoomGetter> roomGetterProvider, StateEventDataSource stateEventDataSource) {
    return new ViaParameterFinder(userId, roomGetterProvider, stateEventDataSource);
  }
}
