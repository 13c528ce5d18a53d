/*
 * Supplies DefaultCreateRoomTask instances through dependency injection. The constructor or the
 * static create() stores one provider per task dependency in final fields, so the factory holds no
 * state beyond those providers. Each get() resolves every provider and passes the results to
 * newInstance, which calls the task's constructor, so every get() yields a new task object.
 * newInstance can also be called on its own when the dependencies are already in hand.
 */
package org.matrix.android.sdk.internal.session.room.create;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.network.GlobalErrorReceiver;
import org.matrix.android.sdk.internal.session.room.RoomAPI;
import org.matrix.android.sdk.internal.session.room.alias.RoomAliasAvailabilityChecker;
import org.matrix.android.sdk.internal.session.room.read.SetReadMarkersTask;
import org.matrix.android.sdk.internal.session.user.accountdata.DirectChatsHelper;
import org.matrix.android.sdk.internal.session.user.accountdata.UpdateUserAccountDataTask;
import org.matrix.android.sdk.internal.util.time.Clock;

import monarchy.Monarchy;

/**
 * Wires the ten dependencies of remote room creation; every get() asks each provider again, so any
 * sharing comes from the providers' own scoping.
 */
public final class DefaultCreateRoomTask_Factory implements Factory<DefaultCreateRoomTask> {
  /**
   * Resolved first in get(), matching the first parameter of both newInstance and the task
   * constructor.
   */
  private final Provider<RoomAPI> roomAPIProvider;

  private final Provider<Monarchy> monarchyProvider;

  private final Provider<RoomAliasAvailabilityChecker> aliasAvailabilityCheckerProvider;

  private final Provider<DirectChatsHelper> directChatsHelperProvider;

  private final Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider;

  /**
   * The field name differs from its type: this provider yields a SetReadMarkersTask and is passed
   * as the readMarkersTask argument.
   */
  private final Provider<SetReadMarkersTask> readMarkersTaskProvider;

  /**
   * Resolved after the read markers task and before the body builder, in the same order
   * newInstance expects.
   */
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  /**
   * Shares the CreateRoomBodyBuilder binding with local room creation, keeping request bodies
   * consistent between the two paths.
   */
  private final Provider<CreateRoomBodyBuilder> createRoomBodyBuilderProvider;

  /**
   * Stored like the other providers and not called until get() runs.
   */
  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  /**
   * Resolved last in get(), matching the final parameter of newInstance and the constructor.
   */
  private final Provider<Clock> clockProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get() is
   * called.
   */
  public DefaultCreateRoomTask_Factory(Provider<RoomAPI> roomAPIProvider,
      Provider<Monarchy> monarchyProvider,
      Provider<RoomAliasAvailabilityChecker> aliasAvailabilityCheckerProvider,
      Provider<DirectChatsHelper> directChatsHelperProvider,
      Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider,
      Provider<SetReadMarkersTask> readMarkersTaskProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<CreateRoomBodyBuilder> createRoomBodyBuilderProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider, Provider<Clock> clockProvider) {
    // No argument is checked here; a null provider is only noticed when get() calls it and a
    // NullPointerException is thrown.
    this.roomAPIProvider = roomAPIProvider;
    this.monarchyProvider = monarchyProvider;
    this.aliasAvailabilityCheckerProvider = aliasAvailabilityCheckerProvider;
    this.directChatsHelperProvider = directChatsHelperProvider;
    this.updateUserAccountDataTaskProvider = updateUserAccountDataTaskProvider;
    this.readMarkersTaskProvider = readMarkersTaskProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.createRoomBodyBuilderProvider = createRoomBodyBuilderProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Needs a fully built factory; calling it twice calls every provider twice and gives two
   * separate task objects.
   */
  @Override
  public DefaultCreateRoomTask get() {
    // Ten arguments in fixed constructor order; swapping any two of them would break the call,
    // since their types differ.
    return newInstance(roomAPIProvider.get(), monarchyProvider.get(), aliasAvailabilityCheckerProvider.get(), directChatsHelperProvider.get(), updateUserAccountDataTaskProvider.get(), readMarkersTaskProvider.get(), realmConfigurationProvider.get(), createRoomBodyBuilderProvider.get(), globalErrorReceiverProvider.get(), clockProvider.get());
  }

  /**
   * Gives the same result as calling the constructor directly and takes the same ten providers in
   * the same order.
   */
  public static DefaultCreateRoomTask_Factory create(Provider<RoomAPI> roomAPIProvider,
      Provider<Monarchy> monarchyProvider,
      Provider<RoomAliasAvailabilityChecker> aliasAvailabilityCheckerProvider,
      Provider<DirectChatsHelper> directChatsHelperProvider,
      Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider,
      Provider<SetReadMarkersTask> readMarkersTaskProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<CreateRoomBodyBuilder> createRoomBodyBuilderProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider, Provider<Clock> clockProvider) {
    // Passes the providers through in the order they were received, so the fields line up with the
    // constructor's parameters.
    return new DefaultCreateRoomTask_Factory(roomAPIProvider, monarchyProvider, aliasAvailabilityCheckerProvider, directChatsHelperProvider, updateUserAccountDataTaskProvider, readMarkersTaskProvider, realmConfigurationProvider, createRoomBodyBuilderProvider, globalErrorReceiverProvider, clockProvider);
  }

  /**
   * Builds the task directly from already resolved dependencies, for callers that need no
   * providers.
   */
  public static DefaultCreateRoomTask newInstance(RoomAPI roomAPI, Monarchy monarchy,
      RoomAliasAvailabilityChecker aliasAvailabilityChecker, DirectChatsHelper directChatsHelper,
      UpdateUserAccountDataTask updateUserAccountDataTask, SetReadMarkersTask readMarkersTask,
      RealmConfiguration realmConfiguration, CreateRoomBodyBuilder createRoomBodyBuilder,
      GlobalErrorReceiver globalErrorReceiver, Clock clock) {
    // Values go to the constructor exactly as given, with nothing checked or changed, so each
    // argument must already be in final form.
    return new DefaultCreateRoomTask(roomAPI, monarchy, aliasAvailabilityChecker, directChatsHelper, updateUserAccountDataTask, readMarkersTask, realmConfiguration, createRoomBodyBuilder, globalErrorReceiver, clock);
  }
}
