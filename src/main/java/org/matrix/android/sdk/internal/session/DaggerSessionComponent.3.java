/*
 * Declares SessionComponentImpl's fields for its bindings, one field per binding: nested service
 * factories, network clients and Retrofit-style APIs, Realm configurations and stores, sync
 * handlers, room data sources and Rust crypto services. The declarations hold no logic; they are
 * slots that the component assigns and then reads through get(). Fields are kept in strict name
 * order, so bindings of one kind end up scattered: the five OkHttpClient providers, for instance,
 * fall under both "o" and "p". Several fields share a type, so the field a consumer is wired to
 * decides which instance it gets, and the compiler cannot catch a swap.
 */
package org.matrix.android.sdk.internal.session;

import com.squareup.moshi.Moshi;

import dagger.internal.Provider;

import io.realm.RealmConfiguration;

import java.io.File;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

import monarchy.Monarchy;

import okhttp3.OkHttpClient;

import org.matrix.android.sdk.api.MatrixConfiguration;
import org.matrix.android.sdk.api.MatrixCoroutineDispatchers;
import org.matrix.android.sdk.api.auth.data.Credentials;
import org.matrix.android.sdk.api.auth.data.HomeServerConnectionConfig;
import org.matrix.android.sdk.api.auth.data.SessionParams;
import org.matrix.android.sdk.api.crypto.MXCryptoConfig;
import org.matrix.android.sdk.api.securestorage.SecretStoringUtils;
import org.matrix.android.sdk.api.session.SessionLifecycleObserver;
import org.matrix.android.sdk.api.settings.LightweightSettingsStorage;
import org.matrix.android.sdk.internal.SessionManager;
import org.matrix.android.sdk.internal.auth.SessionParamsStore;
import org.matrix.android.sdk.internal.crypto.Device;
import org.matrix.android.sdk.internal.crypto.GetRoomUserIdsUseCase;
import org.matrix.android.sdk.internal.crypto.GetUserIdentityUseCase;
import org.matrix.android.sdk.internal.crypto.MegolmSessionImportManager;
import org.matrix.android.sdk.internal.crypto.OlmMachine;
import org.matrix.android.sdk.internal.crypto.PerSessionBackupQueryRateLimiter;
import org.matrix.android.sdk.internal.crypto.PrepareToEncryptUseCase;
import org.matrix.android.sdk.internal.crypto.RustCrossSigningService;
import org.matrix.android.sdk.internal.crypto.RustCryptoService;
import org.matrix.android.sdk.internal.crypto.RustEncryptionConfiguration;
import org.matrix.android.sdk.internal.crypto.SecretShareManager;
import org.matrix.android.sdk.internal.crypto.ShouldEncryptForInvitedMembersUseCase;
import org.matrix.android.sdk.internal.crypto.api.CryptoApi;
import org.matrix.android.sdk.internal.crypto.keysbackup.RustKeyBackupService;
import org.matrix.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi;
import org.matrix.android.sdk.internal.crypto.network.OutgoingRequestsProcessor;
import org.matrix.android.sdk.internal.crypto.network.RequestSender;
import org.matrix.android.sdk.internal.crypto.store.RustCryptoStore;
import org.matrix.android.sdk.internal.crypto.verification.RustVerificationService;
import org.matrix.android.sdk.internal.crypto.verification.SasVerification_Factory;
import org.matrix.android.sdk.internal.crypto.verification.VerificationRequest;
import org.matrix.android.sdk.internal.crypto.verification.qrcode.QrCodeVerification_Factory;
import org.matrix.android.sdk.internal.database.RealmKeysUtils;
import org.matrix.android.sdk.internal.database.RealmSessionProvider;
import org.matrix.android.sdk.internal.database.RealmSessionStoreMigration;
import org.matrix.android.sdk.internal.database.SessionRealmConfigurationFactory;
import org.matrix.android.sdk.internal.database.mapper.LocalRoomSummaryMapper;
import org.matrix.android.sdk.internal.database.mapper.ReadReceiptsSummaryMapper;
import org.matrix.android.sdk.internal.database.mapper.RoomSummaryMapper;
import org.matrix.android.sdk.internal.federation.FederationAPI;
import org.matrix.android.sdk.internal.network.FallbackNetworkCallbackStrategy;
import org.matrix.android.sdk.internal.network.GlobalErrorHandler;
import org.matrix.android.sdk.internal.network.NetworkCallbackStrategy;
import org.matrix.android.sdk.internal.network.PreferredNetworkCallbackStrategy;
import org.matrix.android.sdk.internal.network.RetrofitFactory;
import org.matrix.android.sdk.internal.network.token.HomeserverAccessTokenProvider;
import org.matrix.android.sdk.internal.query.QueryStringValueProcessor;
import org.matrix.android.sdk.internal.session.account.AccountAPI;
import org.matrix.android.sdk.internal.session.cache.ClearCacheTask;
import org.matrix.android.sdk.internal.session.call.MxCallFactory;
import org.matrix.android.sdk.internal.session.call.VoipApi;
import org.matrix.android.sdk.internal.session.content.FileUploader;
import org.matrix.android.sdk.internal.session.content.ThumbnailExtractor;
import org.matrix.android.sdk.internal.session.directory.DirectoryAPI;
import org.matrix.android.sdk.internal.session.filter.FilterApi;
import org.matrix.android.sdk.internal.session.homeserver.AuthMetadataAPI;
import org.matrix.android.sdk.internal.session.homeserver.CapabilitiesAPI;
import org.matrix.android.sdk.internal.session.homeserver.HomeServerCapabilitiesDataSource;
import org.matrix.android.sdk.internal.session.homeserver.HomeServerPinger;
import org.matrix.android.sdk.internal.session.identity.IdentityAccessTokenProvider;
import org.matrix.android.sdk.internal.session.identity.IdentityApiProvider;
import org.matrix.android.sdk.internal.session.identity.db.RealmIdentityStore;
import org.matrix.android.sdk.internal.session.integrationmanager.IntegrationManager;
import org.matrix.android.sdk.internal.session.media.AuthenticatedMediaAPI;
import org.matrix.android.sdk.internal.session.media.MediaAPIProvider;
import org.matrix.android.sdk.internal.session.media.UnauthenticatedMediaAPI;
import org.matrix.android.sdk.internal.session.openid.OpenIdAPI;
import org.matrix.android.sdk.internal.session.permalinks.PermalinkFactory;
import org.matrix.android.sdk.internal.session.presence.PresenceAPI;
import org.matrix.android.sdk.internal.session.profile.ProfileAPI;
import org.matrix.android.sdk.internal.session.pushers.PushRulesApi;
import org.matrix.android.sdk.internal.session.pushers.PushersAPI;
import org.matrix.android.sdk.internal.session.pushrules.PushRuleFinder;
import org.matrix.android.sdk.internal.session.room.RoomAPI;
import org.matrix.android.sdk.internal.session.room.RoomAvatarResolver;
import org.matrix.android.sdk.internal.session.room.RoomDataSource;
import org.matrix.android.sdk.internal.session.room.accountdata.RoomAccountDataDataSource;
import org.matrix.android.sdk.internal.session.room.aggregation.livelocation.LiveLocationAggregationProcessor;
import org.matrix.android.sdk.internal.session.room.alias.RoomAliasAvailabilityChecker;
import org.matrix.android.sdk.internal.session.room.draft.DefaultDraftService;
import org.matrix.android.sdk.internal.session.room.location.DefaultLocationSharingService;
import org.matrix.android.sdk.internal.session.room.membership.RoomChangeMembershipStateDataSource;
import org.matrix.android.sdk.internal.session.room.membership.RoomDisplayNameResolver;
import org.matrix.android.sdk.internal.session.room.membership.RoomMemberEventHandler;
import org.matrix.android.sdk.internal.session.room.poll.DefaultPollHistoryService;
import org.matrix.android.sdk.internal.session.room.send.DefaultSendService;
import org.matrix.android.sdk.internal.session.room.send.LocalEchoEventFactory;
import org.matrix.android.sdk.internal.session.room.send.LocalEchoRepository;
import org.matrix.android.sdk.internal.session.room.send.MarkdownParser;
import org.matrix.android.sdk.internal.session.room.send.pills.TextPillsUtils;
import org.matrix.android.sdk.internal.session.room.send.queue.QueueMemento;
import org.matrix.android.sdk.internal.session.room.send.queue.QueuedTaskFactory;
import org.matrix.android.sdk.internal.session.room.state.StateEventDataSource;
import org.matrix.android.sdk.internal.session.room.summary.RoomSummaryDataSource;
import org.matrix.android.sdk.internal.session.room.summary.RoomSummaryEventsHelper;
import org.matrix.android.sdk.internal.session.room.summary.RoomSummaryUpdater;
import org.matrix.android.sdk.internal.session.room.threads.DefaultThreadsService;
import org.matrix.android.sdk.internal.session.room.threads.local.DefaultThreadsLocalService;
import org.matrix.android.sdk.internal.session.room.timeline.DefaultTimelineService;
import org.matrix.android.sdk.internal.session.room.timeline.RoomSummaryEventDecryptor;
import org.matrix.android.sdk.internal.session.room.timeline.TimelineEventDataSource;
import org.matrix.android.sdk.internal.session.search.SearchAPI;
import org.matrix.android.sdk.internal.session.signout.SignOutAPI;
import org.matrix.android.sdk.internal.session.space.SpaceApi;
import org.matrix.android.sdk.internal.session.sync.RoomSyncEphemeralTemporaryStoreFile;
import org.matrix.android.sdk.internal.session.sync.SyncAPI;
import org.matrix.android.sdk.internal.session.sync.SyncRequestStateTracker;
import org.matrix.android.sdk.internal.session.sync.SyncResponseHandler;
import org.matrix.android.sdk.internal.session.sync.SyncTaskSequencer;
import org.matrix.android.sdk.internal.session.sync.SyncTokenStore;
import org.matrix.android.sdk.internal.session.sync.handler.PresenceSyncHandler;
import org.matrix.android.sdk.internal.session.sync.handler.ShieldSummaryUpdater;
import org.matrix.android.sdk.internal.session.sync.handler.SyncResponsePostTreatmentAggregatorHandler;
import org.matrix.android.sdk.internal.session.sync.handler.room.ReadReceiptHandler;
import org.matrix.android.sdk.internal.session.sync.handler.room.RoomSyncHandler;
import org.matrix.android.sdk.internal.session.sync.handler.room.RoomTypingUsersHandler;
import org.matrix.android.sdk.internal.session.sync.handler.room.ThreadsAwarenessHandler;
import org.matrix.android.sdk.internal.session.sync.job.SyncThread;
import org.matrix.android.sdk.internal.session.sync.parsing.InitialSyncResponseParser;
import org.matrix.android.sdk.internal.session.sync.parsing.RoomSyncAccountDataHandler;
import org.matrix.android.sdk.internal.session.terms.TermsAPI;
import org.matrix.android.sdk.internal.session.thirdparty.ThirdPartyAPI;
import org.matrix.android.sdk.internal.session.user.RealmUserStore;
import org.matrix.android.sdk.internal.session.user.SearchUserAPI;
import org.matrix.android.sdk.internal.session.user.accountdata.AccountDataAPI;
import org.matrix.android.sdk.internal.session.widgets.token.ScalarTokenStore;
import org.matrix.android.sdk.internal.task.TaskExecutor;
import org.matrix.android.sdk.internal.util.TemporaryFileCreator;

