/*
 * Builds SyncResponsePostTreatmentAggregatorHandler objects for Dagger. The constructor stores
 * seven providers, and each get() call queries every one of them once, in field order. get() hands
 * the results to newInstance, which forwards them unchanged to the handler's constructor. Nothing
 * is cached, so each get() yields a new handler, and whether dependencies are shared depends only
 * on the individual providers. One input is a ShieldSummaryUpdater provider, so building this
 * handler also makes or fetches an updater.
 */
package org.matrix.android.sdk.internal.session.sync.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.crypto.crosssigning.UpdateTrustWorkerDataRepository;
import org.matrix.android.sdk.internal.di.WorkManagerProvider;
import org.matrix.android.sdk.internal.session.sync.RoomSyncEphemeralTemporaryStore;
import org.matrix.android.sdk.internal.session.user.accountdata.DirectChatsHelper;
import org.matrix.android.sdk.internal.session.user.accountdata.UpdateUserAccountDataTask;

public final class SyncResponsePostTreatmentAggregatorHandler_Factory implements Factory<SyncResponsePostTreatmentAggregatorHandler> {
  private final Provider<DirectChatsHelper> directChatsHelperProvider;

  private final Provider<RoomSyncEphemeralTemporaryStore> ephemeralTemporaryStoreProvider;

  private final Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider;

  private final Provider<UpdateTrustWorkerDataRepository> updateTrustWorkerDataRepositoryProvider;

  private final Provider<WorkManagerProvider> workManagerProvider;

  /**
   * Unlike the OlmMachine in ShieldSummaryUpdater_Factory, this dependency is resolved eagerly
   * inside get() and not wrapped in a Lazy.
   */
  private final Provider<ShieldSummaryUpdater> roomShieldSummaryUpdaterProvider;

  /**
   * A bare Provider<String>: the type does not say which string it yields, so whoever calls create
   * or the constructor must pass the session-id provider in this last slot.
   */
  private final Provider<String> sessionIdProvider;

  public SyncResponsePostTreatmentAggregatorHandler_Factory(
      Provider<DirectChatsHelper> directChatsHelperProvider,
      Provider<RoomSyncEphemeralTemporaryStore> ephemeralTemporaryStoreProvider,
      Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider,
      Provider<UpdateTrustWorkerDataRepository> updateTrustWorkerDataRepositoryProvider,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<ShieldSummaryUpdater> roomShieldSummaryUpdaterProvider,
      Provider<String> sessionIdProvider) {
    this.directChatsHelperProvider = directChatsHelperProvider;
    this.ephemeralTemporaryStoreProvider = ephemeralTemporaryStoreProvider;
    this.updateUserAccountDataTaskProvider = updateUserAccountDataTaskProvider;
    this.updateTrustWorkerDataRepositoryProvider = updateTrustWorkerDataRepositoryProvider;
    this.workManagerProvider = workManagerProvider;
    this.roomShieldSummaryUpdaterProvider = roomShieldSummaryUpdaterProvider;
    this.sessionIdProvider = sessionIdProvider;
  }

  @Override
  public SyncResponsePostTreatmentAggregatorHandler get() {
    // All seven get() calls happen before the handler exists; if any provider throws, no handler
    // is built and the providers after it are not queried.
    return newInstance(directChatsHelperProvider.get(), ephemeralTemporaryStoreProvider.get(), updateUserAccountDataTaskProvider.get(), updateTrustWorkerDataRepositoryProvider.get(), workManagerProvider.get(), roomShieldSummaryUpdaterProvider.get(), sessionIdProvider.get());
  }

  /**
   * Same as the constructor; the provider order here must match the field order that get() relies
   * on.
   */
  public static SyncResponsePostTreatmentAggregatorHandler_Factory create(
      Provider<DirectChatsHelper> directChatsHelperProvider,
      Provider<RoomSyncEphemeralTemporaryStore> ephemeralTemporaryStoreProvider,
      Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider,
      Provider<UpdateTrustWorkerDataRepository> updateTrustWorkerDataRepositoryProvider,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<ShieldSummaryUpdater> roomShieldSummaryUpdaterProvider,
      Provider<String> sessionIdProvider) {
    return new SyncResponsePostTreatmentAggregatorHandler_Factory(directChatsHelperProvider, ephemeralTemporaryStoreProvider, updateUserAccountDataTaskProvider, updateTrustWorkerDataRepositoryProvider, workManagerProvider, roomShieldSummaryUpdaterProvider, sessionIdProvider);
  }

  /**
   * Builds the handler from values that are already resolved, bypassing the providers; the
   * argument order must mirror the constructor's, for example with sessionId last.
   */
  public static SyncResponsePostTreatmentAggregatorHandler newInstance(
      DirectChatsHelper directChatsHelper,
      RoomSyncEphemeralTemporaryStore ephemeralTemporaryStore,
      UpdateUserAccountDataTask updateUserAccountDataTask,
      UpdateTrustWorkerDataRepository updateTrustWorkerDataRepository,
      WorkManagerProvider workManagerProvider2, ShieldSummaryUpdater roomShieldSummaryUpdater,
      String sessionId) {
    return new SyncResponsePostTreatmentAggregatorHandler(directChatsHelper, ephemeralTemporaryStore, updateUserAccountDataTask, updateTrustWorkerDataRepository, workManagerProvider2, roomShieldSummaryUpdater, sessionId);
  }
}
