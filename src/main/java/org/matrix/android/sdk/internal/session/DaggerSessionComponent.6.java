/*
 * Wires the session's object graph with Dagger: initialize2 fills the provider fields of
 * SessionComponentImpl in dependency order, each from a factory's create method. create captures
 * the providers passed at that moment and builds nothing yet; objects are made only when get() is
 * called. So every field must be assigned before it is handed to a later factory, or the later
 * factory keeps a null. DoubleCheck.provider wraps the types that need one shared instance per
 * component, while bare factories build a new object on each get(). Dependency cycles are closed
 * with DelegateFactory placeholders that are handed out first and bound with setDelegate
 * afterwards.
 */
package org.matrix.android.sdk.internal.session;

import android.content.Context;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import org.matrix.android.sdk.api.auth.data.SessionParams;
import org.matrix.android.sdk.internal.crypto.ComputeShieldForGroupUseCase;
import org.matrix.android.sdk.internal.crypto.CryptoSessionInfoProvider;
import org.matrix.android.sdk.internal.crypto.DecryptRoomEventUseCase;
import org.matrix.android.sdk.internal.crypto.DecryptRoomEventUseCase_Factory;
import org.matrix.android.sdk.internal.crypto.EncryptEventContentUseCase;
import org.matrix.android.sdk.internal.crypto.EncryptEventContentUseCase_Factory;
import org.matrix.android.sdk.internal.crypto.EventDecryptor;
import org.matrix.android.sdk.internal.crypto.EventDecryptor_Factory;
import org.matrix.android.sdk.internal.crypto.GetRoomUserIdsUseCase_Factory;
import org.matrix.android.sdk.internal.crypto.OlmMachine_Factory;
import org.matrix.android.sdk.internal.crypto.PerSessionBackupQueryRateLimiter_Factory;
import org.matrix.android.sdk.internal.crypto.PrepareToEncryptUseCase_Factory;
import org.matrix.android.sdk.internal.crypto.RustCrossSigningService_Factory;
import org.matrix.android.sdk.internal.crypto.RustCryptoService_Factory;
import org.matrix.android.sdk.internal.crypto.ShouldEncryptForInvitedMembersUseCase_Factory;
import org.matrix.android.sdk.internal.crypto.keysbackup.RustKeyBackupService;
import org.matrix.android.sdk.internal.crypto.keysbackup.RustKeyBackupService_Factory;
import org.matrix.android.sdk.internal.crypto.repository.WarnOnUnknownDeviceRepository_Factory;
import org.matrix.android.sdk.internal.crypto.store.RustCryptoStore_Factory;
import org.matrix.android.sdk.internal.crypto.store.db.mapper.MyDeviceLastSeenInfoEntityMapper_Factory;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultDeleteDeviceTask;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultDeleteDeviceTask_Factory;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultEncryptEventTask;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultGetDeviceInfoTask;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultGetDeviceInfoTask_Factory;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultGetDevicesTask;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultGetDevicesTask_Factory;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultRedactEventTask;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultRedactEventTask_Factory;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultSendEventTask;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultSendEventTask_Factory;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultSetDeviceNameTask;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultSetDeviceNameTask_Factory;
import org.matrix.android.sdk.internal.crypto.verification.RustVerificationService_Factory;
import org.matrix.android.sdk.internal.database.mapper.LocalRoomSummaryMapper_Factory;
import org.matrix.android.sdk.internal.database.mapper.RoomSummaryMapper_Factory;
import org.matrix.android.sdk.internal.database.mapper.ThreadSummaryMapper_Factory;
import org.matrix.android.sdk.internal.di.MatrixComponent;
import org.matrix.android.sdk.internal.session.call.ActiveCallHandler;
import org.matrix.android.sdk.internal.session.call.ActiveCallHandler_Factory;
import org.matrix.android.sdk.internal.session.content.DefaultContentUrlResolver;
import org.matrix.android.sdk.internal.session.content.DefaultContentUrlResolver_Factory;
import org.matrix.android.sdk.internal.session.content.FileUploader_Factory;
import org.matrix.android.sdk.internal.session.contentscanner.DisabledContentScannerService;
import org.matrix.android.sdk.internal.session.contentscanner.DisabledContentScannerService_Factory;
import org.matrix.android.sdk.internal.session.filter.DefaultFilterRepository;
import org.matrix.android.sdk.internal.session.filter.DefaultFilterRepository_Factory;
import org.matrix.android.sdk.internal.session.homeserver.DefaultHomeServerCapabilitiesService;
import org.matrix.android.sdk.internal.session.identity.DefaultEnsureIdentityTokenTask;
import org.matrix.android.sdk.internal.session.identity.DefaultEnsureIdentityTokenTask_Factory;
import org.matrix.android.sdk.internal.session.identity.DefaultIdentityRegisterTask_Factory;
import org.matrix.android.sdk.internal.session.identity.IdentityAccessTokenProvider_Factory;
import org.matrix.android.sdk.internal.session.identity.db.RealmIdentityStore_Factory;
import org.matrix.android.sdk.internal.session.media.DefaultIsAuthenticatedMediaSupported;
import org.matrix.android.sdk.internal.session.media.DefaultIsAuthenticatedMediaSupported_Factory;
import org.matrix.android.sdk.internal.session.openid.DefaultGetOpenIdTokenTask;
import org.matrix.android.sdk.internal.session.openid.DefaultGetOpenIdTokenTask_Factory;
import org.matrix.android.sdk.internal.session.openid.OpenIdModule_ProvidesOpenIdAPIFactory;
import org.matrix.android.sdk.internal.session.room.DefaultRoomGetter;
import org.matrix.android.sdk.internal.session.room.EventEditValidator_Factory;
import org.matrix.android.sdk.internal.session.room.EventRelationsAggregationProcessor_Factory;
import org.matrix.android.sdk.internal.session.room.RoomDataSource_Factory;
import org.matrix.android.sdk.internal.session.room.RoomModule_ProvidesDirectoryAPIFactory;
import org.matrix.android.sdk.internal.session.room.aggregation.poll.DefaultPollAggregationProcessor;
import org.matrix.android.sdk.internal.session.room.aggregation.poll.DefaultPollAggregationProcessor_Factory;
import org.matrix.android.sdk.internal.session.room.aggregation.utd.EncryptedReferenceAggregationProcessor_Factory;
import org.matrix.android.sdk.internal.session.room.alias.RoomAliasAvailabilityChecker_Factory;
import org.matrix.android.sdk.internal.session.room.call.DefaultRoomCallService_Factory;
import org.matrix.android.sdk.internal.session.room.create.CreateRoomBodyBuilder;
import org.matrix.android.sdk.internal.session.room.create.CreateRoomBodyBuilder_Factory;
import org.matrix.android.sdk.internal.session.room.create.DefaultCreateRoomFromLocalRoomTask;
import org.matrix.android.sdk.internal.session.room.create.DefaultCreateRoomFromLocalRoomTask_Factory;
import org.matrix.android.sdk.internal.session.room.create.DefaultCreateRoomTask;
import org.matrix.android.sdk.internal.session.room.create.DefaultCreateRoomTask_Factory;
import org.matrix.android.sdk.internal.session.room.draft.DefaultDraftService_Factory;
import org.matrix.android.sdk.internal.session.room.draft.DefaultDraftService_Factory_Impl;
import org.matrix.android.sdk.internal.session.room.draft.DraftRepository;
import org.matrix.android.sdk.internal.session.room.draft.DraftRepository_Factory;
import org.matrix.android.sdk.internal.session.room.event.DefaultFilterAndStoreEventsTask;
import org.matrix.android.sdk.internal.session.room.event.DefaultFilterAndStoreEventsTask_Factory;
import org.matrix.android.sdk.internal.session.room.membership.DefaultLoadRoomMembersTask;
import org.matrix.android.sdk.internal.session.room.membership.DefaultLoadRoomMembersTask_Factory;
import org.matrix.android.sdk.internal.session.room.membership.RoomMemberEventHandler_Factory;
import org.matrix.android.sdk.internal.session.room.read.DefaultSetReadMarkersTask;
import org.matrix.android.sdk.internal.session.room.read.DefaultSetReadMarkersTask_Factory;
import org.matrix.android.sdk.internal.session.room.relation.poll.DefaultFetchPollResponseEventsTask;
import org.matrix.android.sdk.internal.session.room.relation.poll.DefaultFetchPollResponseEventsTask_Factory;
import org.matrix.android.sdk.internal.session.room.relation.threads.DefaultFetchThreadSummariesTask;
import org.matrix.android.sdk.internal.session.room.relation.threads.DefaultFetchThreadSummariesTask_Factory;
import org.matrix.android.sdk.internal.session.room.relation.threads.DefaultFetchThreadTimelineTask;
import org.matrix.android.sdk.internal.session.room.relation.threads.DefaultFetchThreadTimelineTask_Factory;
import org.matrix.android.sdk.internal.session.room.reporting.DefaultReportContentTask;
import org.matrix.android.sdk.internal.session.room.reporting.DefaultReportContentTask_Factory;
import org.matrix.android.sdk.internal.session.room.reporting.DefaultReportRoomTask;
import org.matrix.android.sdk.internal.session.room.reporting.DefaultReportRoomTask_Factory;
import org.matrix.android.sdk.internal.session.room.reporting.DefaultReportingService_Factory;
import org.matrix.android.sdk.internal.session.room.reporting.DefaultReportingService_Factory_Impl;
import org.matrix.android.sdk.internal.session.room.send.CancelSendTracker;
import org.matrix.android.sdk.internal.session.room.send.CancelSendTracker_Factory;
import org.matrix.android.sdk.internal.session.room.send.DefaultSendService_Factory;
import org.matrix.android.sdk.internal.session.room.send.DefaultSendService_Factory_Impl;
import org.matrix.android.sdk.internal.session.room.send.queue.EventSenderProcessorCoroutine_Factory;
import org.matrix.android.sdk.internal.session.room.send.queue.QueueMemento_Factory;
import org.matrix.android.sdk.internal.session.room.send.queue.QueuedTaskFactory_Factory;
import org.matrix.android.sdk.internal.session.room.state.DefaultSendStateTask;
import org.matrix.android.sdk.internal.session.room.state.DefaultSendStateTask_Factory;
import org.matrix.android.sdk.internal.session.room.state.DefaultStateService_Factory;
import org.matrix.android.sdk.internal.session.room.state.DefaultStateService_Factory_Impl;
import org.matrix.android.sdk.internal.session.room.summary.RoomSummaryDataSource_Factory;
import org.matrix.android.sdk.internal.session.room.threads.DefaultThreadsService_Factory;
import org.matrix.android.sdk.internal.session.room.threads.DefaultThreadsService_Factory_Impl;
import org.matrix.android.sdk.internal.session.room.threads.local.DefaultThreadsLocalService_Factory;
import org.matrix.android.sdk.internal.session.room.threads.local.DefaultThreadsLocalService_Factory_Impl;
import org.matrix.android.sdk.internal.session.room.timeline.DefaultFetchTokenAndPaginateTask;
import org.matrix.android.sdk.internal.session.room.timeline.DefaultFetchTokenAndPaginateTask_Factory;
import org.matrix.android.sdk.internal.session.room.timeline.DefaultGetContextOfEventTask;
import org.matrix.android.sdk.internal.session.room.timeline.DefaultGetContextOfEventTask_Factory;
import org.matrix.android.sdk.internal.session.room.timeline.DefaultGetEventTask;
import org.matrix.android.sdk.internal.session.room.timeline.DefaultGetEventTask_Factory;
import org.matrix.android.sdk.internal.session.room.timeline.DefaultPaginationTask;
import org.matrix.android.sdk.internal.session.room.timeline.DefaultPaginationTask_Factory;
import org.matrix.android.sdk.internal.session.room.timeline.DefaultTimelineService_Factory;
import org.matrix.android.sdk.internal.session.room.timeline.DefaultTimelineService_Factory_Impl;
import org.matrix.android.sdk.internal.session.room.timeline.TimelineEventDataSource_Factory;
import org.matrix.android.sdk.internal.session.room.timeline.TimelineEventDecryptor_Factory;
import org.matrix.android.sdk.internal.session.room.timeline.TokenChunkEventPersistor_Factory;
import org.matrix.android.sdk.internal.session.room.uploads.DefaultGetUploadsTask;
import org.matrix.android.sdk.internal.session.room.uploads.DefaultGetUploadsTask_Factory;
import org.matrix.android.sdk.internal.session.room.uploads.DefaultUploadsService_Factory;
import org.matrix.android.sdk.internal.session.room.uploads.DefaultUploadsService_Factory_Impl;
import org.matrix.android.sdk.internal.session.sync.RoomSyncEphemeralTemporaryStoreFile_Factory;
import org.matrix.android.sdk.internal.session.sync.SyncTokenStore_Factory;
import org.matrix.android.sdk.internal.session.sync.handler.room.ReadReceiptHandler_Factory;
import org.matrix.android.sdk.internal.session.sync.handler.room.RoomFullyReadHandler_Factory;
import org.matrix.android.sdk.internal.session.sync.handler.room.ThreadsAwarenessHandler_Factory;
import org.matrix.android.sdk.internal.session.typing.DefaultTypingUsersTracker;
import org.matrix.android.sdk.internal.session.typing.DefaultTypingUsersTracker_Factory;
import org.matrix.android.sdk.internal.session.user.accountdata.AccountDataModule_ProvidesAccountDataAPIFactory;
import org.matrix.android.sdk.internal.session.user.accountdata.DefaultUpdateUserAccountDataTask;
import org.matrix.android.sdk.internal.session.user.accountdata.DefaultUpdateUserAccountDataTask_Factory;
import org.matrix.android.sdk.internal.session.user.accountdata.DirectChatsHelper;
import org.matrix.android.sdk.internal.session.user.accountdata.DirectChatsHelper_Factory;
import org.matrix.android.sdk.internal.session.workmanager.DefaultWorkManagerConfig;
import org.matrix.android.sdk.internal.session.workmanager.DefaultWorkManagerConfig_Factory;
import org.matrix.android.sdk.internal.util.TemporaryFileCreator_Factory;
import org.matrix.android.sdk.internal.util.time.DefaultClock_Factory;

