/*
 * Creates DefaultRoomCallService objects from a caller-supplied user id and a RoomGetter taken
 * from an injected provider. get(userId) resolves the provider on each call and hands both values
 * to newInstance, which invokes the constructor. DefaultRoomCallService_Factory_Impl forwards its
 * create calls here.
 */
package org.matrix.android.sdk.internal.session.room.call;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.session.room.RoomGetter;

public final class DefaultRoomCallService_Factory {
  private final Provider<RoomGetter> roomGetterProvider;

  public DefaultRoomCallService_Factory(Provider<RoomGetter> roomGetterProvider) {
    this.roomGetterProvider = roomGetterProvider;
  }

  public DefaultRoomCallService get(String userId) {
    return newInstance(userId, roomGetterProvider.get());
  }

  public static DefaultRoomCallService_Factory create(Provider<RoomGetter> roomGetterProvider) {
    return new DefaultRoomCallService_Factory(roomGetterProvider);
  }

  public static DefaultRoomCallService newInstance(String userId, RoomGetter roomGetter) {
    return new DefaultRoomCallService(userId, roomGetter);
  }
}