import retrofit2.Retrofit;

/**
 * Generated session component. SessionComponentImpl holds one provider field
 * per dependency it can supply.
 */
public final class DaggerSessionComponent {

    /**
     * Every dependency is held as a Provider rather than as the object itself, so nothing is built
     * until get() is called on its field. None of these fields has an initializer and none is
     * final, so each stays null until assigned; calling get() on a field that was never assigned
     * throws NullPointerException.
     */
    public static final class SessionComponentImpl implements SessionComponent {
        /**
         * The numeric suffixes on the factoryProvider fields only keep the field names unique.
         * They imply no order or grouping, and a gap in the numbers has no meaning.
         */
        private Provider<DefaultLocationSharingService.Factory> factoryProvider24;

        /**
         * Holds a provider of DefaultPollHistoryService's nested Factory type. The concrete
         * DefaultPollHistoryService_Factory is stored in a separate field,
         * defaultPollHistoryServiceProvider. Each of the two is set and read on its own, so
         * assigning one leaves the other null.
         */
        private Provider<DefaultPollHistoryService.Factory> factoryProvider25;

        /**
         * VerificationRequest.Factory sits apart from the other verification factories only
         * because of its suffix. SasVerification.Factory and QrCodeVerification.Factory are held
         * by factoryProvider and factoryProvider2, and their generated *_Factory classes by
         * sasVerificationProvider and qrCodeVerificationProvider.
         */
        private Provider<VerificationRequest.Factory> factoryProvider3;

