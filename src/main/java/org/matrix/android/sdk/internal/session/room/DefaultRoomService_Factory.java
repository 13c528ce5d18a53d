/*
 * Supplies DefaultRoomService objects to Dagger. The factory stores sixteen providers, one for
 * each constructor argument of DefaultRoomService, starting with a Monarchy and ending with a
 * RoomSummaryUpdater. The constructor and create only store these providers. Each get() call
 * resolves all sixteen in constructor order and hands the values to newInstance, which performs
 * the single constructor call that both paths share.
 */
package org.matrix.android.sdk.internal.session.room;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.session.room.alias.DeleteRoomAliasTask;
import org.matrix.android.sdk.internal.session.room.alias.GetRoomIdByAliasTask;
import org.matrix.android.sdk.internal.session.room.create.CreateLocalRoomTask;
import org.matrix.android.sdk.internal.session.room.create.CreateRoomTask;
import org.matrix.android.sdk.internal.session.room.delete.DeleteLocalRoomTask;
import org.matrix.android.sdk.internal.session.room.membership.RoomChangeMembershipStateDataSource;
import org.matrix.android.sdk.internal.session.room.membership.joining.JoinRoomTask;
import org.matrix.android.sdk.internal.session.room.membership.leaving.LeaveRoomTask;
import org.matrix.android.sdk.internal.session.room.peeking.PeekRoomTask;
import org.matrix.android.sdk.internal.session.room.peeking.ResolveRoomStateTask;
import org.matrix.android.sdk.internal.session.room.read.MarkAllRoomsReadTask;
import org.matrix.android.sdk.internal.session.room.summary.RoomSummaryDataSource;
import org.matrix.android.sdk.internal.session.room.summary.RoomSummaryUpdater;
import org.matrix.android.sdk.internal.session.user.accountdata.UpdateBreadcrumbsTask;

public final class DefaultRoomService_Factory implements Factory<DefaultRoomService> {
  /**
   * Providers are held instead of resolved values, so no dependency is built until get() runs;
   * each field is final and is set once in the constructor.
   */
  private final Provider<Monarchy> monarchyProvider;

  private final Provider<CreateRoomTask> createRoomTaskProvider;

  private final Provider<CreateLocalRoomTask> createLocalRoomTaskProvider;

  private final Provider<DeleteLocalRoomTask> deleteLocalRoomTaskProvider;

  private final Provider<JoinRoomTask> joinRoomTaskProvider;

  private final Provider<MarkAllRoomsReadTask> markAllRoomsReadTaskProvider;

  private final Provider<UpdateBreadcrumbsTask> updateBreadcrumbsTaskProvider;

  private final Provider<GetRoomIdByAliasTask> roomIdByAliasTaskProvider;

  private final Provider<DeleteRoomAliasTask> deleteRoomAliasTaskProvider;

  private final Provider<ResolveRoomStateTask> resolveRoomStateTaskProvider;

  private final Provider<PeekRoomTask> peekRoomTaskProvider;

  /**
   * Typed as the RoomGetter interface rather than DefaultRoomGetter, so any binding of that
   * interface type satisfies this dependency.
   */
  private final Provider<RoomGetter> roomGetterProvider;

  private final Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider;

  private final Provider<RoomChangeMembershipStateDataSource> roomChangeMembershipStateDataSourceProvider;

  private final Provider<LeaveRoomTask> leaveRoomTaskProvider;

  private final Provider<RoomSummaryUpdater> roomSummaryUpdaterProvider;

  /**
   * Stores the providers without calling them. A null provider is not rejected here and would only
   * fail with a NullPointerException when get() dereferences it.
   */
  public DefaultRoomService_Factory(Provider<Monarchy> monarchyProvider,
      Provider<CreateRoomTask> createRoomTaskProvider,
      Provider<CreateLocalRoomTask> createLocalRoomTaskProvider,
      Provider<DeleteLocalRoomTask> deleteLocalRoomTaskProvider,
      Provider<JoinRoomTask> joinRoomTaskProvider,
      Provider<MarkAllRoomsReadTask> markAllRoomsReadTaskProvider,
      Provider<UpdateBreadcrumbsTask> updateBreadcrumbsTaskProvider,
      Provider<GetRoomIdByAliasTask> roomIdByAliasTaskProvider,
      Provider<DeleteRoomAliasTask> deleteRoomAliasTaskProvider,
      Provider<ResolveRoomStateTask> resolveRoomStateTaskProvider,
      Provider<PeekRoomTask> peekRoomTaskProvider, Provider<RoomGetter> roomGetterProvider,
      Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider,
      Provider<RoomChangeMembershipStateDataSource> roomChangeMembershipStateDataSourceProvider,
      Provider<LeaveRoomTask> leaveRoomTaskProvider,
      Provider<RoomSummaryUpdater> roomSummaryUpdaterProvider) {
    // The order of these assignments does not matter. Only the argument order used in get() and
    // newInstance has to match the DefaultRoomService constructor.
    this.monarchyProvider = monarchyProvider;
    this.createRoomTaskProvider = createRoomTaskProvider;
    this.createLocalRoomTaskProvider = createLocalRoomTaskProvider;
    this.deleteLocalRoomTaskProvider = deleteLocalRoomTaskProvider;
    this.joinRoomTaskProvider = joinRoomTaskProvider;
    this.markAllRoomsReadTaskProvider = markAllRoomsReadTaskProvider;
    this.updateBreadcrumbsTaskProvider = updateBreadcrumbsTaskProvider;
    this.roomIdByAliasTaskProvider = roomIdByAliasTaskProvider;
    this.deleteRoomAliasTaskProvider = deleteRoomAliasTaskProvider;
    this.resolveRoomStateTaskProvider = resolveRoomStateTaskProvider;
    this.peekRoomTaskProvider = peekRoomTaskProvider;
    this.roomGetterProvider = roomGetterProvider;
    this.roomSummaryDataSourceProvider = roomSummaryDataSourceProvider;
    this.roomChangeMembershipStateDataSourceProvider = roomChangeMembershipStateDataSourceProvider;
    this.leaveRoomTaskProvider = leaveRoomTaskProvider;
    this.roomSummaryUpdaterProvider = roomSummaryUpdaterProvider;
  }

