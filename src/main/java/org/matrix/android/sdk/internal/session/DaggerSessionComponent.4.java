/*
 * Builds the session's tasks, helpers and API clients from a shared set of Provider handles and
 * the parent MatrixComponent. The handles cover database access through Monarchy, Retrofit,
 * several OkHttp clients, the Rust crypto service, and the user and session ids. Each private
 * factory method calls a constructor directly, taking arguments from those handles, from
 * matrixComponent accessors, or from other factory methods, which in turn build their own
 * arguments. Every call therefore creates a new top-level object plus new copies of each
 * factory-built helper beneath it. Only objects from the Provider fields are whatever those
 * providers return. sessionParams is the single source for credentials and homeserver connection
 * settings.
 */
package org.matrix.android.sdk.internal.session;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.realm.RealmConfiguration;

import java.io.File;

import okhttp3.OkHttpClient;
import org.matrix.android.sdk.api.auth.data.Credentials;
import org.matrix.android.sdk.api.auth.data.HomeServerConnectionConfig;
import org.matrix.android.sdk.api.auth.data.SessionParams;
import org.matrix.android.sdk.internal.crypto.CryptoSessionInfoProvider;
import org.matrix.android.sdk.internal.crypto.DecryptRoomEventUseCase;
import org.matrix.android.sdk.internal.crypto.EventDecryptor;
import org.matrix.android.sdk.internal.crypto.RustCryptoService;
import org.matrix.android.sdk.internal.crypto.crosssigning.UpdateTrustWorkerDataRepository;
import org.matrix.android.sdk.internal.crypto.repository.WarnOnUnknownDeviceRepository;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultEncryptEventTask;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultRedactEventTask;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultSendEventTask;
import org.matrix.android.sdk.internal.crypto.verification.VerificationListenersHolder;
import org.matrix.android.sdk.internal.crypto.verification.VerificationRequest_Factory;
import org.matrix.android.sdk.internal.crypto.verification.VerificationsProvider;
import org.matrix.android.sdk.internal.database.mapper.AccountDataMapper;
import org.matrix.android.sdk.internal.database.mapper.TimelineEventMapper;
import org.matrix.android.sdk.internal.di.MatrixComponent;
import org.matrix.android.sdk.internal.di.WorkManagerProvider;
import org.matrix.android.sdk.internal.network.GlobalErrorHandler;
import org.matrix.android.sdk.internal.network.RequestModule_ProvidesRequestExecutorFactory;
import org.matrix.android.sdk.internal.network.token.HomeserverAccessTokenProvider;
import org.matrix.android.sdk.internal.session.call.TurnServerDataSource;
import org.matrix.android.sdk.internal.session.content.DefaultContentUrlResolver;
import org.matrix.android.sdk.internal.session.content.FileUploader;
import org.matrix.android.sdk.internal.session.content.ImageCompressor;
import org.matrix.android.sdk.internal.session.content.ImageExifTagRemover;
import org.matrix.android.sdk.internal.session.contentscanner.DisabledContentScannerService;
import org.matrix.android.sdk.internal.session.displayname.DisplayNameResolver;
import org.matrix.android.sdk.internal.session.filter.DefaultFilterRepository;
import org.matrix.android.sdk.internal.session.filter.DefaultGetCurrentFilterTask;
import org.matrix.android.sdk.internal.session.filter.DefaultSaveFilterTask;
import org.matrix.android.sdk.internal.session.filter.FilterApi;
import org.matrix.android.sdk.internal.session.homeserver.AuthMetadataAPI;
import org.matrix.android.sdk.internal.session.homeserver.CapabilitiesAPI;
import org.matrix.android.sdk.internal.session.homeserver.DefaultGetHomeServerCapabilitiesTask;
import org.matrix.android.sdk.internal.session.homeserver.DefaultHomeServerCapabilitiesService;
import org.matrix.android.sdk.internal.session.homeserver.HomeServerCapabilitiesDataSource;
import org.matrix.android.sdk.internal.session.identity.DefaultEnsureIdentityTokenTask;
import org.matrix.android.sdk.internal.session.identity.DefaultIdentityRegisterTask;
import org.matrix.android.sdk.internal.session.identity.IdentityAccessTokenProvider;
import org.matrix.android.sdk.internal.session.identity.db.RealmIdentityStore;
import org.matrix.android.sdk.internal.session.integrationmanager.IntegrationManagerConfigExtractor;
import org.matrix.android.sdk.internal.session.media.AuthenticatedMediaAPI;
import org.matrix.android.sdk.internal.session.media.DefaultIsAuthenticatedMediaSupported;
import org.matrix.android.sdk.internal.session.media.UnauthenticatedMediaAPI;
import org.matrix.android.sdk.internal.session.openid.DefaultGetOpenIdTokenTask;
import org.matrix.android.sdk.internal.session.permalinks.ViaParameterFinder;
import org.matrix.android.sdk.internal.session.profile.DefaultGetProfileInfoTask;
import org.matrix.android.sdk.internal.session.profile.ProfileAPI;
import org.matrix.android.sdk.internal.session.pushers.DefaultAddPusherTask;
import org.matrix.android.sdk.internal.session.pushers.DefaultConditionResolver;
import org.matrix.android.sdk.internal.session.pushrules.DefaultProcessEventForPushTask;
import org.matrix.android.sdk.internal.session.pushrules.DefaultPushRuleService;
import org.matrix.android.sdk.internal.session.room.DefaultRoomGetter;
import org.matrix.android.sdk.internal.session.room.RoomAPI;
import org.matrix.android.sdk.internal.session.room.create.CreateRoomBodyBuilder;
import org.matrix.android.sdk.internal.session.room.create.DefaultCreateRoomFromLocalRoomTask;
import org.matrix.android.sdk.internal.session.room.create.DefaultCreateRoomTask;
import org.matrix.android.sdk.internal.session.room.membership.DefaultLoadRoomMembersTask;
import org.matrix.android.sdk.internal.session.room.read.DefaultSetReadMarkersTask;
import org.matrix.android.sdk.internal.session.room.timeline.DefaultGetEventTask;
import org.matrix.android.sdk.internal.session.room.timeline.TimelineEventDecryptor;
import org.matrix.android.sdk.internal.session.room.timeline.TimelineInput;
import org.matrix.android.sdk.internal.session.room.timeline.TokenChunkEventPersistor;
import org.matrix.android.sdk.internal.session.sync.DefaultSyncTask;
import org.matrix.android.sdk.internal.session.sync.SyncAPI;
import org.matrix.android.sdk.internal.session.sync.SyncRequestStateTracker;
import org.matrix.android.sdk.internal.session.sync.SyncTaskSequencer;
import org.matrix.android.sdk.internal.session.sync.handler.UserAccountDataSyncHandler;
import org.matrix.android.sdk.internal.session.sync.handler.room.RoomFullyReadHandler;
import org.matrix.android.sdk.internal.session.sync.parsing.InitialSyncResponseParser;
import org.matrix.android.sdk.internal.session.user.UserDataSource;
import org.matrix.android.sdk.internal.session.user.accountdata.AccountDataAPI;
import org.matrix.android.sdk.internal.session.user.accountdata.AccountDataModule_ProvidesAccountDataAPIFactory;
import org.matrix.android.sdk.internal.session.user.accountdata.DefaultUpdateUserAccountDataTask;
import org.matrix.android.sdk.internal.session.user.accountdata.DirectChatsHelper;
import org.matrix.android.sdk.internal.session.user.accountdata.UserAccountDataDataSource;
import org.matrix.android.sdk.internal.session.widgets.WidgetManager;
import org.matrix.android.sdk.internal.session.widgets.WidgetPostMessageAPIProvider;
import org.matrix.android.sdk.internal.session.widgets.WidgetsAPIProvider;
import org.matrix.android.sdk.internal.session.widgets.helper.WidgetFactory;
import org.matrix.android.sdk.internal.session.workmanager.DefaultWorkManagerConfig;
import org.matrix.android.sdk.internal.util.time.DefaultClock;
import org.matrix.android.sdk.internal.wellknown.DefaultGetWellknownTask;