        /**
         * Holds the nested Device.Factory type. deviceProvider holds the separate generated
         * Device_Factory class. The types differ, so a value meant for one field cannot be stored
         * in the other.
         */
        private Provider<Device.Factory> factoryProvider4;

        /**
         * The timeline service is reachable through two unrelated fields: this provider of the
         * nested Factory, and defaultTimelineServiceProvider, typed as
         * DefaultTimelineService_Factory. Replacing one binding does not update the other.
         */
        private Provider<DefaultTimelineService.Factory> factoryProvider5;

        /**
         * The threads service has the same pairing as the timeline: this nested-Factory provider,
         * plus a concrete DefaultThreadsService_Factory field named defaultThreadsServiceProvider.
         */
        private Provider<DefaultThreadsService.Factory> factoryProvider6;

        /**
         * Local threads are a separate service from threads, with their own nested Factory type.
         * Their concrete counterpart is defaultThreadsLocalServiceProvider, so the threads and
         * local-threads bindings must not be crossed.
         */
        private Provider<DefaultThreadsLocalService.Factory> factoryProvider7;

        /**
         * The send service also has both forms. This field provides DefaultSendService.Factory,
         * while defaultSendServiceProvider is typed as the generated DefaultSendService_Factory.
         */
        private Provider<DefaultSendService.Factory> factoryProvider8;

