/*
 * Builds the objects of one signed-in Matrix session. SessionComponentImpl keeps Provider fields
 * for the objects it reads through get(), and private factory methods that construct a fresh
 * helper with new on every call, drawing shared pieces such as Monarchy, the user and session ids
 * and Retrofit from those providers. Configuration, context, Moshi, the session manager, the task
 * executor and the cache directory come from the parent MatrixComponent. Sync handling is built
 * top-down: syncResponseHandler builds roomSyncHandler, which builds the receipt, summary, member,
 * typing and thread handlers, while workers are filled in afterwards through their members
 * injectors.
 */
package org.matrix.android.sdk.internal.session;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.realm.RealmConfiguration;

import java.io.File;
import org.matrix.android.sdk.api.MatrixCoroutineDispatchers;
import org.matrix.android.sdk.api.session.Session;
import org.matrix.android.sdk.internal.crypto.OlmMachine;
import org.matrix.android.sdk.internal.crypto.RustCryptoService;
import org.matrix.android.sdk.internal.crypto.algorithms.megolm.UnRequestedForwardManager;
import org.matrix.android.sdk.internal.crypto.crosssigning.UpdateTrustWorker;
import org.matrix.android.sdk.internal.crypto.crosssigning.UpdateTrustWorkerDataRepository;
import org.matrix.android.sdk.internal.crypto.crosssigning.UpdateTrustWorker_MembersInjector;
import org.matrix.android.sdk.internal.database.RealmSessionProvider;
import org.matrix.android.sdk.internal.database.mapper.LocalRoomSummaryMapper;
import org.matrix.android.sdk.internal.database.mapper.ReadReceiptsSummaryMapper;
import org.matrix.android.sdk.internal.database.mapper.RoomSummaryMapper;
import org.matrix.android.sdk.internal.database.mapper.TimelineEventMapper;
import org.matrix.android.sdk.internal.di.MatrixComponent;
import org.matrix.android.sdk.internal.di.WorkManagerProvider;
import org.matrix.android.sdk.internal.network.DefaultNetworkConnectivityChecker;
import org.matrix.android.sdk.internal.network.GlobalErrorHandler;
import org.matrix.android.sdk.internal.network.NetworkConnectivityChecker;
import org.matrix.android.sdk.internal.network.RetrofitFactory;
import org.matrix.android.sdk.internal.query.QueryStringValueProcessor;
import org.matrix.android.sdk.internal.session.content.DefaultContentUploadStateTracker;
import org.matrix.android.sdk.internal.session.content.ThumbnailExtractor;
import org.matrix.android.sdk.internal.session.content.UploadContentWorker;
import org.matrix.android.sdk.internal.session.content.UploadContentWorker_MembersInjector;
import org.matrix.android.sdk.internal.session.content.VideoCompressor;
import org.matrix.android.sdk.internal.session.directory.DirectoryAPI;
import org.matrix.android.sdk.internal.session.openid.OpenIdAPI;
import org.matrix.android.sdk.internal.session.openid.OpenIdModule_ProvidesOpenIdAPIFactory;
import org.matrix.android.sdk.internal.session.permalinks.PermalinkFactory;
import org.matrix.android.sdk.internal.session.permalinks.ViaParameterFinder;
import org.matrix.android.sdk.internal.session.pushers.PushersAPI;
import org.matrix.android.sdk.internal.session.pushers.PushersModule_ProvidesPushersAPIFactory;
import org.matrix.android.sdk.internal.session.pushrules.DefaultPushRuleService;
import org.matrix.android.sdk.internal.session.pushrules.PushRuleFinder;
import org.matrix.android.sdk.internal.session.room.DefaultRoomGetter;
import org.matrix.android.sdk.internal.session.room.RoomAPI;
import org.matrix.android.sdk.internal.session.room.RoomAvatarResolver;
import org.matrix.android.sdk.internal.session.room.RoomDataSource;
import org.matrix.android.sdk.internal.session.room.accountdata.RoomAccountDataDataSource;
import org.matrix.android.sdk.internal.session.room.alias.RoomAliasAvailabilityChecker;
import org.matrix.android.sdk.internal.session.room.membership.RoomChangeMembershipStateDataSource;
import org.matrix.android.sdk.internal.session.room.membership.RoomDisplayNameResolver;
import org.matrix.android.sdk.internal.session.room.membership.RoomMemberEventHandler;
import org.matrix.android.sdk.internal.session.room.send.CancelSendTracker;
import org.matrix.android.sdk.internal.session.room.send.LocalEchoRepository;
import org.matrix.android.sdk.internal.session.room.send.MultipleEventSendingDispatcherWorker;
import org.matrix.android.sdk.internal.session.room.send.MultipleEventSendingDispatcherWorker_MembersInjector;
import org.matrix.android.sdk.internal.session.room.send.RedactEventWorker;
import org.matrix.android.sdk.internal.session.room.send.RedactEventWorker_MembersInjector;
import org.matrix.android.sdk.internal.session.room.send.SendEventWorker;
import org.matrix.android.sdk.internal.session.room.send.SendEventWorker_MembersInjector;
import org.matrix.android.sdk.internal.session.room.state.StateEventDataSource;
import org.matrix.android.sdk.internal.session.room.summary.RoomSummaryDataSource;
import org.matrix.android.sdk.internal.session.room.summary.RoomSummaryEventsHelper;
import org.matrix.android.sdk.internal.session.room.summary.RoomSummaryUpdater;
import org.matrix.android.sdk.internal.session.room.timeline.RoomSummaryEventDecryptor;
import org.matrix.android.sdk.internal.session.room.timeline.TimelineInput;
import org.matrix.android.sdk.internal.session.room.timeline.TimelineSendEventWorkCommon;
import org.matrix.android.sdk.internal.session.sync.RoomSyncEphemeralTemporaryStoreFile;
import org.matrix.android.sdk.internal.session.sync.SyncResponseHandler;
import org.matrix.android.sdk.internal.session.sync.SyncTask;
import org.matrix.android.sdk.internal.session.sync.SyncTokenStore;
import org.matrix.android.sdk.internal.session.sync.handler.PresenceSyncHandler;
import org.matrix.android.sdk.internal.session.sync.handler.ShieldSummaryUpdater;
import org.matrix.android.sdk.internal.session.sync.handler.SyncResponsePostTreatmentAggregatorHandler;
import org.matrix.android.sdk.internal.session.sync.handler.UpdateUserWorker;
import org.matrix.android.sdk.internal.session.sync.handler.UpdateUserWorker_MembersInjector;
import org.matrix.android.sdk.internal.session.sync.handler.UserAccountDataSyncHandler;
import org.matrix.android.sdk.internal.session.sync.handler.room.ReadReceiptHandler;
import org.matrix.android.sdk.internal.session.sync.handler.room.RoomFullyReadHandler;
import org.matrix.android.sdk.internal.session.sync.handler.room.RoomSyncHandler;
import org.matrix.android.sdk.internal.session.sync.handler.room.RoomTagHandler;
import org.matrix.android.sdk.internal.session.sync.handler.room.RoomTypingUsersHandler;
import org.matrix.android.sdk.internal.session.sync.handler.room.ThreadsAwarenessHandler;
import org.matrix.android.sdk.internal.session.sync.job.SyncWorker;
import org.matrix.android.sdk.internal.session.sync.job.SyncWorker_MembersInjector;
import org.matrix.android.sdk.internal.session.sync.parsing.RoomSyncAccountDataHandler;
import org.matrix.android.sdk.internal.session.typing.DefaultTypingUsersTracker;
import org.matrix.android.sdk.internal.session.user.RealmUserStore;
import org.matrix.android.sdk.internal.util.Normalizer;
import org.matrix.android.sdk.internal.util.TemporaryFileCreator;
import org.matrix.android.sdk.internal.util.time.DefaultClock;