  /**
   * Static equivalent of the constructor. Parameters are positional, and each Provider has a
   * distinct type argument, so passing two of them in swapped order fails to compile rather than
   * silently mixing dependencies.
   */
  public static DefaultRoomService_Factory create(Provider<Monarchy> monarchyProvider,
      Provider<CreateRoomTask> createRoomTaskProvider,
      Provider<CreateLocalRoomTask> createLocalRoomTaskProvider,
      Provider<DeleteLocalRoomTask> deleteLocalRoomTaskProvider,
      Provider<JoinRoomTask> joinRoomTaskProvider,
      Provider<MarkAllRoomsReadTask> markAllRoomsReadTaskProvider,
      Provider<UpdateBreadcrumbsTask> updateBreadcrumbsTaskProvider,
      Provider<GetRoomIdByAliasTask> roomIdByAliasTaskProvider,
      Provider<DeleteRoomAliasTask> deleteRoomAliasTaskProvider,
      Provider<ResolveRoomStateTask> resolveRoomStateTaskProvider,
      Provider<PeekRoomTask> peekRoomTaskProvider, Provider<RoomGetter> roomGetterProvider,
      Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider,
      Provider<RoomChangeMembershipStateDataSource> roomChangeMembershipStateDataSourceProvider,
      Provider<LeaveRoomTask> leaveRoomTaskProvider,
      Provider<RoomSummaryUpdater> roomSummaryUpdaterProvider) {
    return new DefaultRoomService_Factory(monarchyProvider, createRoomTaskProvider, createLocalRoomTaskProvider, deleteLocalRoomTaskProvider, joinRoomTaskProvider, markAllRoomsReadTaskProvider, updateBreadcrumbsTaskProvider, roomIdByAliasTaskProvider, deleteRoomAliasTaskProvider, resolveRoomStateTaskProvider, peekRoomTaskProvider, roomGetterProvider, roomSummaryDataSourceProvider, roomChangeMembershipStateDataSourceProvider, leaveRoomTaskProvider, roomSummaryUpdaterProvider);
  }

  /**
   * Builds the service directly from dependencies that are already resolved, without going through
   * providers. Adding or removing a dependency means changing the fields, the constructor, create,
   * this method and get() together, keeping the same order in each.
   */
  public static DefaultRoomService newInstance(Monarchy monarchy, CreateRoomTask createRoomTask,
      CreateLocalRoomTask createLocalRoomTask, DeleteLocalRoomTask deleteLocalRoomTask,
      JoinRoomTask joinRoomTask, MarkAllRoomsReadTask markAllRoomsReadTask,
      UpdateBreadcrumbsTask updateBreadcrumbsTask, GetRoomIdByAliasTask roomIdByAliasTask,
      DeleteRoomAliasTask deleteRoomAliasTask, ResolveRoomStateTask resolveRoomStateTask,
      PeekRoomTask peekRoomTask, RoomGetter roomGetter, RoomSummaryDataSource roomSummaryDataSource,
      RoomChangeMembershipStateDataSource roomChangeMembershipStateDataSource,
      LeaveRoomTask leaveRoomTask, RoomSummaryUpdater roomSummaryUpdater) {
    // The sixteen parameters pass straight through, one to one, in the same order as the
    // DefaultRoomService constructor.
    return new DefaultRoomService(monarchy, createRoomTask, createLocalRoomTask, deleteLocalRoomTask, joinRoomTask, markAllRoomsReadTask, updateBreadcrumbsTask, roomIdByAliasTask, deleteRoomAliasTask, resolveRoomStateTask, peekRoomTask, roomGetter, roomSummaryDataSource, roomChangeMembershipStateDataSource, leaveRoomTask, roomSummaryUpdater);
  }

  /**
   * Each provider is called once per invocation, in argument order, and a new DefaultRoomService
   * is returned every time. Any sharing of the service or its parts comes from provider scoping.
   * If one provider throws, the exception stops construction before the constructor runs.
   */
  @Override
  public DefaultRoomService get() {
    return newInstance(monarchyProvider.get(), createRoomTaskProvider.get(), createLocalRoomTaskProvider.get(), deleteLocalRoomTaskProvider.get(), joinRoomTaskProvider.get(), markAllRoomsReadTaskProvider.get(), updateBreadcrumbsTaskProvider.get(), roomIdByAliasTaskProvider.get(), deleteRoomAliasTaskProvider.get(), resolveRoomStateTaskProvider.get(), peekRoomTaskProvider.get(), roomGetterProvider.get(), roomSummaryDataSourceProvider.get(), roomChangeMembershipStateDataSourceProvider.get(), leaveRoomTaskProvider.get(), roomSummaryUpdaterProvider.get());
  }
}