/**
 * Outer holder for the component implementation; in the shown code it carries only the nested
 * SessionComponentImpl and keeps no state of its own.
 */
public final class DaggerSessionComponent {

  /**
   * Implements SessionComponent through one provider field per injectable type. Fields start null
   * by Java default and are filled in order by initialize2. DoubleCheck-wrapped providers live as
   * long as this instance, which gives one object of that type per component.
   */
  public static final class SessionComponentImpl implements SessionComponent {
    /**
     * Set to a DoubleCheck wrapper, so every request through this field returns the same
     * ActiveCallHandler for the life of the component.
     */
    private Provider<ActiveCallHandler> activeCallHandlerProvider;
    private Provider<CancelSendTracker> cancelSendTrackerProvider;
    private Provider<ComputeShieldForGroupUseCase> computeShieldForGroupUseCaseProvider;
    /**
     * Read by the temporary file creator, file uploader and queue memento factories, so it must
     * already hold its provider when initialize2 runs; a null here would be captured and fail only
     * when those objects are first requested.
     */
    private Provider<Context> contextProvider;
    private Provider<CreateRoomBodyBuilder> createRoomBodyBuilderProvider;
    /**
     * Passed to the room user id use case, the member loading task and RustCryptoService, so it
     * must be assigned before initialize2 runs for the same capture-at-create reason.
     */
    private Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider;
    private Provider<DecryptRoomEventUseCase> decryptRoomEventUseCaseProvider;
    private Provider<DefaultContentUrlResolver> defaultContentUrlResolverProvider;
    private Provider<DefaultCreateRoomFromLocalRoomTask> defaultCreateRoomFromLocalRoomTaskProvider;
    private Provider<DefaultCreateRoomTask> defaultCreateRoomTaskProvider;
    private Provider<DefaultDeleteDeviceTask> defaultDeleteDeviceTaskProvider;
    /**
     * Stored as the concrete DefaultDraftService_Factory rather than as a Provider because
     * DefaultDraftService_Factory_Impl.createFactoryProvider takes that type; the other fields
     * typed as a _Factory class follow the same pattern with their own _Factory_Impl.
     */
    private DefaultDraftService_Factory defaultDraftServiceProvider;
    private Provider<DefaultEncryptEventTask> defaultEncryptEventTaskProvider;
    private Provider<DefaultEnsureIdentityTokenTask> defaultEnsureIdentityTokenTaskProvider;
    private Provider<DefaultFetchPollResponseEventsTask> defaultFetchPollResponseEventsTaskProvider;
    private Provider<DefaultFetchThreadSummariesTask> defaultFetchThreadSummariesTaskProvider;
    private Provider<DefaultFetchThreadTimelineTask> defaultFetchThreadTimelineTaskProvider;
    private Provider<DefaultFetchTokenAndPaginateTask> defaultFetchTokenAndPaginateTaskProvider;
    private Provider<DefaultFilterAndStoreEventsTask> defaultFilterAndStoreEventsTaskProvider;
    private Provider<DefaultFilterRepository> defaultFilterRepositoryProvider;
    private Provider<DefaultGetContextOfEventTask> defaultGetContextOfEventTaskProvider;
    private Provider<DefaultGetDeviceInfoTask> defaultGetDeviceInfoTaskProvider;
    private Provider<DefaultGetDevicesTask> defaultGetDevicesTaskProvider;
    private Provider<DefaultGetEventTask> defaultGetEventTaskProvider;
    private Provider<DefaultGetOpenIdTokenTask> defaultGetOpenIdTokenTaskProvider;
    private Provider<DefaultGetUploadsTask> defaultGetUploadsTaskProvider;
    private Provider<DefaultHomeServerCapabilitiesService> defaultHomeServerCapabilitiesServiceProvider;
    private Provider<DefaultIsAuthenticatedMediaSupported> defaultIsAuthenticatedMediaSupportedProvider;
    private Provider<DefaultLoadRoomMembersTask> defaultLoadRoomMembersTaskProvider;
    private Provider<DefaultPaginationTask> defaultPaginationTaskProvider;
    private Provider<DefaultPollAggregationProcessor> defaultPollAggregationProcessorProvider;
    private Provider<DefaultRedactEventTask> defaultRedactEventTaskProvider;
    private Provider<DefaultReportContentTask> defaultReportContentTaskProvider;
    private Provider<DefaultReportRoomTask> defaultReportRoomTaskProvider;
    private DefaultReportingService_Factory defaultReportingServiceProvider;
    /**
     * Built from defaultRoomGetterProvider while that is still an empty DelegateFactory, so
     * resolving a room getter through it fails until that placeholder is given a delegate.
     */
    private DefaultRoomCallService_Factory defaultRoomCallServiceProvider;
    /**
     * Declared with the Provider interface but assigned a new DelegateFactory, so the room call
     * service factory can capture it before the real room getter provider is bound.
     */
    private Provider<DefaultRoomGetter> defaultRoomGetterProvider;
    private Provider<DefaultSendEventTask> defaultSendEventTaskProvider;
    private DefaultSendService_Factory defaultSendServiceProvider;
    private Provider<DefaultSendStateTask> defaultSendStateTaskProvider;
    private Provider<DefaultSetDeviceNameTask> defaultSetDeviceNameTaskProvider;
    private Provider<DefaultSetReadMarkersTask> defaultSetReadMarkersTaskProvider;
    private DefaultStateService_Factory defaultStateServiceProvider;
    private DefaultThreadsLocalService_Factory defaultThreadsLocalServiceProvider;
    private DefaultThreadsService_Factory defaultThreadsServiceProvider;
    private DefaultTimelineService_Factory defaultTimelineServiceProvider;
    private Provider<DefaultTypingUsersTracker> defaultTypingUsersTrackerProvider;
    private Provider<DefaultUpdateUserAccountDataTask> defaultUpdateUserAccountDataTaskProvider;
    private DefaultUploadsService_Factory defaultUploadsServiceProvider;
    private Provider<DefaultWorkManagerConfig> defaultWorkManagerConfigProvider;
    private Provider<DirectChatsHelper> directChatsHelperProvider;
    private Provider<DisabledContentScannerService> disabledContentScannerServiceProvider;
    /**
     * Unscoped: each get() builds a new DraftRepository over the monarchy and realm session
     * providers.
     */
    private Provider<DraftRepository> draftRepositoryProvider;
    private Provider<EncryptEventContentUseCase> encryptEventContentUseCaseProvider;
    /**
     * Unscoped: each get() builds a new EventDecryptor around a new DecryptRoomEventUseCase, and
     * every one of them reaches the single RustCryptoService singleton.
     */
    private Provider<EventDecryptor> eventDecryptorProvider;