import retrofit2.Retrofit;

import monarchy.Monarchy;

/**
 * Outer class enclosing the component implementation. It is final, so the wiring cannot be
 * replaced by subclassing.
 */
public final class DaggerSessionComponent {

  /**
   * Implements SessionComponent by pairing Provider fields for shared objects with private methods
   * that construct per-call objects on demand.
   */
  public static final class SessionComponentImpl implements SessionComponent {
    /**
     * Parent component for app-wide objects: Moshi, context, configuration, coroutine dispatchers
     * and the session params store. Every use below passes the accessor's result through
     * Preconditions.checkNotNullFromComponent, so a null from the parent throws when the dependent
     * object is built.
     */
    private final MatrixComponent matrixComponent;

    /**
     * Shares its name with the cryptoSessionInfoProvider() method further down, but they differ.
     * defaultLoadRoomMembersTask calls the method, which builds a new instance each time, rather
     * than reading this handle.
     */
    private Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider;

    private Provider<DefaultIsAuthenticatedMediaSupported> defaultIsAuthenticatedMediaSupportedProvider;

    private Provider<DefaultPushRuleService> defaultPushRuleServiceProvider;

    private Provider<DefaultRoomGetter> defaultRoomGetterProvider;

    private Provider<DefaultSession> defaultSessionProvider;