        /**
         * No DefaultDraftService_Factory field is declared in this component, so the draft service
         * is reachable only through this nested-Factory provider. DraftRepository has its own
         * field, draftRepositoryProvider.
         */
        private Provider<DefaultDraftService.Factory> factoryProvider9;

        /**
         * Declared with its concrete type, so a reader of this field gets
         * FallbackNetworkCallbackStrategy itself rather than the abstract NetworkCallbackStrategy.
         * The preferred strategy likewise has a concrete field,
         * preferredNetworkCallbackStrategyProvider.
         */
        private Provider<FallbackNetworkCallbackStrategy> fallbackNetworkCallbackStrategyProvider;

        private Provider<FileUploader> fileUploaderProvider;

        private Provider<GetRoomUserIdsUseCase> getRoomUserIdsUseCaseProvider;

        private Provider<GetUserIdentityUseCase> getUserIdentityUseCaseProvider;

        private Provider<GlobalErrorHandler> globalErrorHandlerProvider;

        /**
         * Shows the name-order rule on a near-tie: homeServerCapabilitiesDataSourceProvider and
         * homeServerPingerProvider come before homeserverAccessTokenProvider. At the fifth letter,
         * uppercase "S" sorts before lowercase "s".
         */
        private Provider<HomeServerCapabilitiesDataSource> homeServerCapabilitiesDataSourceProvider;

        private Provider<HomeServerPinger> homeServerPingerProvider;

        /**
         * The type named here already ends in "Provider", so this field is a Provider of a
         * HomeserverAccessTokenProvider, not the token provider itself. get() must be called to
         * reach it. The same holds for identityAccessTokenProvider, identityApiProvider,
         * mediaAPIProvider and realmSessionProvider.
         */
        private Provider<HomeserverAccessTokenProvider> homeserverAccessTokenProvider;

        private Provider<IdentityAccessTokenProvider> identityAccessTokenProvider;

        private Provider<IdentityApiProvider> identityApiProvider;

        private Provider<InitialSyncResponseParser> initialSyncResponseParserProvider;

        private Provider<IntegrationManager> integrationManagerProvider;

        private Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider;

        private Provider<LiveLocationAggregationProcessor> liveLocationAggregationProcessorProvider;

        /**
         * LocalEchoEventFactory and LocalEchoRepository are distinct types held in adjacent
         * fields. A mix-up between them fails to compile, unlike the same-typed String or File
         * providers.
         */
        private Provider<LocalEchoEventFactory> localEchoEventFactoryProvider;

        private Provider<LocalEchoRepository> localEchoRepositoryProvider;

        private Provider<LocalRoomSummaryMapper> localRoomSummaryMapperProvider;

        private Provider<MarkdownParser> markdownParserProvider;

