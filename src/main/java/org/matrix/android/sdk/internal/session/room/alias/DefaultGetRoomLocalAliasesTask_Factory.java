/*
 * Builds DefaultGetRoomLocalAliasesTask objects from a RoomAPI provider and a GlobalErrorReceiver
 * provider. get resolves both providers on each call and passes them to newInstance, which calls
 * the task constructor, and create is the static way to wire providers into a factory. Of the
 * alias factories here, it is the only one that depends on RoomAPI rather than DirectoryAPI.
 */
package org.matrix.android.sdk.internal.session.room.alias;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.network.GlobalErrorReceiver;
import org.matrix.android.sdk.internal.session.room.RoomAPI;

public final class DefaultGetRoomLocalAliasesTask_Factory implements Factory<DefaultGetRoomLocalAliasesTask> {
  private final Provider<RoomAPI> roomAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetRoomLocalAliasesTask_Factory(Provider<RoomAPI> roomAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetRoomLocalAliasesTask get() {
    return newInstance(roomAPIProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultGetRoomLocalAliasesTask_Factory create(Provider<RoomAPI> roomAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetRoomLocalAliasesTask_Factory(roomAPIProvider, globalErrorReceiverProvider);
  }

  public static DefaultGetRoomLocalAliasesTask newInstance(RoomAPI roomAPI,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultGetRoomLocalAliasesTask(roomAPI, globalErrorReceiver);
  }
}