import retrofit2.Retrofit;

import monarchy.Monarchy;

/**
 * Only a holder for the component implementation; it declares no members of its own.
 */
public final class DaggerSessionComponent {

  /**
   * Answers the component's accessor and inject methods from the provider fields and private
   * factories below.
   */
  public static final class SessionComponentImpl implements SessionComponent {
    /**
     * Each Provider field yields its object on get(); whether repeated get() calls return one
     * shared instance depends on the provider stored in the field, not on the callers below.
     */
    private Provider<CancelSendTracker> cancelSendTrackerProvider;
    private Provider<DefaultContentUploadStateTracker> defaultContentUploadStateTrackerProvider;
    private Provider<DefaultNetworkConnectivityChecker> defaultNetworkConnectivityCheckerProvider;
    private Provider<DefaultPushRuleService> defaultPushRuleServiceProvider;
    private Provider<DefaultRoomGetter> defaultRoomGetterProvider;
    private Provider<DefaultSession> defaultSessionProvider;
    private Provider<DefaultTypingUsersTracker> defaultTypingUsersTrackerProvider;
    private Provider<GlobalErrorHandler> globalErrorHandlerProvider;
    private Provider<OlmMachine> olmMachineProvider;
    private Provider<DirectoryAPI> providesDirectoryAPIProvider;
    private Provider<File> providesFilesDirProvider;
    private Provider<Monarchy> providesMonarchyProvider;
    private Provider<RealmConfiguration> providesRealmConfigurationProvider;
    private Provider<Retrofit> providesRetrofitProvider;
    private Provider<RoomAPI> providesRoomAPIProvider;
    /**
     * Session id and user id are both plain Strings, so only the field read tells them apart;
     * reading the wrong one still compiles and mixes the two ids.
     */
    private Provider<String> providesSessionIdProvider;
    private Provider<String> providesUserIdProvider;
    private Provider<RealmSessionProvider> realmSessionProvider;
    private Provider<RoomChangeMembershipStateDataSource> roomChangeMembershipStateDataSourceProvider;
    private Provider<RoomSummaryEventDecryptor> roomSummaryEventDecryptorProvider;
    private Provider<RustCryptoService> rustCryptoServiceProvider;
    private Provider<SessionListeners> sessionListenersProvider;
    private Provider<ShieldSummaryUpdater> shieldSummaryUpdaterProvider;
    private Provider<StreamEventsManager> streamEventsManagerProvider;
    private Provider<TimelineInput> timelineInputProvider;
    private Provider<WorkManagerProvider> workManagerProvider;
    /**
     * Every value read from the parent goes through Preconditions.checkNotNullFromComponent, which
     * throws a NullPointerException when the parent returns null instead of passing the null on.
     */
    private final MatrixComponent matrixComponent;