        /**
         * MatrixConfiguration and MatrixCoroutineDispatchers come from the public
         * org.matrix.android.sdk.api package, not from internal ones. Moving either type means
         * changing its import above, not this declaration.
         */
        private Provider<MatrixConfiguration> matrixConfigurationProvider;

        private Provider<MatrixCoroutineDispatchers> matrixCoroutineDispatchersProvider;

        private Provider<MediaAPIProvider> mediaAPIProvider;

        private Provider<MegolmSessionImportManager> megolmSessionImportManagerProvider;

        /**
         * Moshi is imported from com.squareup.moshi. This field has no qualifier-free twin among
         * these fields, so it is the only Moshi binding the component holds here.
         */
        private Provider<Moshi> moshiProvider;

        private Provider<MxCallFactory> mxCallFactoryProvider;

        /**
         * Five fields share the type Provider<OkHttpClient>: this one,
         * providesOkHttpClientProvider, providesOkHttpClientProvider2,
         * providesOkHttpClientWithCertificateProvider and providesProgressOkHttpClientProvider.
         * Dagger can only keep same-typed bindings apart by qualifier, and here the field name is
         * the only visible difference. Passing the wrong field still compiles but hands a consumer
         * a different client.
         */
        private Provider<OkHttpClient> okHttpClientProvider;

        /**
         * The only OlmMachine binding among these fields. The Rust crypto service fields further
         * down are separate types and do not share this field.
         */
        private Provider<OlmMachine> olmMachineProvider;

        private Provider<OutgoingRequestsProcessor> outgoingRequestsProcessorProvider;

        private Provider<PerSessionBackupQueryRateLimiter> perSessionBackupQueryRateLimiterProvider;

        private Provider<PermalinkFactory> permalinkFactoryProvider;

        private Provider<PreferredNetworkCallbackStrategy> preferredNetworkCallbackStrategyProvider;

        private Provider<PrepareToEncryptUseCase> prepareToEncryptUseCaseProvider;

        private Provider<PresenceSyncHandler> presenceSyncHandlerProvider;

        /**
         * This name begins "provideS", not "provides", so it sorts before every providesX field.
         * The names first differ at "S" versus "s", and uppercase comes first. A search for the
         * "provides" prefix will not find it.
         */
        private Provider<SecretStoringUtils> provideSecretStoringUtilsProvider;

        private Provider<AccountAPI> providesAccountAPIProvider;

        private Provider<AccountDataAPI> providesAccountDataAPIProvider;

        private Provider<AuthMetadataAPI> providesAuthMetadataAPIProvider;

        /**
         * The authenticated and unauthenticated media APIs have different types,
         * AuthenticatedMediaAPI and UnauthenticatedMediaAPI. Passing one where the other is
         * expected fails to compile. mediaAPIProvider holds a third type, MediaAPIProvider.
         */
        private Provider<AuthenticatedMediaAPI> providesAuthenticatedMediaAPIProvider;

        private Provider<CapabilitiesAPI> providesCapabilitiesAPIProvider;

        /**
         * This field and providesClearCacheTaskProvider2 both supply a ClearCacheTask under the
         * same type. As with the other duplicated types, the field name is the only thing telling
         * them apart.
         */
        private Provider<ClearCacheTask> providesClearCacheTaskProvider;

        private Provider<ClearCacheTask> providesClearCacheTaskProvider2;

        /**
         * Four fields share the type Provider<RealmConfiguration>: content scanner, identity, and
         * the two providesRealmConfiguration fields. Each one configures a different realm.
         * Swapping two compiles cleanly but points a store at another realm's configuration.
         */
        private Provider<RealmConfiguration> providesContentScannerRealmConfigurationProvider;

        /**
         * Credentials is imported from api.auth.data, as are HomeServerConnectionConfig and
         * SessionParams. Each has exactly one provider field here.
         */
        private Provider<Credentials> providesCredentialsProvider;

        private Provider<CryptoApi> providesCryptoAPIProvider;

        /**
         * The only field typed Provider<CoroutineScope>. sessionCoroutineScopeHolderProvider holds
         * a SessionCoroutineScopeHolder instead, so code needing a bare scope must read this
         * field, not the holder.
         */
        private Provider<CoroutineScope> providesCryptoCoroutineScopeProvider;