    private Provider<DisabledContentScannerService> disabledContentScannerServiceProvider;

    private Provider<GlobalErrorHandler> globalErrorHandlerProvider;

    /**
     * Same name as the homeserverAccessTokenProvider() method below. DefaultFileService receives a
     * freshly built instance from that method, not the object behind this handle.
     */
    private Provider<HomeserverAccessTokenProvider> homeserverAccessTokenProvider;

    /**
     * The identityAccessTokenProvider() method of the same name builds a new instance per call for
     * CreateRoomBodyBuilder. This handle is a separate path to the type.
     */
    private Provider<IdentityAccessTokenProvider> identityAccessTokenProvider;

    /**
     * Four separate OkHttpClient handles exist. This one backs the well-known lookup,
     * providesOkHttpClientProvider feeds FileUploader, the certificate variant backs the identity
     * token task, and the progress variant backs DefaultFileService. Swapping them changes which
     * client each kind of request uses.
     */
    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<AuthMetadataAPI> providesAuthMetadataAPIProvider;

    private Provider<AuthenticatedMediaAPI> providesAuthenticatedMediaAPIProvider;

    private Provider<CapabilitiesAPI> providesCapabilitiesAPIProvider;

    private Provider<File> providesFilesDirProvider;

    private Provider<FilterApi> providesFilterApiProvider;

    /**
     * Database access shared by most tasks here. Each factory method takes the instance from this
     * handle, so many independently built tasks work against what this one provider returns.
     */
    private Provider<Monarchy> providesMonarchyProvider;

    private Provider<OkHttpClient> providesOkHttpClientProvider;

    private Provider<OkHttpClient> providesOkHttpClientWithCertificateProvider;

    private Provider<ProfileAPI> providesProfileAPIProvider;

    private Provider<OkHttpClient> providesProgressOkHttpClientProvider;

    private Provider<RealmConfiguration> providesRealmConfigurationProvider;

    /**
     * Retrofit handle used to derive AccountDataAPI on every accountDataAPI() call.
     */
    private Provider<Retrofit> providesRetrofitProvider;

    private Provider<RoomAPI> providesRoomAPIProvider;

    /**
     * Session id and user id are both plain String providers, so the type system cannot catch one
     * passed where the other is expected. The session id goes to the homeserver token provider,
     * while the user id goes to most tasks.
     */
    private Provider<String> providesSessionIdProvider;

    private Provider<SyncAPI> providesSyncAPIProvider;

    private Provider<UnauthenticatedMediaAPI> providesUnauthenticatedMediaAPIProvider;

    private Provider<String> providesUserIdProvider;

    private Provider<RealmIdentityStore> realmIdentityStoreProvider;

    /**
     * Crypto service handle. Some consumers read it eagerly with get(); the encrypt-event and
     * load-members tasks receive it wrapped in DoubleCheck.lazy instead, which defers the lookup
     * to first use and then reuses that result.
     */
    private Provider<RustCryptoService> rustCryptoServiceProvider;

    private Provider<SessionListeners> sessionListenersProvider;

    /**
     * Points at this same instance. It is set by its field initializer before any constructor body
     * runs.
     */
    private final SessionComponentImpl sessionComponentImpl = this;

    /**
     * Final input behind credentials() and homeServerConnectionConfig(), so both always derive
     * from the same parameters for the component's lifetime.
     */
    private final SessionParams sessionParams;

    private Provider<SyncRequestStateTracker> syncRequestStateTrackerProvider;

    private Provider<SyncTaskSequencer> syncTaskSequencerProvider;

    private Provider<TimelineEventDecryptor> timelineEventDecryptorProvider;

