/*
 * Holds seven providers, one for each constructor argument of DefaultJoinRoomTask, and builds a
 * new task on each get() by resolving every provider and handing the values to newInstance. The
 * static create method and the public constructor produce the same factory, so code that wires the
 * graph can use either. The provider fields, the parameters of create and the constructor, and the
 * parameters of newInstance all share one order. That order must match the DefaultJoinRoomTask
 * constructor, because the values are passed by position.
 */
package org.matrix.android.sdk.internal.session.room.membership.joining;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import org.matrix.android.sdk.api.MatrixCoroutineDispatchers;
import org.matrix.android.sdk.internal.network.GlobalErrorReceiver;
import org.matrix.android.sdk.internal.session.room.RoomAPI;
import org.matrix.android.sdk.internal.session.room.membership.RoomChangeMembershipStateDataSource;
import org.matrix.android.sdk.internal.session.room.read.SetReadMarkersTask;
import org.matrix.android.sdk.internal.util.time.Clock;

public final class DefaultJoinRoomTask_Factory implements Factory<DefaultJoinRoomTask> {
  private final Provider<RoomAPI> roomAPIProvider;

  private final Provider<SetReadMarkersTask> readMarkersTaskProvider;

  /**
   * Supplies the Realm database configuration that the join task receives; it is resolved when
   * get() runs, not when the factory is built.
   */
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<MatrixCoroutineDispatchers> coroutineDispatcherProvider;

  private final Provider<RoomChangeMembershipStateDataSource> roomChangeMembershipStateDataSourceProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  private final Provider<Clock> clockProvider;

  public DefaultJoinRoomTask_Factory(Provider<RoomAPI> roomAPIProvider,
      Provider<SetReadMarkersTask> readMarkersTaskProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatcherProvider,
      Provider<RoomChangeMembershipStateDataSource> roomChangeMembershipStateDataSourceProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider, Provider<Clock> clockProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.readMarkersTaskProvider = readMarkersTaskProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.roomChangeMembershipStateDataSourceProvider = roomChangeMembershipStateDataSourceProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public DefaultJoinRoomTask get() {
    // Each provider is resolved again on every call, in field order, and the results go straight
    // to newInstance; if any provider throws, no task is built.
    return newInstance(roomAPIProvider.get(), readMarkersTaskProvider.get(), realmConfigurationProvider.get(), coroutineDispatcherProvider.get(), roomChangeMembershipStateDataSourceProvider.get(), globalErrorReceiverProvider.get(), clockProvider.get());
  }

  public static DefaultJoinRoomTask_Factory create(Provider<RoomAPI> roomAPIProvider,
      Provider<SetReadMarkersTask> readMarkersTaskProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatcherProvider,
      Provider<RoomChangeMembershipStateDataSource> roomChangeMembershipStateDataSourceProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider, Provider<Clock> clockProvider) {
    return new DefaultJoinRoomTask_Factory(roomAPIProvider, readMarkersTaskProvider, realmConfigurationProvider, coroutineDispatcherProvider, roomChangeMembershipStateDataSourceProvider, globalErrorReceiverProvider, clockProvider);
  }

  /**
   * Being static, this lets a caller build a task directly from values it already holds, without
   * going through the providers.
   */
  public static DefaultJoinRoomTask newInstance(RoomAPI roomAPI,
      SetReadMarkersTask readMarkersTask, RealmConfiguration realmConfiguration,
      MatrixCoroutineDispatchers coroutineDispatcher,
      RoomChangeMembershipStateDataSource roomChangeMembershipStateDataSource,
      GlobalErrorReceiver globalErrorReceiver, Clock clock) {
    // Passes the seven values in the order they arrive, which must be the order that
    // DefaultJoinRoomTask's constructor declares.
    return new DefaultJoinRoomTask(roomAPI, readMarkersTask, realmConfiguration, coroutineDispatcher, roomChangeMembershipStateDataSource, globalErrorReceiver, clock);
  }
}