        /**
         * Four fields share the type Provider<String>: device id, session id, user id and user
         * MD5. A mix-up between them yields a well-formed but wrong string with no type error, so
         * match these by field name.
         */
        private Provider<String> providesDeviceIdProvider;

        private Provider<DirectoryAPI> providesDirectoryAPIProvider;

        /**
         * Three fields share the type Provider<File>: the downloads cache dir, the files dir and
         * the Rust crypto files dir. The type cannot catch a swap between them.
         */
        private Provider<File> providesDownloadsCacheDirProvider;

        private Provider<FederationAPI> providesFederationAPIProvider;

        private Provider<File> providesFilesDirProvider;

        private Provider<FilterApi> providesFilterApiProvider;

        private Provider<HomeServerConnectionConfig> providesHomeServerConnectionConfigProvider;

        private Provider<RealmConfiguration> providesIdentityRealmConfigurationProvider;

        /**
         * Monarchy is imported from the monarchy package, and this is its single provider. The
         * Realm configuration fields hold RealmConfiguration, a different type that this field
         * cannot store.
         */
        private Provider<Monarchy> providesMonarchyProvider;

        private Provider<MXCryptoConfig> providesMxCryptoConfigProvider;

        /**
         * The strategy consumers receive is typed only as NetworkCallbackStrategy. The two
         * concrete strategies have their own providers so that either one can be built.
         */
        private Provider<NetworkCallbackStrategy> providesNetworkCallbackStrategyProvider;

        private Provider<OkHttpClient> providesOkHttpClientProvider;

        /**
         * The trailing 2 only separates this name from providesOkHttpClientProvider. Which client
         * it yields depends solely on how the field is assigned.
         */
        private Provider<OkHttpClient> providesOkHttpClientProvider2;

        private Provider<OkHttpClient> providesOkHttpClientWithCertificateProvider;

        private Provider<OpenIdAPI> providesOpenIdAPIProvider;

        private Provider<PresenceAPI> providesPresenceAPIProvider;

        private Provider<ProfileAPI> providesProfileAPIProvider;

        /**
         * The progress client falls between ProfileAPI and PushRulesApi only by name order, away
         * from the other OkHttpClient fields. It shares their type, so nothing but its name
         * distinguishes it.
         */
        private Provider<OkHttpClient> providesProgressOkHttpClientProvider;

        private Provider<PushRulesApi> providesPushRulesApiProvider;

        private Provider<PushersAPI> providesPushersAPIProvider;

        private Provider<RealmConfiguration> providesRealmConfigurationProvider;

        /**
         * The trailing 2 only separates this field from providesRealmConfigurationProvider. It
         * does not tell which realm this one configures; that follows only from how the field is
         * assigned.
         */
        private Provider<RealmConfiguration> providesRealmConfigurationProvider2;

        /**
         * providesRetrofitProvider supplies a built Retrofit, while retrofitFactoryProvider
         * supplies a RetrofitFactory. The types differ, so neither field can stand in for the
         * other.
         */
        private Provider<Retrofit> providesRetrofitProvider;

        private Provider<RoomAPI> providesRoomAPIProvider;

        /**
         * The declared type is RoomKeysApi, but the field name spells it RoomKeysAPI. A
         * case-sensitive search on either spelling finds only one of the two.
         */
        private Provider<RoomKeysApi> providesRoomKeysAPIProvider;

        private Provider<File> providesRustCryptoFilesDirProvider;

        private Provider<SearchAPI> providesSearchAPIProvider;

        private Provider<SearchUserAPI> providesSearchUserAPIProvider;

        private Provider<String> providesSessionIdProvider;

        private Provider<SignOutAPI> providesSignOutAPIProvider;

        /**
         * The field name says "Spaces" and "API", but its type is SpaceApi. Look this binding up
         * by its type.
         */
        private Provider<SpaceApi> providesSpacesAPIProvider;

        private Provider<SyncAPI> providesSyncAPIProvider;

        private Provider<TermsAPI> providesTermsAPIProvider;

        private Provider<ThirdPartyAPI> providesThirdPartyAPIProvider;

        private Provider<UnauthenticatedMediaAPI> providesUnauthenticatedMediaAPIProvider;

        /**
         * Each of the four String providers is a separate binding, and their declarations can sit
         * far apart, as with this one and providesDeviceIdProvider. In name order,
         * providesUserIdProvider precedes providesUserMd5Provider because "I" sorts before "M".
         */
        private Provider<String> providesUserIdProvider;

