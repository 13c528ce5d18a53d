/*
 * Builds DefaultAddRoomAliasTask objects for dependency injection from four providers held as
 * fields: a user id string, a DirectoryAPI, a RoomAliasAvailabilityChecker and a
 * GlobalErrorReceiver. The static create wires the providers into a factory. The instance get
 * resolves all four providers and hands their values to the static newInstance, which calls the
 * task constructor. newInstance can also be called directly when the dependencies are already at
 * hand.
 */
package org.matrix.android.sdk.internal.session.room.alias;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.network.GlobalErrorReceiver;
import org.matrix.android.sdk.internal.session.directory.DirectoryAPI;

public final class DefaultAddRoomAliasTask_Factory implements Factory<DefaultAddRoomAliasTask> {
  /**
   * The user id comes from the injection graph, not from whoever calls get.
   */
  private final Provider<String> userIdProvider;

  private final Provider<DirectoryAPI> directoryAPIProvider;

  private final Provider<RoomAliasAvailabilityChecker> aliasAvailabilityCheckerProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultAddRoomAliasTask_Factory(Provider<String> userIdProvider,
      Provider<DirectoryAPI> directoryAPIProvider,
      Provider<RoomAliasAvailabilityChecker> aliasAvailabilityCheckerProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.userIdProvider = userIdProvider;
    this.directoryAPIProvider = directoryAPIProvider;
    this.aliasAvailabilityCheckerProvider = aliasAvailabilityCheckerProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultAddRoomAliasTask get() {
    // Nothing is cached here, so each call builds a new task even when the same factory object is
    // reused.
    return newInstance(userIdProvider.get(), directoryAPIProvider.get(), aliasAvailabilityCheckerProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultAddRoomAliasTask_Factory create(Provider<String> userIdProvider,
      Provider<DirectoryAPI> directoryAPIProvider,
      Provider<RoomAliasAvailabilityChecker> aliasAvailabilityCheckerProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultAddRoomAliasTask_Factory(userIdProvider, directoryAPIProvider, aliasAvailabilityCheckerProvider, globalErrorReceiverProvider);
  }

  public static DefaultAddRoomAliasTask newInstance(String userId, DirectoryAPI directoryAPI,
      RoomAliasAvailabilityChecker aliasAvailabilityChecker, GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultAddRoomAliasTask(userId, directoryAPI, aliasAvailabilityChecker, globalErrorReceiver);
  }
}