    /**
     * A new handler on each call, given the user id read from its provider at that moment.
     */
    private RoomMemberEventHandler roomMemberEventHandler(
        ) {
      return new RoomMemberEventHandler(providesUserIdProvider.get());
    }

    /**
     * Each call also builds a new RoomSyncEphemeralTemporaryStoreFile, over the same files
     * directory and Moshi as every other one built here.
     */
    private ReadReceiptHandler readReceiptHandler(
        ) {
      return new ReadReceiptHandler(roomSyncEphemeralTemporaryStoreFile());
    }

    private RoomSummaryEventsHelper roomSummaryEventsHelper(
        ) {
      return new RoomSummaryEventsHelper(Preconditions.checkNotNullFromComponent(matrixComponent.matrixConfiguration()));
    }

    /**
     * Each call builds a new RoomSummaryUpdater with new display-name, avatar, account-data,
     * capabilities and events helpers; roomSyncHandler and localEchoRepository therefore get
     * separate updaters, sharing only what comes from provider fields such as the summary
     * decryptor.
     */
    private RoomSummaryUpdater roomSummaryUpdater(
        ) {
      return new RoomSummaryUpdater(providesUserIdProvider.get(), roomDisplayNameResolver(), roomAvatarResolver(), roomAccountDataDataSource(), defaultHomeServerCapabilitiesService(), roomSummaryEventDecryptorProvider.get(), roomSummaryEventsHelper());
    }

    private PresenceSyncHandler presenceSyncHandler(
        ) {
      return new PresenceSyncHandler(Preconditions.checkNotNullFromComponent(matrixComponent.matrixConfiguration()));
    }

    /**
     * Reads the same Monarchy, user id, session id and listeners providers that
     * syncResponseHandler reads, plus new direct-chat, account-data task and room name and avatar
     * helpers.
     */
    private UserAccountDataSyncHandler userAccountDataSyncHandler(
        ) {
      return new UserAccountDataSyncHandler(providesMonarchyProvider.get(), providesUserIdProvider.get(), directChatsHelper(), defaultUpdateUserAccountDataTask(), roomAvatarResolver(), roomDisplayNameResolver(), providesSessionIdProvider.get(), Preconditions.checkNotNullFromComponent(matrixComponent.sessionManager()), sessionListenersProvider.get());
    }