    private Provider<TimelineEventMapper> timelineEventMapperProvider;

    private Provider<TimelineInput> timelineInputProvider;

    private Provider<TokenChunkEventPersistor> tokenChunkEventPersistorProvider;

    private Provider<TurnServerDataSource> turnServerDataSourceProvider;

    private Provider<UpdateTrustWorkerDataRepository> updateTrustWorkerDataRepositoryProvider;

    private Provider<UserAccountDataDataSource> userAccountDataDataSourceProvider;

    private Provider<UserAccountDataSyncHandler> userAccountDataSyncHandlerProvider;

    private Provider<UserDataSource> userDataSourceProvider;

    private Provider<VerificationListenersHolder> verificationListenersHolderProvider;

    /**
     * Held as the concrete VerificationRequest_Factory class rather than a Provider interface,
     * matching how some other services in this component are held.
     */
    private VerificationRequest_Factory verificationRequestProvider;

    private Provider<VerificationsProvider> verificationsProvider;

    private Provider<ViaParameterFinder> viaParameterFinderProvider;

    private Provider<WarnOnUnknownDeviceRepository> warnOnUnknownDeviceRepositoryProvider;

    private Provider<WidgetFactory> widgetFactoryProvider;

    private Provider<WidgetManager> widgetManagerProvider;

    private Provider<WidgetPostMessageAPIProvider> widgetPostMessageAPIProvider;

    private Provider<WidgetsAPIProvider> widgetsAPIProvider;

    private Provider<WorkManagerProvider> workManagerProvider;

    /**
     * Builds a new AccountDataAPI from the shared Retrofit instance on each call.
     * defaultUpdateUserAccountDataTask therefore gets its own API object every time it is built.
     */
    private AccountDataAPI accountDataAPI() {
      return AccountDataModule_ProvidesAccountDataAPIFactory.providesAccountDataAPI(providesRetrofitProvider.get());
    }

    /**
     * Mapper over the parent's Moshi instance. The null check throws if the parent returns no
     * Moshi.
     */
    private AccountDataMapper accountDataMapper() {
      return new AccountDataMapper(Preconditions.checkNotNullFromComponent(matrixComponent.moshi()));
    }

    /**
     * Each call builds a new identity token task and a new FileUploader. The FileUploader in turn
     * builds its own capabilities service and content URL resolver, so one room-creation body
     * builder carries a sizeable private object graph.
     */
    private CreateRoomBodyBuilder createRoomBodyBuilder() {
      return new CreateRoomBodyBuilder(defaultEnsureIdentityTokenTask(), rustCryptoServiceProvider.get(), realmIdentityStoreProvider.get(), fileUploader(), providesUserIdProvider.get(), identityAccessTokenProvider());
    }

    /**
     * Derives Credentials from sessionParams through the session module's static factory method.
     * It is used by defaultWorkManagerConfig.
     */
    private Credentials credentials() {
      return SessionModule_ProvidesCredentialsFactory.providesCredentials(sessionParams);
    }

    /**
     * Combines Monarchy and the user id into a new provider object on every call. This is
     * independent of the same-named field.
     */
    private CryptoSessionInfoProvider cryptoSessionInfoProvider() {
      return new CryptoSessionInfoProvider(providesMonarchyProvider.get(), providesUserIdProvider.get());
    }

    /**
     * A thin wrapper over the shared crypto service. Both defaultGetEventTask and eventDecryptor
     * call it, so each gets a separate use-case object backed by the same service.
     */
    private DecryptRoomEventUseCase decryptRoomEventUseCase() {
      return new DecryptRoomEventUseCase(rustCryptoServiceProvider.get());
    }

    /**
     * The request executor comes from RequestModule's static factory rather than a field. The
     * pushers API is produced by pushersAPI() on each call.
     */
    private DefaultAddPusherTask defaultAddPusherTask() {
      return new DefaultAddPusherTask(pushersAPI(), providesMonarchyProvider.get(), RequestModule_ProvidesRequestExecutorFactory.providesRequestExecutor(), globalErrorHandlerProvider.get());
    }

    private DefaultConditionResolver defaultConditionResolver() {
      return new DefaultConditionResolver(defaultRoomGetterProvider.get(), providesUserIdProvider.get());
    }