        private Provider<String> providesUserMd5Provider;

        private Provider<VoipApi> providesVoipApiProvider;

        private Provider<PushRuleFinder> pushRuleFinderProvider;

        /**
         * This field is typed as the generated QrCodeVerification_Factory class rather than as a
         * Provider. It is therefore not interchangeable with the Provider fields around it.
         */
        private QrCodeVerification_Factory qrCodeVerificationProvider;

        private Provider<QueryStringValueProcessor> queryStringValueProcessorProvider;

        /**
         * QueueMemento and QueuedTaskFactory are adjacent only by name, "Que" then "Queu". They
         * are different types, so a swap fails to compile.
         */
        private Provider<QueueMemento> queueMementoProvider;

        private Provider<QueuedTaskFactory> queuedTaskFactoryProvider;

        private Provider<ReadReceiptHandler> readReceiptHandlerProvider;

        private Provider<ReadReceiptsSummaryMapper> readReceiptsSummaryMapperProvider;

        /**
         * RealmIdentityStore and RealmUserStore are distinct store types. Each is held by its own
         * field, and neither shares a type with the RealmConfiguration providers.
         */
        private Provider<RealmIdentityStore> realmIdentityStoreProvider;

        private Provider<RealmKeysUtils> realmKeysUtilsProvider;

        private Provider<RealmSessionProvider> realmSessionProvider;

        /**
         * RealmSessionStoreMigration has its own field, separate from
         * sessionRealmConfigurationFactoryProvider and the RealmConfiguration fields. Replacing it
         * does not alter which configuration any of those fields yields.
         */
        private Provider<RealmSessionStoreMigration> realmSessionStoreMigrationProvider;

        private Provider<RealmUserStore> realmUserStoreProvider;

        private Provider<RequestSender> requestSenderProvider;

        private Provider<RetrofitFactory> retrofitFactoryProvider;

        private Provider<RoomAccountDataDataSource> roomAccountDataDataSourceProvider;

        private Provider<RoomAliasAvailabilityChecker> roomAliasAvailabilityCheckerProvider;

        private Provider<RoomAvatarResolver> roomAvatarResolverProvider;

        private Provider<RoomChangeMembershipStateDataSource> roomChangeMembershipStateDataSourceProvider;

        private Provider<RoomDataSource> roomDataSourceProvider;

        private Provider<RoomDisplayNameResolver> roomDisplayNameResolverProvider;

        private Provider<RoomMemberEventHandler> roomMemberEventHandlerProvider;

        private Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider;

        private Provider<RoomSummaryEventDecryptor> roomSummaryEventDecryptorProvider;

        private Provider<RoomSummaryEventsHelper> roomSummaryEventsHelperProvider;

        private Provider<RoomSummaryMapper> roomSummaryMapperProvider;

        private Provider<RoomSummaryUpdater> roomSummaryUpdaterProvider;

        private Provider<RoomSyncAccountDataHandler> roomSyncAccountDataHandlerProvider;

        /**
         * Holds RoomSyncEphemeralTemporaryStoreFile, a type from the sync package with no other
         * field of that type here. The File-typed directory providers are a different type and
         * cannot take its place.
         */
        private Provider<RoomSyncEphemeralTemporaryStoreFile> roomSyncEphemeralTemporaryStoreFileProvider;

        private Provider<RoomSyncHandler> roomSyncHandlerProvider;

        private Provider<RoomTypingUsersHandler> roomTypingUsersHandlerProvider;

        /**
         * Six fields hold Rust* types: cross-signing service, crypto service, crypto store,
         * encryption configuration, key backup service and verification service. Each type is
         * distinct, so the compiler catches a mix-up among them.
         */
        private Provider<RustCrossSigningService> rustCrossSigningServiceProvider;

        private Provider<RustCryptoService> rustCryptoServiceProvider;

        private Provider<RustCryptoStore> rustCryptoStoreProvider;

        private Provider<RustEncryptionConfiguration> rustEncryptionConfigurationProvider;

        private Provider<RustKeyBackupService> rustKeyBackupServiceProvider;

        private Provider<RustVerificationService> rustVerificationServiceProvider;

        /**
         * This field is also typed as its generated factory class, SasVerification_Factory, and
         * not as a Provider.
         */
        private SasVerification_Factory sasVerificationProvider;