    /**
     * Its RoomSyncEphemeralTemporaryStoreFile is a different object from the one inside
     * readReceiptHandler; both are built over the directory from providesFilesDirProvider.
     */
    private SyncResponsePostTreatmentAggregatorHandler syncResponsePostTreatmentAggregatorHandler(
        ) {
      return new SyncResponsePostTreatmentAggregatorHandler(directChatsHelper(), roomSyncEphemeralTemporaryStoreFile(), defaultUpdateUserAccountDataTask(), updateTrustWorkerDataRepository(), workManagerProvider.get(), shieldSummaryUpdaterProvider.get(), providesSessionIdProvider.get());
    }

    /**
     * Delegates to injectSendEventWorker and ignores its return value, since the worker is filled
     * in place.
     */
    @Override
    public void inject(SendEventWorker worker) {
      injectSendEventWorker(worker);
    }

    /**
     * Sets five members: the local echo repository and send task are built new for this worker,
     * while crypto, the cancel tracker and the Realm configuration come from providers. Each
     * injector call only assigns one member, so the order changes only when each dependency is
     * constructed.
     */
    private SendEventWorker injectSendEventWorker(SendEventWorker instance) {
      SendEventWorker_MembersInjector.injectLocalEchoRepository(instance, localEchoRepository());
      SendEventWorker_MembersInjector.injectSendEventTask(instance, defaultSendEventTask());
      SendEventWorker_MembersInjector.injectCryptoService(instance, rustCryptoServiceProvider.get());
      SendEventWorker_MembersInjector.injectCancelSendTracker(instance, cancelSendTrackerProvider.get());
      SendEventWorker_MembersInjector.injectRealmConfiguration(instance, providesRealmConfigurationProvider.get());
      return instance;
    }

    /**
     * The sync task and work manager config are built new per worker; the work manager comes from
     * its provider.
     */
    private SyncWorker injectSyncWorker(SyncWorker instance) {
      SyncWorker_MembersInjector.injectSyncTask(instance, defaultSyncTask());
      SyncWorker_MembersInjector.injectWorkManagerProvider(instance, workManagerProvider.get());
      SyncWorker_MembersInjector.injectWorkManagerConfig(instance, defaultWorkManagerConfig());
      return instance;
    }

    /**
     * Sets eleven members. The compressors, thumbnail extractor and temporary file creator are new
     * per worker, and videoCompressor builds its own TemporaryFileCreator, so the worker ends up
     * with two separate creators over the same context.
     */
    private UploadContentWorker injectUploadContentWorker(UploadContentWorker instance) {
      UploadContentWorker_MembersInjector.injectFileUploader(instance, fileUploader());
      UploadContentWorker_MembersInjector.injectContentUploadStateTracker(instance, defaultContentUploadStateTrackerProvider.get());
      UploadContentWorker_MembersInjector.injectFileService(instance, defaultFileService());
      UploadContentWorker_MembersInjector.injectCancelSendTracker(instance, cancelSendTrackerProvider.get());
      UploadContentWorker_MembersInjector.injectImageCompressor(instance, imageCompressor());
      UploadContentWorker_MembersInjector.injectImageExitTagRemover(instance, imageExifTagRemover());
      UploadContentWorker_MembersInjector.injectVideoCompressor(instance, videoCompressor());
      UploadContentWorker_MembersInjector.injectThumbnailExtractor(instance, thumbnailExtractor());
      UploadContentWorker_MembersInjector.injectLocalEchoRepository(instance, localEchoRepository());
      UploadContentWorker_MembersInjector.injectTemporaryFileCreator(instance, temporaryFileCreator());
      // A new DefaultClock per worker rather than a shared one.
      UploadContentWorker_MembersInjector.injectClock(instance, new DefaultClock());
      return instance;
    }

    /**
     * The room API and error handler come from providers; the redact task is built new.
     */
    private RedactEventWorker injectRedactEventWorker(RedactEventWorker instance) {
      RedactEventWorker_MembersInjector.injectRoomAPI(instance, providesRoomAPIProvider.get());
      RedactEventWorker_MembersInjector.injectGlobalErrorReceiver(instance, globalErrorHandlerProvider.get());
      RedactEventWorker_MembersInjector.injectRedactEventTask(instance, defaultRedactEventTask());
      return instance;
    }