    /**
     * Resolves content URLs from the homeserver config, the disabled content scanner and the
     * authenticated-media support flag. A new resolver is built for each DefaultFileService or
     * FileUploader.
     */
    private DefaultContentUrlResolver defaultContentUrlResolver() {
      return new DefaultContentUrlResolver(homeServerConnectionConfig(), disabledContentScannerServiceProvider.get(), defaultIsAuthenticatedMediaSupportedProvider.get());
    }

    /**
     * Wraps a newly built DefaultCreateRoomTask. Each call therefore also rebuilds everything that
     * task needs, including a read-markers task and a room body builder.
     */
    private DefaultCreateRoomFromLocalRoomTask defaultCreateRoomFromLocalRoomTask() {
      return new DefaultCreateRoomFromLocalRoomTask(providesMonarchyProvider.get(), defaultCreateRoomTask(), roomSummaryDataSource());
    }

    /**
     * Ten constructor arguments, including a new DefaultClock. The set-read-markers and
     * user-account-data tasks it needs are also rebuilt on each call.
     */
    private DefaultCreateRoomTask defaultCreateRoomTask() {
      return new DefaultCreateRoomTask(providesRoomAPIProvider.get(), providesMonarchyProvider.get(), roomAliasAvailabilityChecker(), directChatsHelper(), defaultUpdateUserAccountDataTask(), defaultSetReadMarkersTask(), providesRealmConfigurationProvider.get(), createRoomBodyBuilder(), globalErrorHandlerProvider.get(), new DefaultClock());
    }

    /**
     * The crypto service is passed as a DoubleCheck Lazy, so building this task does not resolve
     * the service. Resolution happens on the Lazy's first get(), and that result is then reused.
     */
    private DefaultEncryptEventTask defaultEncryptEventTask() {
      return new DefaultEncryptEventTask(localEchoRepository(), DoubleCheck.lazy(rustCryptoServiceProvider));
    }

    /**
     * The certificate-pinned OkHttp client is wrapped in a Lazy, so it is only requested if the
     * token task actually uses it. The registration task is created with no dependencies.
     */
    private DefaultEnsureIdentityTokenTask defaultEnsureIdentityTokenTask() {
      return new DefaultEnsureIdentityTokenTask(realmIdentityStoreProvider.get(), retrofitFactory(), DoubleCheck.lazy(providesOkHttpClientWithCertificateProvider), defaultGetOpenIdTokenTask(), new DefaultIdentityRegisterTask());
    }

    /**
     * Downloads use the progress-reporting OkHttp client plus a new token provider and URL
     * resolver. The context and dispatchers come null-checked from the parent.
     */
    private DefaultFileService defaultFileService() {
      return new DefaultFileService(Preconditions.checkNotNullFromComponent(matrixComponent.context()), sessionDownloadsDirectoryFile(), defaultContentUrlResolver(), providesProgressOkHttpClientProvider.get(), Preconditions.checkNotNullFromComponent(matrixComponent.matrixCoroutineDispatchers()), new DefaultClock(), homeserverAccessTokenProvider());
    }

    private DefaultFilterRepository defaultFilterRepository() {
      return new DefaultFilterRepository(providesMonarchyProvider.get());
    }

    /**
     * Builds two filter repositories per call: one directly and one inside the save-filter task it
     * creates. Both sit on the same Monarchy instance.
     */
    private DefaultGetCurrentFilterTask defaultGetCurrentFilterTask() {
      return new DefaultGetCurrentFilterTask(defaultFilterRepository(), homeServerCapabilitiesDataSource(), defaultSaveFilterTask(), Preconditions.checkNotNullFromComponent(matrixComponent.matrixConfiguration()));
    }

    private DefaultGetEventTask defaultGetEventTask() {
      return new DefaultGetEventTask(providesRoomAPIProvider.get(), globalErrorHandlerProvider.get(), decryptRoomEventUseCase(), new DefaultClock());
    }

    /**
     * Gathers the capabilities, media and auth metadata APIs, a new well-known task and a new
     * integration manager config extractor. This makes it the broadest of the homeserver lookups
     * here.
     */
    private DefaultGetHomeServerCapabilitiesTask defaultGetHomeServerCapabilitiesTask() {
      return new DefaultGetHomeServerCapabilitiesTask(providesCapabilitiesAPIProvider.get(), providesUnauthenticatedMediaAPIProvider.get(), providesAuthenticatedMediaAPIProvider.get(), providesMonarchyProvider.get(), globalErrorHandlerProvider.get(), defaultGetWellknownTask(), new IntegrationManagerConfigExtractor(), homeServerConnectionConfig(), providesUserIdProvider.get(), providesAuthMetadataAPIProvider.get());
    }

