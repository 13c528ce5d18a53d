/*
 * Assembles DefaultSpaceService from eleven providers: the current user id, tasks to create, join,
 * peek, resolve and leave, getters for spaces and rooms, room summary and state event data
 * sources, and coroutine dispatchers. The constructor and create only keep the providers. Each
 * get() resolves all of them at once and forwards them in a fixed order to newInstance, which
 * passes them unchanged to the DefaultSpaceService constructor. The position of each argument is
 * the only link between a provider and a constructor parameter, so any change to the constructor's
 * parameter list needs the same change in every one of these methods.
 */
package org.matrix.android.sdk.internal.session.space;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.api.MatrixCoroutineDispatchers;
import org.matrix.android.sdk.internal.session.room.RoomGetter;
import org.matrix.android.sdk.internal.session.room.SpaceGetter;
import org.matrix.android.sdk.internal.session.room.create.CreateRoomTask;
import org.matrix.android.sdk.internal.session.room.membership.leaving.LeaveRoomTask;
import org.matrix.android.sdk.internal.session.room.state.StateEventDataSource;
import org.matrix.android.sdk.internal.session.room.summary.RoomSummaryDataSource;
import org.matrix.android.sdk.internal.session.space.peeking.PeekSpaceTask;

public final class DefaultSpaceService_Factory implements Factory<DefaultSpaceService> {
  /**
   * The only String dependency. The type system cannot tell a user id from any other string, so
   * the binding behind this provider alone decides which value reaches the service.
   */
  private final Provider<String> userIdProvider;

  private final Provider<CreateRoomTask> createRoomTaskProvider;

  /**
   * Typed as the JoinSpaceTask interface, so any bound implementation can be supplied here.
   */
  private final Provider<JoinSpaceTask> joinSpaceTaskProvider;

  private final Provider<SpaceGetter> spaceGetterProvider;

  private final Provider<RoomGetter> roomGetterProvider;

  private final Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider;

  private final Provider<StateEventDataSource> stateEventDataSourceProvider;

  private final Provider<PeekSpaceTask> peekSpaceTaskProvider;

  private final Provider<ResolveSpaceInfoTask> resolveSpaceInfoTaskProvider;

  private final Provider<LeaveRoomTask> leaveRoomTaskProvider;

  /**
   * Supplies the dispatchers the service receives along with its tasks.
   */
  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * Stores the providers without calling any of them, so building this factory never triggers
   * creation of the tasks or data sources.
   */
  public DefaultSpaceService_Factory(Provider<String> userIdProvider,
      Provider<CreateRoomTask> createRoomTaskProvider,
      Provider<JoinSpaceTask> joinSpaceTaskProvider, Provider<SpaceGetter> spaceGetterProvider,
      Provider<RoomGetter> roomGetterProvider,
      Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider,
      Provider<StateEventDataSource> stateEventDataSourceProvider,
      Provider<PeekSpaceTask> peekSpaceTaskProvider,
      Provider<ResolveSpaceInfoTask> resolveSpaceInfoTaskProvider,
      Provider<LeaveRoomTask> leaveRoomTaskProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
    this.userIdProvider = userIdProvider;
    this.createRoomTaskProvider = createRoomTaskProvider;
    this.joinSpaceTaskProvider = joinSpaceTaskProvider;
    this.spaceGetterProvider = spaceGetterProvider;
    this.roomGetterProvider = roomGetterProvider;
    this.roomSummaryDataSourceProvider = roomSummaryDataSourceProvider;
    this.stateEventDataSourceProvider = stateEventDataSourceProvider;
    this.peekSpaceTaskProvider = peekSpaceTaskProvider;
    this.resolveSpaceInfoTaskProvider = resolveSpaceInfoTaskProvider;
    this.leaveRoomTaskProvider = leaveRoomTaskProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public DefaultSpaceService get() {
    // Calls all eleven providers once, in the order newInstance expects. A failure in any provider
    // propagates out of get() and no service is built.
    return newInstance(userIdProvider.get(), createRoomTaskProvider.get(), joinSpaceTaskProvider.get(), spaceGetterProvider.get(), roomGetterProvider.get(), roomSummaryDataSourceProvider.get(), stateEventDataSourceProvider.get(), peekSpaceTaskProvider.get(), resolveSpaceInfoTaskProvider.get(), leaveRoomTaskProvider.get(), coroutineDispatchersProvider.get());
  }

  /**
   * Static entry equivalent to the constructor, taking the providers in the same order.
   */
  public static DefaultSpaceService_Factory create(Provider<String> userIdProvider,
      Provider<CreateRoomTask> createRoomTaskProvider,
      Provider<JoinSpaceTask> joinSpaceTaskProvider, Provider<SpaceGetter> spaceGetterProvider,
      Provider<RoomGetter> roomGetterProvider,
      Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider,
      Provider<StateEventDataSource> stateEventDataSourceProvider,
      Provider<PeekSpaceTask> peekSpaceTaskProvider,
      Provider<ResolveSpaceInfoTask> resolveSpaceInfoTaskProvider,
      Provider<LeaveRoomTask> leaveRoomTaskProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
    return new DefaultSpaceService_Factory(userIdProvider, createRoomTaskProvider, joinSpaceTaskProvider, spaceGetterProvider, roomGetterProvider, roomSummaryDataSourceProvider, stateEventDataSourceProvider, peekSpaceTaskProvider, resolveSpaceInfoTaskProvider, leaveRoomTaskProvider, coroutineDispatchersProvider);
  }

  /**
   * Purely positional. Swapping two parameters of distinct types fails to compile, but userId is
   * the sole String, so its place must stay first to match the constructor.
   */
  public static DefaultSpaceService newInstance(String userId, CreateRoomTask createRoomTask,
      JoinSpaceTask joinSpaceTask, SpaceGetter spaceGetter, RoomGetter roomGetter,
      RoomSummaryDataSource roomSummaryDataSource, StateEventDataSource stateEventDataSource,
      PeekSpaceTask peekSpaceTask, ResolveSpaceInfoTask resolveSpaceInfoTask,
      LeaveRoomTask leaveRoomTask, MatrixCoroutineDispatchers coroutineDispatchers) {
    return new DefaultSpaceService(userId, createRoomTask, joinSpaceTask, spaceGetter, roomGetter, roomSummaryDataSource, stateEventDataSource, peekSpaceTask, resolveSpaceInfoTask, leaveRoomTask, coroutineDispatchers);
  }
}