    /**
     * Its TimelineSendEventWorkCommon builds its own work manager config, separate from any other
     * worker's.
     */
    private MultipleEventSendingDispatcherWorker injectMultipleEventSendingDispatcherWorker(MultipleEventSendingDispatcherWorker instance) {
      MultipleEventSendingDispatcherWorker_MembersInjector.injectWorkManagerProvider(instance, workManagerProvider.get());
      MultipleEventSendingDispatcherWorker_MembersInjector.injectTimelineSendEventWorkCommon(instance, timelineSendEventWorkCommon());
      MultipleEventSendingDispatcherWorker_MembersInjector.injectLocalEchoRepository(instance, localEchoRepository());
      return instance;
    }

    /**
     * A single member: a new trust repository over the session files directory.
     */
    private UpdateTrustWorker injectUpdateTrustWorker(UpdateTrustWorker instance) {
      UpdateTrustWorker_MembersInjector.injectUpdateTrustWorkerDataRepository(instance, updateTrustWorkerDataRepository());
      return instance;
    }

    /**
     * The trust repository here is another new instance, distinct from the one in
     * UpdateTrustWorker or the post-treatment handler, though all use the same files directory
     * provider.
     */
    private UpdateUserWorker injectUpdateUserWorker(UpdateUserWorker instance) {
      UpdateUserWorker_MembersInjector.injectMonarchy(instance, providesMonarchyProvider.get());
      UpdateUserWorker_MembersInjector.injectUpdateTrustWorkerDataRepository(instance, updateTrustWorkerDataRepository());
      UpdateUserWorker_MembersInjector.injectGetProfileInfoTask(instance, defaultGetProfileInfoTask());
      return instance;
    }

    /**
     * Returns the parent's dispatchers unchanged once the null check passes.
     */
    @Override
    public MatrixCoroutineDispatchers coroutineDispatchers() {
      return Preconditions.checkNotNullFromComponent(matrixComponent.matrixCoroutineDispatchers());
    }

    /**
     * Exposed as the interface type, while the provider is typed to the default implementation.
     */
    @Override
    public NetworkConnectivityChecker networkConnectivityChecker() {
      return defaultNetworkConnectivityCheckerProvider.get();
    }

    @Override
    public OlmMachine olmMachine() {
      return olmMachineProvider.get();
    }

    @Override
    public Session session() {
      return defaultSessionProvider.get();
    }

    /**
     * No provider behind it: each call returns whatever defaultSyncTask() builds at that moment.
     */
    @Override
    public SyncTask syncTask() {
      return defaultSyncTask();
    }

    /**
     * Not cached: two calls return two distinct stores over the Monarchy from the provider, and
     * syncResponseHandler gets yet another one through this same method.
     */
    @Override
    public SyncTokenStore syncTokenStore() {
      return new SyncTokenStore(providesMonarchyProvider.get());
    }

    /**
     * A new data source per call, built from Monarchy, the Realm session provider and a new
     * account data mapper.
     */
    private RoomAccountDataDataSource roomAccountDataDataSource(
        ) {
      return new RoomAccountDataDataSource(providesMonarchyProvider.get(), realmSessionProvider.get(), accountDataMapper());
    }

    /**
     * Pairs the work manager from its provider with a new work manager config.
     */
    private TimelineSendEventWorkCommon timelineSendEventWorkCommon(
        ) {
      return new TimelineSendEventWorkCommon(workManagerProvider.get(), defaultWorkManagerConfig());
    }

    /**
     * The chain continues into readReceiptsSummaryMapper, which reads the Realm session provider.
     */
    private TimelineEventMapper timelineEventMapper(
        ) {
      return new TimelineEventMapper(readReceiptsSummaryMapper());
    }

    /**
     * A new store per call over the Monarchy from the provider.
     */
    private RealmUserStore realmUserStore(
        ) {
      return new RealmUserStore(providesMonarchyProvider.get());
    }

    private RoomDataSource roomDataSource(
        ) {
      return new RoomDataSource(providesMonarchyProvider.get());
    }

    /**
     * Built through threadsAwarenessHandler, so every roomSyncHandler call also builds a
     * ViaParameterFinder and a StateEventDataSource.
     */
    private PermalinkFactory permalinkFactory(
        ) {
      return new PermalinkFactory(providesUserIdProvider.get(), viaParameterFinder(), Preconditions.checkNotNullFromComponent(matrixComponent.matrixConfiguration()));
    }

