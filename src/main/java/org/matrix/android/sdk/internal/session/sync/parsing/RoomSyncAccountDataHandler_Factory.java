/*
 * Dagger factory that builds a RoomSyncAccountDataHandler from a room tag handler and a fully-read
 * handler. get resolves both providers and passes them to newInstance, which calls the
 * constructor.
 */
package org.matrix.android.sdk.internal.session.sync.parsing;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.session.sync.handler.room.RoomFullyReadHandler;
import org.matrix.android.sdk.internal.session.sync.handler.room.RoomTagHandler;

public final class RoomSyncAccountDataHandler_Factory implements Factory<RoomSyncAccountDataHandler> {
  private final Provider<RoomFullyReadHandler> roomFullyReadHandlerProvider;

  private final Provider<RoomTagHandler> roomTagHandlerProvider;

  /**
   * Takes the tag handler provider first although the fields are declared in the other order.
   * create and newInstance follow this constructor order.
   */
  public RoomSyncAccountDataHandler_Factory(Provider<RoomTagHandler> roomTagHandlerProvider,
      Provider<RoomFullyReadHandler> roomFullyReadHandlerProvider) {
    this.roomTagHandlerProvider = roomTagHandlerProvider;
    this.roomFullyReadHandlerProvider = roomFullyReadHandlerProvider;
  }

  @Override
  public RoomSyncAccountDataHandler get() {
    // Gives a new handler on each call, with both handlers fetched from their providers at that
    // moment.
    return newInstance(roomTagHandlerProvider.get(), roomFullyReadHandlerProvider.get());
  }

  public static RoomSyncAccountDataHandler_Factory create(
      Provider<RoomTagHandler> roomTagHandlerProvider,
      Provider<RoomFullyReadHandler> roomFullyReadHandlerProvider) {
    return new RoomSyncAccountDataHandler_Factory(roomTagHandlerProvider, roomFullyReadHandlerProvider);
  }

  public static RoomSyncAccountDataHandler newInstance(RoomTagHandler roomTagHandler,
      RoomFullyReadHandler roomFullyReadHandler) {
    return new RoomSyncAccountDataHandler(roomTagHandler, roomFullyReadHandler);
  }
}