    private DefaultGetOpenIdTokenTask defaultGetOpenIdTokenTask() {
      return new DefaultGetOpenIdTokenTask(providesUserIdProvider.get(), openIdAPI(), globalErrorHandlerProvider.get());
    }

    private DefaultGetProfileInfoTask defaultGetProfileInfoTask() {
      return new DefaultGetProfileInfoTask(providesProfileAPIProvider.get(), globalErrorHandlerProvider.get(), providesMonarchyProvider.get());
    }

    /**
     * Receives the plain OkHttp client as a Lazy, so the client is only fetched if a well-known
     * request is made.
     */
    private DefaultGetWellknownTask defaultGetWellknownTask() {
      return new DefaultGetWellknownTask(DoubleCheck.lazy(okHttpClientProvider), retrofitFactory());
    }

    /**
     * Pairs a fresh capabilities data source with a fresh capabilities fetch task. The
     * set-read-markers task and FileUploader each build their own instance through this.
     */
    private DefaultHomeServerCapabilitiesService defaultHomeServerCapabilitiesService() {
      return new DefaultHomeServerCapabilitiesService(homeServerCapabilitiesDataSource(), defaultGetHomeServerCapabilitiesTask());
    }

    /**
     * Consumes the crypto service lazily and builds its own room data source, sync token store,
     * summary updater and member event handler on each call.
     */
    private DefaultLoadRoomMembersTask defaultLoadRoomMembersTask() {
      return new DefaultLoadRoomMembersTask(providesRoomAPIProvider.get(), providesMonarchyProvider.get(), roomDataSource(), syncTokenStore(), roomSummaryUpdater(), roomMemberEventHandler(), cryptoSessionInfoProvider(), DoubleCheck.lazy(rustCryptoServiceProvider), globalErrorHandlerProvider.get(), new DefaultClock());
    }

    /**
     * eventDecryptor() is invoked here, so each push-processing task owns a new decryptor and
     * decrypt use case over the shared crypto service.
     */
    private DefaultProcessEventForPushTask defaultProcessEventForPushTask() {
      return new DefaultProcessEventForPushTask(defaultPushRuleServiceProvider.get(), pushRuleFinder(), providesUserIdProvider.get(), eventDecryptor());
    }

    private DefaultRedactEventTask defaultRedactEventTask() {
      return new DefaultRedactEventTask(providesRoomAPIProvider.get(), globalErrorHandlerProvider.get(), homeServerCapabilitiesDataSource());
    }

    private DefaultSaveFilterTask defaultSaveFilterTask() {
      return new DefaultSaveFilterTask(providesUserIdProvider.get(), providesFilterApiProvider.get(), defaultFilterRepository(), globalErrorHandlerProvider.get());
    }

    /**
     * Deepest chain in this class. One call creates two LocalEchoRepository objects, one passed
     * directly and one inside the encrypt task, and it also rebuilds the member loading and
     * local-room creation tasks.
     */
    private DefaultSendEventTask defaultSendEventTask() {
      return new DefaultSendEventTask(localEchoRepository(), defaultEncryptEventTask(), defaultLoadRoomMembersTask(), defaultCreateRoomFromLocalRoomTask(), providesRoomAPIProvider.get(), globalErrorHandlerProvider.get());
    }

    /**
     * A new RoomFullyReadHandler and capabilities service are created per call. The dispatchers
     * are taken null-checked from the parent.
     */
    private DefaultSetReadMarkersTask defaultSetReadMarkersTask() {
      return new DefaultSetReadMarkersTask(providesRoomAPIProvider.get(), providesMonarchyProvider.get(), new RoomFullyReadHandler(), readReceiptHandler(), providesUserIdProvider.get(), globalErrorHandlerProvider.get(), new DefaultClock(), defaultHomeServerCapabilitiesService(), Preconditions.checkNotNullFromComponent(matrixComponent.matrixCoroutineDispatchers()));
    }