    /**
     * A new Normalizer is made for each resolver.
     */
    private RoomDisplayNameResolver roomDisplayNameResolver(
        ) {
      return new RoomDisplayNameResolver(Preconditions.checkNotNullFromComponent(matrixComponent.matrixConfiguration()), displayNameResolver(), new Normalizer(), providesUserIdProvider.get());
    }

    /**
     * Needs only the context from the parent component.
     */
    private TemporaryFileCreator temporaryFileCreator(
        ) {
      return new TemporaryFileCreator(Preconditions.checkNotNullFromComponent(matrixComponent.context()));
    }

    private ReadReceiptsSummaryMapper readReceiptsSummaryMapper(
        ) {
      return new ReadReceiptsSummaryMapper(realmSessionProvider.get());
    }

    /**
     * Its QueryStringValueProcessor brings its own new Normalizer.
     */
    private StateEventDataSource stateEventDataSource(
        ) {
      return new StateEventDataSource(providesMonarchyProvider.get(), realmSessionProvider.get(), queryStringValueProcessor());
    }

    private VideoCompressor videoCompressor(
        ) {
      return new VideoCompressor(temporaryFileCreator());
    }

    /**
     * The API object is made from the Retrofit provider through the pushers module's factory on
     * each call.
     */
    private PushersAPI pushersAPI(
        ) {
      return PushersModule_ProvidesPushersAPIFactory.providesPushersAPI(providesRetrofitProvider.get());
    }

    /**
     * roomSummaryMapper() runs here and again inside localRoomSummaryMapper(), so one source holds
     * two separate RoomSummaryMapper objects, each with its own TimelineEventMapper.
     */
    private RoomSummaryDataSource roomSummaryDataSource(
        ) {
      return new RoomSummaryDataSource(providesMonarchyProvider.get(), roomSummaryMapper(), localRoomSummaryMapper(), queryStringValueProcessor());
    }

    /**
     * The cast passes the room getter's provider itself rather than an instance, so
     * ViaParameterFinder obtains a room getter only when it calls get() on it.
     */
    private ViaParameterFinder viaParameterFinder(
        ) {
      return new ViaParameterFinder(providesUserIdProvider.get(), (javax.inject.Provider) defaultRoomGetterProvider, stateEventDataSource());
    }

    /**
     * Wraps the condition resolver that defaultConditionResolver() builds on this call.
     */
    private PushRuleFinder pushRuleFinder(
        ) {
      return new PushRuleFinder(defaultConditionResolver());
    }

    private ThumbnailExtractor thumbnailExtractor(
        ) {
      return new ThumbnailExtractor(Preconditions.checkNotNullFromComponent(matrixComponent.context()));
    }

    private LocalRoomSummaryMapper localRoomSummaryMapper(
        ) {
      return new LocalRoomSummaryMapper(roomSummaryMapper());
    }

    /**
     * A new repository for each caller, all over the directory from providesFilesDirProvider.
     */
    private UpdateTrustWorkerDataRepository updateTrustWorkerDataRepository(
        ) {
      return new UpdateTrustWorkerDataRepository(providesFilesDirProvider.get());
    }

    /**
     * Made from the Retrofit provider through the OpenID module's factory on each call.
     */
    private OpenIdAPI openIdAPI(
        ) {
      return OpenIdModule_ProvidesOpenIdAPIFactory.providesOpenIdAPI(providesRetrofitProvider.get());
    }

    /**
     * The directory API and global error handler come from providers; only the user id is read as
     * a value.
     */
    private RoomAliasAvailabilityChecker roomAliasAvailabilityChecker(
        ) {
      return new RoomAliasAvailabilityChecker(providesUserIdProvider.get(), providesDirectoryAPIProvider.get(), globalErrorHandlerProvider.get());
    }

    /**
     * The tag and fully-read handlers are created here with no dependencies.
     */
    private RoomSyncAccountDataHandler roomSyncAccountDataHandler(
        ) {
      return new RoomSyncAccountDataHandler(new RoomTagHandler(), new RoomFullyReadHandler());
    }

    /**
     * The typing tracker comes from the same provider that roomTypingUsersHandler reads.
     */
    private RoomSummaryMapper roomSummaryMapper(
        ) {
      return new RoomSummaryMapper(timelineEventMapper(), defaultTypingUsersTrackerProvider.get());
    }