    // Second wiring step: crypto, room, timeline, thread, send, upload and reporting providers.
    private void initialize2(MatrixComponent matrixComponent, SessionParams sessionParamsParam) {
      // Binds the olmMachineProvider placeholder to a DoubleCheck singleton, so every factory
      // holding the placeholder, including the crypto store, key backup, verification and
      // encryption factories below, gets one OlmMachine per component. A second setDelegate on the
      // same DelegateFactory throws, so this binding happens exactly once.
      DelegateFactory.setDelegate(
          olmMachineProvider,
          DoubleCheck.provider(
              OlmMachine_Factory.create(
                  providesUserIdProvider,
                  providesDeviceIdProvider,
                  providesRustCryptoFilesDirProvider,
                  requestSenderProvider,
                  matrixCoroutineDispatchersProvider,
                  moshiProvider,
                  verificationsProvider,
                  factoryProvider4,
                  getUserIdentityUseCaseProvider,
                  ensureUsersKeysUseCaseProvider,
                  matrixConfigurationProvider,
                  megolmSessionImportManagerProvider,
                  rustEncryptionConfigurationProvider)));
      // Singleton crypto store over the second realm configuration and the OlmMachine placeholder.
      // It is assigned before the use cases below because several of them capture this field;
      // assigning it later would leave them holding null.
      this.rustCryptoStoreProvider =
          DoubleCheck.provider(
              RustCryptoStore_Factory.create(
                  providesRealmConfigurationProvider2,
                  providesUserIdProvider,
                  providesDeviceIdProvider,
                  MyDeviceLastSeenInfoEntityMapper_Factory.create(),
                  olmMachineProvider,
                  matrixCoroutineDispatchersProvider));
      // The crypto config is derived from the matrix configuration on first get() and cached by
      // DoubleCheck, so ShouldEncryptForInvitedMembersUseCase and RustCryptoService read the same
      // value.
      this.providesMxCryptoConfigProvider =
          DoubleCheck.provider(
              SessionModule_ProvidesMxCryptoConfigFactory.create(matrixConfigurationProvider));
      // Takes no inputs; DoubleCheck keeps a single repository per component, which
      // RustCryptoService receives.
      this.warnOnUnknownDeviceRepositoryProvider =
          DoubleCheck.provider(WarnOnUnknownDeviceRepository_Factory.create());
      // These four device tasks share the crypto API and the global error handler and are
      // unscoped, so each get() builds a new task. The raw javax.inject.Provider cast changes only
      // the static type; Java performs no check of the element type at runtime.
      this.defaultDeleteDeviceTaskProvider =
          DefaultDeleteDeviceTask_Factory.create(
              providesCryptoAPIProvider, (javax.inject.Provider) globalErrorHandlerProvider);
      this.defaultGetDevicesTaskProvider =
          DefaultGetDevicesTask_Factory.create(
              providesCryptoAPIProvider, (javax.inject.Provider) globalErrorHandlerProvider);
      this.defaultGetDeviceInfoTaskProvider =
          DefaultGetDeviceInfoTask_Factory.create(
              providesCryptoAPIProvider, (javax.inject.Provider) globalErrorHandlerProvider);
      this.defaultSetDeviceNameTaskProvider =
          DefaultSetDeviceNameTask_Factory.create(
              providesCryptoAPIProvider, (javax.inject.Provider) globalErrorHandlerProvider);
      // Unscoped, unlike the verification and key backup services beside it: each get() yields a
      // new RustCrossSigningService over the shared OlmMachine.
      // computeShieldForGroupUseCaseProvider must already be set when this line runs.
      this.rustCrossSigningServiceProvider =
          RustCrossSigningService_Factory.create(
              olmMachineProvider,
              outgoingRequestsProcessorProvider,
              computeShieldForGroupUseCaseProvider);
      // Singleton verification service built on the OlmMachine and the verification listeners
      // holder, so all listeners are registered against one service instance.
      this.rustVerificationServiceProvider =
          DoubleCheck.provider(
              RustVerificationService_Factory.create(
                  olmMachineProvider, verificationListenersHolderProvider));
      // RustKeyBackupService and PerSessionBackupQueryRateLimiter each take the other as an input,
      // so this empty DelegateFactory stands in for the key backup service until the rate limiter
      // exists.
      DelegateFactory<RustKeyBackupService> rustKeyBackupServiceDelegate = new DelegateFactory<>();
      // The field and the local variable name the same placeholder; the local keeps the
      // DelegateFactory type so that setDelegate can be called on it two steps below.
      this.rustKeyBackupServiceProvider = rustKeyBackupServiceDelegate;
      // Unscoped: each get() builds a new rate limiter that reaches the key backup service only
      // through the placeholder. Resolving the key backup service through it before the next step
      // throws.
      this.perSessionBackupQueryRateLimiterProvider =
          PerSessionBackupQueryRateLimiter_Factory.create(
              matrixCoroutineDispatchersProvider,
              rustKeyBackupServiceDelegate,
              (javax.inject.Provider) DefaultClock_Factory.create());
      // Closes the cycle. The placeholder now forwards to one singleton RustKeyBackupService built
      // with the rate limiter provider. For example, a rate limiter created later and a direct
      // rustKeyBackupServiceProvider.get() both obtain the same service object.
      DelegateFactory.setDelegate(
          rustKeyBackupServiceDelegate,
          DoubleCheck.provider(
              RustKeyBackupService_Factory.create(
                  olmMachineProvider,
                  requestSenderProvider,
                  matrixCoroutineDispatchersProvider,
                  megolmSessionImportManagerProvider,
                  providesCryptoCoroutineScopeProvider,
                  matrixConfigurationProvider,
                  perSessionBackupQueryRateLimiterProvider)));
      // Singleton with no inputs, shared by RustCryptoService and TokenChunkEventPersistor, so
      // both hold the same StreamEventsManager.
      this.streamEventsManagerProvider =
          DoubleCheck.provider(StreamEventsManager_Factory.create());
      // Both use cases here are unscoped. GetRoomUserIdsUseCase gets a new
      // ShouldEncryptForInvitedMembersUseCase each time, and each of those reads the shared crypto
      // config and crypto store.
      this.shouldEncryptForInvitedMembersUseCaseProvider =
          ShouldEncryptForInvitedMembersUseCase_Factory.create(
              providesMxCryptoConfigProvider, (javax.inject.Provider) rustCryptoStoreProvider);
      this.getRoomUserIdsUseCaseProvider =
          GetRoomUserIdsUseCase_Factory.create(
              shouldEncryptForInvitedMembersUseCaseProvider,
              cryptoSessionInfoProvider);
      // The room data source, sync token store and room member event handler are plain unscoped
      // factories; their only consumer in this method is the member loading task below.
      this.roomDataSourceProvider =
          RoomDataSource_Factory.create(
              providesMonarchyProvider);
      this.syncTokenStoreProvider =
          SyncTokenStore_Factory.create(
              providesMonarchyProvider);
      this.roomMemberEventHandlerProvider =
          RoomMemberEventHandler_Factory.create(
              providesUserIdProvider);
      // Takes rustCryptoServiceProvider while it is still an unbound placeholder that is bound
      // further down. RustCryptoService depends on this task through PrepareToEncryptUseCase, and
      // the placeholder is what lets that cycle be wired. Building this task before the binding
      // fails when it resolves the crypto service.
      this.defaultLoadRoomMembersTaskProvider =
          DefaultLoadRoomMembersTask_Factory.create(
              providesRoomAPIProvider,
              providesMonarchyProvider,
              roomDataSourceProvider,
              syncTokenStoreProvider,
              roomSummaryUpdaterProvider,
              roomMemberEventHandlerProvider,
              cryptoSessionInfoProvider,
              (javax.inject.Provider) rustCryptoServiceProvider,
              (javax.inject.Provider) globalErrorHandlerProvider,
              (javax.inject.Provider) DefaultClock_Factory.create());
      // Singleton taking the OlmMachine, crypto store, room user ids, request sender, member
      // loading task and key backup service. It is passed to both EncryptEventContentUseCase and
      // RustCryptoService, so the two share one instance.
      this.prepareToEncryptUseCaseProvider =
          DoubleCheck.provider(
              PrepareToEncryptUseCase_Factory.create(
                  olmMachineProvider,
                  matrixCoroutineDispatchersProvider,
                  (javax.inject.Provider) rustCryptoStoreProvider,
                  getRoomUserIdsUseCaseProvider,
                  requestSenderProvider,
                  (javax.inject.Provider) defaultLoadRoomMembersTaskProvider,
                  rustKeyBackupServiceProvider,
                  shouldEncryptForInvitedMembersUseCaseProvider));
      // Unscoped, so each get() builds a new use case; all of them share the singleton OlmMachine
      // and PrepareToEncryptUseCase.
      this.encryptEventContentUseCaseProvider =
          EncryptEventContentUseCase_Factory.create(
              olmMachineProvider,
              prepareToEncryptUseCaseProvider,
              (javax.inject.Provider) DefaultClock_Factory.create());
      // Binds the crypto service placeholder, which the member loading task has already captured,
      // to a DoubleCheck singleton. From here on every holder of rustCryptoServiceProvider,
      // including the timeline, threads, send queue and uploads factories below, gets this one
      // instance. Every input listed here is assigned above this line, as the capture-at-create
      // rule requires.
      DelegateFactory.setDelegate(
          rustCryptoServiceProvider,
          DoubleCheck.provider(
              RustCryptoService_Factory.create(
                  providesUserIdProvider,
                  providesDeviceIdProvider,
                  (javax.inject.Provider) rustCryptoStoreProvider,
                  providesMxCryptoConfigProvider,
                  warnOnUnknownDeviceRepositoryProvider,
                  (javax.inject.Provider) defaultDeleteDeviceTaskProvider,
                  (javax.inject.Provider) defaultGetDevicesTaskProvider,
                  (javax.inject.Provider) defaultGetDeviceInfoTaskProvider,
                  (javax.inject.Provider) defaultSetDeviceNameTaskProvider,
                  cryptoSessionInfoProvider,
                  matrixCoroutineDispatchersProvider,
                  providesCryptoCoroutineScopeProvider,
                  olmMachineProvider,
                  (javax.inject.Provider) rustCrossSigningServiceProvider,
                  rustVerificationServiceProvider,
                  rustKeyBackupServiceProvider,
                  megolmSessionImportManagerProvider,
                  streamEventsManagerProvider,
                  prepareToEncryptUseCaseProvider,
                  encryptEventContentUseCaseProvider,
                  getRoomUserIdsUseCaseProvider,
                  outgoingRequestsProcessorProvider,
                  matrixConfigurationProvider,
                  perSessionBackupQueryRateLimiterProvider)));
      // Depends only on the crypto service. It is unscoped, so the get event task and
      // EventDecryptor each receive their own use case backed by the same RustCryptoService.
      this.decryptRoomEventUseCaseProvider =
          DecryptRoomEventUseCase_Factory.create(
              rustCryptoServiceProvider);
      this.eventDecryptorProvider =
          EventDecryptor_Factory.create(
              decryptRoomEventUseCaseProvider);
      // Stores fetched events after passing them through EventDecryptor; in this method only the
      // poll response fetch task below uses it.
      this.defaultFilterAndStoreEventsTaskProvider =
          DefaultFilterAndStoreEventsTask_Factory.create(
              providesMonarchyProvider,
              (javax.inject.Provider) DefaultClock_Factory.create(),
              eventDecryptorProvider);
      // Fetches poll responses through the room API, reports failures to the global error handler,
      // and hands results to the filter-and-store task.
      this.defaultFetchPollResponseEventsTaskProvider =
          DefaultFetchPollResponseEventsTask_Factory.create(
              providesRoomAPIProvider,
              (javax.inject.Provider) globalErrorHandlerProvider,
              (javax.inject.Provider) defaultFilterAndStoreEventsTaskProvider);
      // Runs work on taskExecutorProvider and fetches poll responses through the task above; it is
      // unscoped, so the relations aggregation processor gets a new one per build.
      this.defaultPollAggregationProcessorProvider =
          DefaultPollAggregationProcessor_Factory.create(
              taskExecutorProvider, (javax.inject.Provider) defaultFetchPollResponseEventsTaskProvider);
      // Edit validation reads the crypto store singleton.
      this.eventEditValidatorProvider =
          EventEditValidator_Factory.create(
              (javax.inject.Provider) rustCryptoStoreProvider);
      // Unscoped processor combining state events, session id, live location and poll processors,
      // a separate encrypted-reference processor factory, edit validation and the clock. Each
      // get() builds a new processor while reusing whatever singletons its inputs resolve to.
      this.eventRelationsAggregationProcessorProvider =
          EventRelationsAggregationProcessor_Factory.create(
              providesUserIdProvider,
              stateEventDataSourceProvider,
              providesSessionIdProvider,
              sessionManagerProvider,
              liveLocationAggregationProcessorProvider,
              (javax.inject.Provider) defaultPollAggregationProcessorProvider,
              EncryptedReferenceAggregationProcessor_Factory.create(),
              eventEditValidatorProvider,
              (javax.inject.Provider) DefaultClock_Factory.create());
      // ActiveCallHandler is a DoubleCheck singleton with no inputs, so all callers share one
      // instance.
      this.activeCallHandlerProvider =
          DoubleCheck.provider(ActiveCallHandler_Factory.create());
      // A singleton typing tracker, so every room summary mapper built from it reads the same
      // tracker instance.
      this.defaultTypingUsersTrackerProvider =
          DoubleCheck.provider(DefaultTypingUsersTracker_Factory.create());
      // RoomSummaryMapper combines the timeline event mapper with the shared typing tracker;
      // LocalRoomSummaryMapper wraps it, and the summary data source takes both.
      this.roomSummaryMapperProvider =
          RoomSummaryMapper_Factory.create(
              timelineEventMapperProvider,
              defaultTypingUsersTrackerProvider);
      this.localRoomSummaryMapperProvider =
          LocalRoomSummaryMapper_Factory.create(
              roomSummaryMapperProvider);
      // Unscoped summary data source reading through monarchy with both mappers and the query
      // string processor; the create-from-local-room task below takes it.
      this.roomSummaryDataSourceProvider =
          RoomSummaryDataSource_Factory.create(
              providesMonarchyProvider,
              roomSummaryMapperProvider,
              localRoomSummaryMapperProvider,
              queryStringValueProcessorProvider);
      this.defaultFilterRepositoryProvider =
          DefaultFilterRepository_Factory.create(
              providesMonarchyProvider);
      // Constructed directly from the matrixComponent argument instead of from a factory in this
      // component; it is read by the token chunk persistor, the threads awareness handler and the
      // timeline service.
      this.lightweightSettingsStorageProvider =
          new LightweightSettingsStorageProvider(matrixComponent);
      // Unscoped persistor that writes paginated event chunks through monarchy and reports them to
      // the shared StreamEventsManager; the context and pagination tasks each take it.
      this.tokenChunkEventPersistorProvider =
          TokenChunkEventPersistor_Factory.create(
              providesMonarchyProvider,
              providesUserIdProvider,
              lightweightSettingsStorageProvider,
              streamEventsManagerProvider,
              (javax.inject.Provider) DefaultClock_Factory.create());
      // The event context task combines the room API, the filter repository and the chunk
      // persistor, with failures routed to the global error handler.
      this.defaultGetContextOfEventTaskProvider =
          DefaultGetContextOfEventTask_Factory.create(
              providesRoomAPIProvider,
              (javax.inject.Provider) defaultFilterRepositoryProvider,
              tokenChunkEventPersistorProvider,
              (javax.inject.Provider) globalErrorHandlerProvider);
      // Starts as an empty DelegateFactory so the threads awareness handler can capture it now;
      // resolving a permalink factory through it before a delegate is bound throws.
      this.permalinkFactoryProvider = new DelegateFactory<>();
      // Fetches single events through the room API and decrypts them with DecryptRoomEventUseCase;
      // both the threads awareness handler and the thread timeline task take it.
      this.defaultGetEventTaskProvider =
          DefaultGetEventTask_Factory.create(
              providesRoomAPIProvider,
              (javax.inject.Provider) globalErrorHandlerProvider,
              decryptRoomEventUseCaseProvider,
              (javax.inject.Provider) DefaultClock_Factory.create());
      // Unscoped handler taking the permalink placeholder, monarchy, lightweight settings and the
      // get event task; the timeline decryptor and the timeline service each receive it.
      this.threadsAwarenessHandlerProvider =
          ThreadsAwarenessHandler_Factory.create(
              permalinkFactoryProvider,
              providesMonarchyProvider,
              lightweightSettingsStorageProvider,
              (javax.inject.Provider) defaultGetEventTaskProvider,
              (javax.inject.Provider) DefaultClock_Factory.create());
      // Decrypts timeline events using the main realm configuration, the crypto service singleton
      // and the threads awareness handler.
      this.timelineEventDecryptorProvider =
          TimelineEventDecryptor_Factory.create(
              providesRealmConfigurationProvider,
              (javax.inject.Provider) rustCryptoServiceProvider,
              threadsAwarenessHandlerProvider);
      // The pagination task shares the filter repository and chunk persistor with the context
      // task; the fetch-token variant below wraps this task instead of rebuilding its inputs.
      this.defaultPaginationTaskProvider =
          DefaultPaginationTask_Factory.create(
              providesRoomAPIProvider,
              (javax.inject.Provider) defaultFilterRepositoryProvider,
              tokenChunkEventPersistorProvider,
              (javax.inject.Provider) globalErrorHandlerProvider);
      // Takes monarchy and the filter repository together with the pagination task, so it can
      // obtain a token before delegating to pagination.
      this.defaultFetchTokenAndPaginateTaskProvider =
          DefaultFetchTokenAndPaginateTask_Factory.create(
              providesRoomAPIProvider,
              providesMonarchyProvider,
              (javax.inject.Provider) defaultFilterRepositoryProvider,
              (javax.inject.Provider) defaultPaginationTaskProvider,
              (javax.inject.Provider) globalErrorHandlerProvider);
      // Thread timeline fetching uses the crypto service singleton, the realm session and the get
      // event task; the timeline service and the threads service both take it.
      this.defaultFetchThreadTimelineTaskProvider =
          DefaultFetchThreadTimelineTask_Factory.create(
              providesRoomAPIProvider,
              (javax.inject.Provider) globalErrorHandlerProvider,
              providesMonarchyProvider,
              (javax.inject.Provider) rustCryptoServiceProvider,
              (javax.inject.Provider) DefaultClock_Factory.create(),
              realmSessionProvider,
              (javax.inject.Provider) defaultGetEventTaskProvider);
      // Takes the files directory and Moshi; the read receipt handler built on it is passed to
      // both the timeline service and the set read markers task.
      this.roomSyncEphemeralTemporaryStoreFileProvider =
          RoomSyncEphemeralTemporaryStoreFile_Factory.create(providesFilesDirProvider, moshiProvider);
      this.readReceiptHandlerProvider =
          ReadReceiptHandler_Factory.create(
              roomSyncEphemeralTemporaryStoreFileProvider);
      // Unscoped timeline event source over the realm session, event mapper, task executor and
      // monarchy, passed only to the timeline service here.
      this.timelineEventDataSourceProvider =
          TimelineEventDataSource_Factory.create(
              realmSessionProvider,
              timelineEventMapperProvider,
              taskExecutorProvider,
              providesMonarchyProvider);
      // Another empty DelegateFactory, created before the timeline service so both the timeline
      // and send services can capture it; resolving a local echo factory through it before binding
      // throws.
      this.localEchoEventFactoryProvider = new DelegateFactory<>();
      // Kept as the concrete factory type because DefaultTimelineService_Factory_Impl wraps it
      // next; its inputs mix singletons (crypto dispatchers, state source) and unscoped tasks that
      // are rebuilt per service.
      this.defaultTimelineServiceProvider =
          DefaultTimelineService_Factory.create(
              providesMonarchyProvider,
              timelineInputProvider,
              (javax.inject.Provider) defaultGetContextOfEventTaskProvider,
              timelineEventDecryptorProvider,
              (javax.inject.Provider) defaultPaginationTaskProvider,
              (javax.inject.Provider) defaultFetchTokenAndPaginateTaskProvider,
              (javax.inject.Provider) defaultFetchThreadTimelineTaskProvider,
              timelineEventMapperProvider,
              (javax.inject.Provider) defaultLoadRoomMembersTaskProvider,
              threadsAwarenessHandlerProvider,
              lightweightSettingsStorageProvider,
              readReceiptHandlerProvider,
              matrixCoroutineDispatchersProvider,
              timelineEventDataSourceProvider,
              (javax.inject.Provider) DefaultClock_Factory.create(),
              stateEventDataSourceProvider,
              localEchoEventFactoryProvider);
      // factoryProvider5 through factoryProvider12 hold the wrapped factories for the timeline,
      // threads, local threads, send, draft, state, uploads and reporting services, in that order.
      this.factoryProvider5 =
          DefaultTimelineService_Factory_Impl.createFactoryProvider(
              defaultTimelineServiceProvider);
      // Fetches thread summaries with the room API, monarchy, crypto service and user id; the
      // threads service below takes it.
      this.defaultFetchThreadSummariesTaskProvider =
          DefaultFetchThreadSummariesTask_Factory.create(
              providesRoomAPIProvider,
              (javax.inject.Provider) globalErrorHandlerProvider,
              providesMonarchyProvider,
              (javax.inject.Provider) rustCryptoServiceProvider,
              providesUserIdProvider,
              (javax.inject.Provider) DefaultClock_Factory.create());
      // The threads service gets its own ThreadSummaryMapper factory along with both thread fetch
      // tasks.
      this.defaultThreadsServiceProvider =
          DefaultThreadsService_Factory.create(
              (javax.inject.Provider) defaultFetchThreadTimelineTaskProvider,
              providesMonarchyProvider,
              ThreadSummaryMapper_Factory.create(),
              (javax.inject.Provider) defaultFetchThreadSummariesTaskProvider);
      this.factoryProvider6 =
          DefaultThreadsService_Factory_Impl.createFactoryProvider(
              defaultThreadsServiceProvider);
      // The local threads service needs only the user id, monarchy and event mapper, with no
      // network task.
      this.defaultThreadsLocalServiceProvider =
          DefaultThreadsLocalService_Factory.create(
              providesUserIdProvider,
              providesMonarchyProvider,
              timelineEventMapperProvider);
      this.factoryProvider7 =
          DefaultThreadsLocalService_Factory_Impl.createFactoryProvider(
              defaultThreadsLocalServiceProvider);
      // The directory API is built once from Retrofit and cached by DoubleCheck; in this method
      // only the alias availability checker uses it.
      this.providesDirectoryAPIProvider =
          DoubleCheck.provider(RoomModule_ProvidesDirectoryAPIFactory.create(providesRetrofitProvider));
      this.roomAliasAvailabilityCheckerProvider =
          RoomAliasAvailabilityChecker_Factory.create(
              providesUserIdProvider,
              providesDirectoryAPIProvider,
              (javax.inject.Provider) globalErrorHandlerProvider);
      // Direct chat bookkeeping reads the main realm configuration; the create room task takes it.
      this.directChatsHelperProvider =
          DirectChatsHelper_Factory.create(providesRealmConfigurationProvider);
      // Not wrapped in DoubleCheck, unlike the directory API, so each get() calls the module's
      // provides method again.
      this.providesAccountDataAPIProvider =
          AccountDataModule_ProvidesAccountDataAPIFactory.create(providesRetrofitProvider);
      this.defaultUpdateUserAccountDataTaskProvider =
          DefaultUpdateUserAccountDataTask_Factory.create(
              providesAccountDataAPIProvider,
              providesUserIdProvider,
              (javax.inject.Provider) globalErrorHandlerProvider);
      // Combines the room API, monarchy, a new fully-read handler factory, the read receipt
      // handler, the homeserver capabilities service and the coroutine dispatchers; the create
      // room task takes it.
      this.defaultSetReadMarkersTaskProvider =
          DefaultSetReadMarkersTask_Factory.create(
              providesRoomAPIProvider,
              providesMonarchyProvider,
              RoomFullyReadHandler_Factory.create(),
              readReceiptHandlerProvider,
              providesUserIdProvider,
              (javax.inject.Provider) globalErrorHandlerProvider,
              (javax.inject.Provider) DefaultClock_Factory.create(),
              (javax.inject.Provider) defaultHomeServerCapabilitiesServiceProvider,
              matrixCoroutineDispatchersProvider);
      // Singleton identity store on the identity realm configuration, shared by the ensure-token
      // task, the create room body builder and the identity access token provider.
      this.realmIdentityStoreProvider =
          DoubleCheck.provider(RealmIdentityStore_Factory.create(providesIdentityRealmConfigurationProvider));
      this.providesOpenIdAPIProvider =
          OpenIdModule_ProvidesOpenIdAPIFactory.create(providesRetrofitProvider);
      // The OpenID token task uses the user id and a non-singleton OpenID API from Retrofit; the
      // ensure identity token task takes it.
      this.defaultGetOpenIdTokenTaskProvider =
          DefaultGetOpenIdTokenTask_Factory.create(
              providesUserIdProvider,
              providesOpenIdAPIProvider,
              (javax.inject.Provider) globalErrorHandlerProvider);
      // Uses the identity store, the Retrofit factory, the certificate-aware OkHttp client, the
      // OpenID task and a fresh identity register task factory.
      this.defaultEnsureIdentityTokenTaskProvider =
          DefaultEnsureIdentityTokenTask_Factory.create(
              (javax.inject.Provider) realmIdentityStoreProvider,
              retrofitFactoryProvider,
              providesOkHttpClientWithCertificateProvider,
              (javax.inject.Provider) defaultGetOpenIdTokenTaskProvider,
              (javax.inject.Provider) DefaultIdentityRegisterTask_Factory.create());
      // Temporary file creation needs only the context; the file uploader takes it.
      this.temporaryFileCreatorProvider =
          TemporaryFileCreator_Factory.create(contextProvider);
      // Singleton with no inputs, passed to the content URL resolver through a raw Provider cast.
      this.disabledContentScannerServiceProvider =
          DoubleCheck.provider(DisabledContentScannerService_Factory.create());
      // Singleton over monarchy, so every content URL resolver shares one instance of it.
      this.defaultIsAuthenticatedMediaSupportedProvider =
          DoubleCheck.provider(DefaultIsAuthenticatedMediaSupported_Factory.create(providesMonarchyProvider));
      // Unscoped resolver combining the homeserver connection config with the two singletons
      // above; the file uploader takes it.
      this.defaultContentUrlResolverProvider =
          DefaultContentUrlResolver_Factory.create(
              providesHomeServerConnectionConfigProvider,
              (javax.inject.Provider) disabledContentScannerServiceProvider,
              defaultIsAuthenticatedMediaSupportedProvider);
      // Uploads through the plain OkHttp client, with the capabilities service, temp files,
      // dispatchers, URL resolver and Moshi; the create room body builder and the state service
      // both take it.
      this.fileUploaderProvider =
          FileUploader_Factory.create(
              providesOkHttpClientProvider,
              (javax.inject.Provider) globalErrorHandlerProvider,
              (javax.inject.Provider) defaultHomeServerCapabilitiesServiceProvider,
              contextProvider,
              temporaryFileCreatorProvider,
              matrixCoroutineDispatchersProvider,
              (javax.inject.Provider) defaultContentUrlResolverProvider,
              moshiProvider);
      // Reads identity access tokens from the shared identity store singleton.
      this.identityAccessTokenProvider =
          IdentityAccessTokenProvider_Factory.create((javax.inject.Provider) realmIdentityStoreProvider);
      // The create room body builder pulls identity token handling, the crypto service, the
      // identity store, the file uploader and the user id together.
      this.createRoomBodyBuilderProvider =
          CreateRoomBodyBuilder_Factory.create(
              (javax.inject.Provider) defaultEnsureIdentityTokenTaskProvider,
              (javax.inject.Provider) rustCryptoServiceProvider,
              (javax.inject.Provider) realmIdentityStoreProvider,
              fileUploaderProvider,
              providesUserIdProvider,
              (javax.inject.Provider) identityAccessTokenProvider);
      // Room creation chains alias checking, direct chat helpers, account data updates and read
      // markers with the body builder; the create-from-local-room task wraps it.
      this.defaultCreateRoomTaskProvider =
          DefaultCreateRoomTask_Factory.create(
              providesRoomAPIProvider,
              providesMonarchyProvider,
              roomAliasAvailabilityCheckerProvider,
              directChatsHelperProvider,
              (javax.inject.Provider) defaultUpdateUserAccountDataTaskProvider,
              (javax.inject.Provider) defaultSetReadMarkersTaskProvider,
              providesRealmConfigurationProvider,
              createRoomBodyBuilderProvider,
              (javax.inject.Provider) globalErrorHandlerProvider,
              (javax.inject.Provider) DefaultClock_Factory.create());
      // Used by both the send event task and the send state task, so either path can first turn a
      // local room into a real one.
      this.defaultCreateRoomFromLocalRoomTaskProvider =
          DefaultCreateRoomFromLocalRoomTask_Factory.create(
              providesMonarchyProvider,
              (javax.inject.Provider) defaultCreateRoomTaskProvider,
              roomSummaryDataSourceProvider);
      // defaultEncryptEventTaskProvider must already hold its provider here, since create captures
      // it now; the task also reaches the member loading and local room creation tasks.
      this.defaultSendEventTaskProvider =
          DefaultSendEventTask_Factory.create(
              localEchoRepositoryProvider,
              (javax.inject.Provider) defaultEncryptEventTaskProvider,
              (javax.inject.Provider) defaultLoadRoomMembersTaskProvider,
              (javax.inject.Provider) defaultCreateRoomFromLocalRoomTaskProvider,
              providesRoomAPIProvider,
              (javax.inject.Provider) globalErrorHandlerProvider);
      // Redaction also reads the homeserver capabilities data source besides the room API and
      // error handler.
      this.defaultRedactEventTaskProvider =
          DefaultRedactEventTask_Factory.create(
              providesRoomAPIProvider,
              (javax.inject.Provider) globalErrorHandlerProvider,
              homeServerCapabilitiesDataSourceProvider);
      // DoubleCheck singleton, so the queued task factory and the send service both get the same
      // CancelSendTracker instance.
      this.cancelSendTrackerProvider =
          DoubleCheck.provider(CancelSendTracker_Factory.create());
      // Builds queued tasks from the send and redact tasks, the crypto service, the local echo
      // repository and the shared cancel tracker.
      this.queuedTaskFactoryProvider =
          QueuedTaskFactory_Factory.create(
              (javax.inject.Provider) defaultSendEventTaskProvider,
              (javax.inject.Provider) rustCryptoServiceProvider,
              localEchoRepositoryProvider,
              (javax.inject.Provider) defaultRedactEventTaskProvider,
              cancelSendTrackerProvider);
      // The queue memento uses the context, session id, queued task factory, local echo repository
      // and crypto service.
      this.queueMementoProvider =
          QueueMemento_Factory.create(
              contextProvider,
              providesSessionIdProvider,
              queuedTaskFactoryProvider,
              localEchoRepositoryProvider,
              (javax.inject.Provider) rustCryptoServiceProvider);
      // Singleton event sender processor, so the send service and any other holder share one
      // processor.
      this.eventSenderProcessorCoroutineProvider =
          DoubleCheck.provider(
              EventSenderProcessorCoroutine_Factory.create(
                  (javax.inject.Provider) rustCryptoStoreProvider,
                  sessionParamsProvider,
                  queuedTaskFactoryProvider,
                  taskExecutorProvider,
                  queueMementoProvider));
      // WorkManager configuration reads credentials and homeserver capabilities.
      this.defaultWorkManagerConfigProvider =
          DefaultWorkManagerConfig_Factory.create(
              providesCredentialsProvider, homeServerCapabilitiesDataSourceProvider);
      // Kept as the concrete factory type for the wrapper below; the send service combines the
      // work manager, local echo factory placeholder, crypto store, task executor, sender
      // processor and cancel tracker.
      this.defaultSendServiceProvider =
          DefaultSendService_Factory.create(
              workManagerProvider,
              providesSessionIdProvider,
              localEchoEventFactoryProvider,
              (javax.inject.Provider) rustCryptoStoreProvider,
              taskExecutorProvider,
              localEchoRepositoryProvider,
              (javax.inject.Provider) eventSenderProcessorCoroutineProvider,
              cancelSendTrackerProvider,
              (javax.inject.Provider) defaultWorkManagerConfigProvider);
      this.factoryProvider8 =
          DefaultSendService_Factory_Impl.createFactoryProvider(defaultSendServiceProvider);
      // The draft repository and draft service are unscoped and feed factoryProvider9.
      this.draftRepositoryProvider =
          DraftRepository_Factory.create(
              providesMonarchyProvider, realmSessionProvider);
      this.defaultDraftServiceProvider =
          DefaultDraftService_Factory.create(
              draftRepositoryProvider, matrixCoroutineDispatchersProvider);
      this.factoryProvider9 =
          DefaultDraftService_Factory_Impl.createFactoryProvider(defaultDraftServiceProvider);
      // Sending state events can also create a room from a local room through the shared task
      // provider.
      this.defaultSendStateTaskProvider =
          DefaultSendStateTask_Factory.create(
              providesRoomAPIProvider,
              (javax.inject.Provider) globalErrorHandlerProvider,
              (javax.inject.Provider) defaultCreateRoomFromLocalRoomTaskProvider);
      // The state service combines the state event data source, the send state task and the file
      // uploader before being wrapped into factoryProvider10.
      this.defaultStateServiceProvider =
          DefaultStateService_Factory.create(
              stateEventDataSourceProvider,
              (javax.inject.Provider) defaultSendStateTaskProvider,
              fileUploaderProvider);
      this.factoryProvider10 =
          DefaultStateService_Factory_Impl.createFactoryProvider(defaultStateServiceProvider);
      // Listing uploads uses the room API, sync token store and monarchy; the uploads service also
      // takes the crypto service.
      this.defaultGetUploadsTaskProvider =
          DefaultGetUploadsTask_Factory.create(
              providesRoomAPIProvider,
              syncTokenStoreProvider,
              providesMonarchyProvider,
              (javax.inject.Provider) globalErrorHandlerProvider);
      this.defaultUploadsServiceProvider =
          DefaultUploadsService_Factory.create(
              defaultGetUploadsTaskProvider, (javax.inject.Provider) rustCryptoServiceProvider);
      this.factoryProvider11 =
          DefaultUploadsService_Factory_Impl.createFactoryProvider(defaultUploadsServiceProvider);
      // Both reporting tasks take only the room API and the global error handler.
      this.defaultReportContentTaskProvider =
          DefaultReportContentTask_Factory.create(
              providesRoomAPIProvider, (javax.inject.Provider) globalErrorHandlerProvider);
      this.defaultReportRoomTaskProvider =
          DefaultReportRoomTask_Factory.create(
              providesRoomAPIProvider, (javax.inject.Provider) globalErrorHandlerProvider);
      // The reporting service combines the two report tasks and is wrapped into factoryProvider12.
      this.defaultReportingServiceProvider =
          DefaultReportingService_Factory.create(
              (javax.inject.Provider) defaultReportContentTaskProvider,
              (javax.inject.Provider) defaultReportRoomTaskProvider);
      this.factoryProvider12 =
          DefaultReportingService_Factory_Impl.createFactoryProvider(defaultReportingServiceProvider);
      // Empty DelegateFactory assigned just before the room call service factory that captures it,
      // keeping the assign-before-use order.
      this.defaultRoomGetterProvider = new DelegateFactory<>();
      this.defaultRoomCallServiceProvider =
          DefaultRoomCallService_Factory.create(defaultRoomGetterProvider);
    }
  }
}