    /**
     * Sixteen constructor arguments. roomSyncEphemeralTemporaryStoreFile() is called directly and
     * again inside initialSyncResponseParser(), so each sync task build holds two such store
     * objects. The current-filter task adds two more filter repositories.
     */
    private DefaultSyncTask defaultSyncTask() {
      return new DefaultSyncTask(providesSyncAPIProvider.get(), providesUserIdProvider.get(), syncResponseHandler(), syncRequestStateTrackerProvider.get(), syncTokenStore(), realmUserStore(), defaultSessionProvider.get(), sessionListenersProvider.get(), syncTaskSequencerProvider.get(), globalErrorHandlerProvider.get(), providesFilesDirProvider.get(), initialSyncResponseParser(), roomSyncEphemeralTemporaryStoreFile(), new DefaultClock(), defaultGetHomeServerCapabilitiesTask(), defaultGetCurrentFilterTask());
    }

    private DefaultUpdateUserAccountDataTask defaultUpdateUserAccountDataTask() {
      return new DefaultUpdateUserAccountDataTask(accountDataAPI(), providesUserIdProvider.get(), globalErrorHandlerProvider.get());
    }

    /**
     * Built from the credentials derived from sessionParams plus a new capabilities data source.
     */
    private DefaultWorkManagerConfig defaultWorkManagerConfig() {
      return new DefaultWorkManagerConfig(credentials(), homeServerCapabilitiesDataSource());
    }

    /**
     * Needs only the Realm configuration, not Monarchy.
     */
    private DirectChatsHelper directChatsHelper() {
      return new DirectChatsHelper(providesRealmConfigurationProvider.get());
    }

    private DisplayNameResolver displayNameResolver() {
      return new DisplayNameResolver(Preconditions.checkNotNullFromComponent(matrixComponent.matrixConfiguration()));
    }

    private EventDecryptor eventDecryptor() {
      return new EventDecryptor(decryptRoomEventUseCase());
    }

    /**
     * Eight arguments. Its capabilities service, temporary file creator and URL resolver are new
     * per call, while the OkHttp client and error handler are shared through providers.
     */
    private FileUploader fileUploader() {
      return new FileUploader(providesOkHttpClientProvider.get(), globalErrorHandlerProvider.get(), defaultHomeServerCapabilitiesService(), Preconditions.checkNotNullFromComponent(matrixComponent.context()), temporaryFileCreator(), Preconditions.checkNotNullFromComponent(matrixComponent.matrixCoroutineDispatchers()), defaultContentUrlResolver(), Preconditions.checkNotNullFromComponent(matrixComponent.moshi()));
    }

    /**
     * Cheap wrapper over Monarchy that is rebuilt at every use. Callers share the underlying
     * database access, not the data source object.
     */
    private HomeServerCapabilitiesDataSource homeServerCapabilitiesDataSource() {
      return new HomeServerCapabilitiesDataSource(providesMonarchyProvider.get());
    }

    /**
     * Derived from sessionParams via the session module's static factory, so it always reflects
     * the params this component was created with.
     */
    private HomeServerConnectionConfig homeServerConnectionConfig() {
      return SessionModule_ProvidesHomeServerConnectionConfigFactory.providesHomeServerConnectionConfig(sessionParams);
    }

    /**
     * Reads the session id and the parent's session params store. Each call returns a new provider
     * object.
     */
    private HomeserverAccessTokenProvider homeserverAccessTokenProvider() {
      return new HomeserverAccessTokenProvider(providesSessionIdProvider.get(), Preconditions.checkNotNullFromComponent(matrixComponent.sessionParamsStore()));
    }

    private IdentityAccessTokenProvider identityAccessTokenProvider() {
      return new IdentityAccessTokenProvider(realmIdentityStoreProvider.get());
    }

    /**
     * Image compression and EXIF tag removal each build their own temporary file creator, so the
     * two never share one creator instance.
     */
    private ImageCompressor imageCompressor() {
      return new ImageCompressor(temporaryFileCreator(), Preconditions.checkNotNullFromComponent(matrixComponent.matrixCoroutineDispatchers()));
    }

    private ImageExifTagRemover imageExifTagRemover() {
      return new ImageExifTagRemover(temporaryFileCreator(), Preconditions.checkNotNullFromComponent(matrixComponent.matrixCoroutineDispatchers()));
    }

    /**
     * Receives its own ephemeral temporary store object. The sync task receives a different one
     * from a separate call.
     */
    private InitialSyncResponseParser initialSyncResponseParser() {
      return new InitialSyncResponseParser(Preconditions.checkNotNullFromComponent(matrixComponent.moshi()), roomSyncEphemeralTemporaryStoreFile());
    }
  }
}