    /**
     * Built over the Moshi instance from the parent component.
     */
    private RetrofitFactory retrofitFactory(
        ) {
      return new RetrofitFactory(Preconditions.checkNotNullFromComponent(matrixComponent.moshi()));
    }

    private RoomSyncEphemeralTemporaryStoreFile roomSyncEphemeralTemporaryStoreFile(
        ) {
      return new RoomSyncEphemeralTemporaryStoreFile(providesFilesDirProvider.get(), Preconditions.checkNotNullFromComponent(matrixComponent.moshi()));
    }

    private RoomSyncHandler roomSyncHandler(
        ) {
      // Fourteen arguments, most built new on this call. The stream events manager is wrapped with
      // DoubleCheck.lazy, so it is not taken from its provider when the handler is built but on
      // the first Lazy.get(), and later get() calls return that same object.
      return new RoomSyncHandler(readReceiptHandler(), roomSummaryUpdater(), roomSyncAccountDataHandler(), roomMemberEventHandler(), roomTypingUsersHandler(), threadsAwarenessHandler(), roomChangeMembershipStateDataSourceProvider.get(), providesUserIdProvider.get(), defaultHomeServerCapabilitiesService(), Preconditions.checkNotNullFromComponent(matrixComponent.lightweightSettingsStorage()), timelineInputProvider.get(), DoubleCheck.lazy(streamEventsManagerProvider), new DefaultClock(), new UnRequestedForwardManager());
    }

    private LocalEchoRepository localEchoRepository(
        ) {
      // Gets its own RoomSummaryUpdater and TimelineEventMapper; the task executor comes from the
      // parent component.
      return new LocalEchoRepository(providesMonarchyProvider.get(), Preconditions.checkNotNullFromComponent(matrixComponent.taskExecutor()), realmSessionProvider.get(), roomSummaryUpdater(), timelineInputProvider.get(), timelineEventMapper(), new DefaultClock());
    }

    private SyncResponseHandler syncResponseHandler(
        ) {
      // Top of the sync graph: one call builds a whole roomSyncHandler tree, a user account data
      // handler, a post-treatment handler and a new SyncTokenStore, sharing with earlier calls
      // only what the provider fields and the parent component return.
      return new SyncResponseHandler(providesMonarchyProvider.get(), providesSessionIdProvider.get(), Preconditions.checkNotNullFromComponent(matrixComponent.sessionManager()), sessionListenersProvider.get(), roomSyncHandler(), userAccountDataSyncHandler(), syncResponsePostTreatmentAggregatorHandler(), rustCryptoServiceProvider.get(), syncTokenStore(), defaultProcessEventForPushTask(), defaultPushRuleServiceProvider.get(), presenceSyncHandler(), new DefaultClock(), Preconditions.checkNotNullFromComponent(matrixComponent.matrixConfiguration()));
    }

    private RoomAvatarResolver roomAvatarResolver(
        ) {
      // Needs only the SDK configuration and the user id.
      return new RoomAvatarResolver(Preconditions.checkNotNullFromComponent(matrixComponent.matrixConfiguration()), providesUserIdProvider.get());
    }

    private RoomTypingUsersHandler roomTypingUsersHandler(
        ) {
      // Holds the user id and the typing tracker from its provider.
      return new RoomTypingUsersHandler(providesUserIdProvider.get(), defaultTypingUsersTrackerProvider.get());
    }

    private ThreadsAwarenessHandler threadsAwarenessHandler(
        ) {
      // Each call builds a new PermalinkFactory and a new get-event task.
      return new ThreadsAwarenessHandler(permalinkFactory(), providesMonarchyProvider.get(), Preconditions.checkNotNullFromComponent(matrixComponent.lightweightSettingsStorage()), defaultGetEventTask(), new DefaultClock());
    }

    private QueryStringValueProcessor queryStringValueProcessor(
        ) {
      // A new Normalizer is made for each processor.
      return new QueryStringValueProcessor(new Normalizer());
    }

    private File sessionDownloadsDirectoryFile(
        ) {
      // The downloads cache directory comes from the session module's factory, given the session
      // id and the parent's cache directory.
      return SessionModule_ProvidesDownloadsCacheDirFactory.providesDownloadsCacheDir(providesSessionIdProvider.get(), Preconditions.checkNotNullFromComponent(matrixComponent.cacheDir()));
    }
  }
}