        private Provider<ScalarTokenStore> scalarTokenStoreProvider;

        private Provider<SecretShareManager> secretShareManagerProvider;

        /**
         * SessionCoroutineScopeHolder has no import, so it resolves to
         * org.matrix.android.sdk.internal.session. SessionListeners, SessionState,
         * StreamEventsManager, TestInterceptor and EventInsertLiveProcessor resolve the same way.
         * Moving any of them to another package requires a new import.
         */
        private Provider<SessionCoroutineScopeHolder> sessionCoroutineScopeHolderProvider;

        private Provider<SessionListeners> sessionListenersProvider;

        /**
         * SessionManager is imported from org.matrix.android.sdk.internal, one level above the
         * session package. The name looks session-scoped, but the field holds that type.
         */
        private Provider<SessionManager> sessionManagerProvider;

        /**
         * SessionParams comes from api.auth.data, while SessionParamsStore comes from
         * internal.auth. They are unrelated types held by neighbouring fields.
         */
        private Provider<SessionParams> sessionParamsProvider;

        private Provider<SessionParamsStore> sessionParamsStoreProvider;

        /**
         * SessionRealmConfigurationFactory is its own binding, not a RealmConfiguration. A
         * consumer that needs a ready configuration reads one of the four RealmConfiguration
         * fields.
         */
        private Provider<SessionRealmConfigurationFactory> sessionRealmConfigurationFactoryProvider;

        private Provider<SessionState> sessionStateProvider;

        /**
         * This field supplies a Set, so two contributions that are equal collapse into one
         * element. The set is empty when nothing contributes to it, and consumers must handle that
         * case.
         */
        private Provider<Set<EventInsertLiveProcessor>> setOfEventInsertLiveProcessorProvider;

        /**
         * This Set of lifecycle observers follows the same rules: equal observers appear once, and
         * the set can be empty.
         */
        private Provider<Set<SessionLifecycleObserver>> setOfSessionLifecycleObserverProvider;

        /**
         * In name order, setOfSessionLifecycleObserverProvider sorts before
         * shieldSummaryUpdaterProvider because "se" precedes "sh". The same rule puts
         * sessionStateProvider ahead of both Set fields, since "ss" precedes "st".
         */
        private Provider<ShieldSummaryUpdater> shieldSummaryUpdaterProvider;

        private Provider<ShouldEncryptForInvitedMembersUseCase> shouldEncryptForInvitedMembersUseCaseProvider;

        private Provider<StateEventDataSource> stateEventDataSourceProvider;

        private Provider<StreamEventsManager> streamEventsManagerProvider;

        private Provider<SyncRequestStateTracker> syncRequestStateTrackerProvider;

        /**
         * SyncResponseHandler and SyncResponsePostTreatmentAggregatorHandler are distinct types
         * from different packages: sync and sync.handler. Neither field can be passed where the
         * other is expected.
         */
        private Provider<SyncResponseHandler> syncResponseHandlerProvider;

        private Provider<SyncResponsePostTreatmentAggregatorHandler> syncResponsePostTreatmentAggregatorHandlerProvider;

        private Provider<SyncTaskSequencer> syncTaskSequencerProvider;

        /**
         * SyncThread is imported from sync.job. It has a single field, separate from the sync
         * task, sequencer and token-store bindings around it.
         */
        private Provider<SyncThread> syncThreadProvider;

        private Provider<SyncTokenStore> syncTokenStoreProvider;

        private Provider<TaskExecutor> taskExecutorProvider;

        private Provider<TemporaryFileCreator> temporaryFileCreatorProvider;

        /**
         * TestInterceptor is unimported and so resolves to this package. Its field is typed by
         * that class only and does not share a type with any OkHttpClient field.
         */
        private Provider<TestInterceptor> testInterceptorProvider;

        private Provider<TextPillsUtils> textPillsUtilsProvider;

        private Provider<ThreadsAwarenessHandler> threadsAwarenessHandlerProvider;

        private Provider<ThumbnailExtractor> thumbnailExtractorProvider;

        /**
         * This is the last field. Name order puts it after thumbnailExtractorProvider because "ti"
         * follows "th", and any field whose name sorts later belongs below it.
         */
        private Provider<TimelineEventDataSource> timelineEventDataSourceProvider;
    }
}
