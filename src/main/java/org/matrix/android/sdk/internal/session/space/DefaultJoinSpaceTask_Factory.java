/*
 * Builds DefaultJoinSpaceTask objects for Dagger from three providers: a join-room task, a Realm
 * configuration and a room summary data source. The constructor only stores the providers. Each
 * get() call then pulls one value from each provider and passes them through newInstance, so
 * dependencies are fetched when a task is built, not when the factory is made.
 */
package org.matrix.android.sdk.internal.session.space;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.session.room.membership.joining.JoinRoomTask;
import org.matrix.android.sdk.internal.session.room.summary.RoomSummaryDataSource;

public final class DefaultJoinSpaceTask_Factory implements Factory<DefaultJoinSpaceTask> {
  private final Provider<JoinRoomTask> joinRoomTaskProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider;

  public DefaultJoinSpaceTask_Factory(
      Provider<JoinRoomTask> joinRoomTaskProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider) {
    this.joinRoomTaskProvider = joinRoomTaskProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.roomSummaryDataSourceProvider = roomSummaryDataSourceProvider;
  }

  @Override
  public DefaultJoinSpaceTask get() {
    // Every call asks each provider again and builds a fresh task; whether two tasks share the
    // same JoinRoomTask or Realm configuration depends on how those providers are scoped.
    return newInstance(joinRoomTaskProvider.get(), realmConfigurationProvider.get(), roomSummaryDataSourceProvider.get());
  }

  public static DefaultJoinSpaceTask_Factory create(
      Provider<JoinRoomTask> joinRoomTaskProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider) {
    return new DefaultJoinSpaceTask_Factory(joinRoomTaskProvider, realmConfigurationProvider, roomSummaryDataSourceProvider);
  }

  /**
   * Arguments go to the constructor in the same order; callers that already hold the three objects
   * can use this without any providers.
   */
  public static DefaultJoinSpaceTask newInstance(JoinRoomTask joinRoomTask,
      RealmConfiguration realmConfiguration, RoomSummaryDataSource roomSummaryDataSource) {
    return new DefaultJoinSpaceTask(joinRoomTask, realmConfiguration, roomSummaryDataSource);
  }
}
