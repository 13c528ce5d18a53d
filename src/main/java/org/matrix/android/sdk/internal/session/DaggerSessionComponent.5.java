/*
 * Builds the per-session object graph for one Matrix session: initialize wires providers for
 * context, identifiers, Realm storage, the HTTP stack and end-to-end encryption from a parent
 * MatrixComponent plus the session's SessionParams. Component-wide values such as context,
 * dispatchers, the base OkHttp client, Moshi, configuration and the task executor come from
 * wrapper providers over the parent component. Session values flow from SessionParams into
 * credentials, then session id, user id and user MD5, which key the Realm files and the
 * authenticated network client. Providers wrapped in DoubleCheck hand out one shared instance for
 * this component, while plain factories build a new object on each get(). Each factory keeps the
 * provider references it is given, so initialize must assign a provider before any later factory
 * reads it, and two DelegateFactory placeholders let consumers be wired before the objects they
 * need exist.
 */
package org.matrix.android.sdk.internal.session;

import android.content.Context;

import com.squareup.moshi.Moshi;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import io.realm.RealmConfiguration;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import org.matrix.android.sdk.api.MatrixConfiguration;
import org.matrix.android.sdk.api.MatrixCoroutineDispatchers;
import org.matrix.android.sdk.api.auth.data.Credentials;
import org.matrix.android.sdk.api.auth.data.HomeServerConnectionConfig;
import org.matrix.android.sdk.api.auth.data.SessionParams;
import org.matrix.android.sdk.api.securestorage.SecretStoringUtils;
import org.matrix.android.sdk.api.securestorage.SecureStorageModule_Companion_ProvideKeyStoreFactory;
import org.matrix.android.sdk.api.securestorage.SecureStorageModule_Companion_ProvideSecretStoringUtilsFactory;
import org.matrix.android.sdk.api.util.DefaultBuildVersionSdkIntProvider_Factory;
import org.matrix.android.sdk.internal.crypto.ComputeShieldForGroupUseCase;
import org.matrix.android.sdk.internal.crypto.ComputeShieldForGroupUseCase_Factory;
import org.matrix.android.sdk.internal.crypto.CryptoModule_ProvidesCryptoAPIFactory;
import org.matrix.android.sdk.internal.crypto.CryptoModule_ProvidesCryptoCoroutineScopeFactory;
import org.matrix.android.sdk.internal.crypto.CryptoModule_ProvidesRealmConfigurationFactory;
import org.matrix.android.sdk.internal.crypto.CryptoModule_ProvidesRoomKeysAPIFactory;
import org.matrix.android.sdk.internal.crypto.CryptoSessionInfoProvider;
import org.matrix.android.sdk.internal.crypto.CryptoSessionInfoProvider_Factory;
import org.matrix.android.sdk.internal.crypto.Device;
import org.matrix.android.sdk.internal.crypto.Device_Factory;
import org.matrix.android.sdk.internal.crypto.Device_Factory_Impl;
import org.matrix.android.sdk.internal.crypto.EnsureUsersKeysUseCase;
import org.matrix.android.sdk.internal.crypto.EnsureUsersKeysUseCase_Factory;
import org.matrix.android.sdk.internal.crypto.GetUserIdentityUseCase;
import org.matrix.android.sdk.internal.crypto.GetUserIdentityUseCase_Factory;
import org.matrix.android.sdk.internal.crypto.MegolmSessionImportManager;
import org.matrix.android.sdk.internal.crypto.MegolmSessionImportManager_Factory;
import org.matrix.android.sdk.internal.crypto.OlmMachine;
import org.matrix.android.sdk.internal.crypto.RustEncryptionConfiguration_Factory;
import org.matrix.android.sdk.internal.crypto.api.CryptoApi;
import org.matrix.android.sdk.internal.crypto.keysbackup.tasks.DefaultCreateKeysBackupVersionTask;
import org.matrix.android.sdk.internal.crypto.keysbackup.tasks.DefaultCreateKeysBackupVersionTask_Factory;
import org.matrix.android.sdk.internal.crypto.keysbackup.tasks.DefaultDeleteBackupTask;
import org.matrix.android.sdk.internal.crypto.keysbackup.tasks.DefaultDeleteBackupTask_Factory;
import org.matrix.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetKeysBackupLastVersionTask;
import org.matrix.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetKeysBackupLastVersionTask_Factory;
import org.matrix.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetKeysBackupVersionTask;
import org.matrix.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetKeysBackupVersionTask_Factory;
import org.matrix.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetRoomSessionDataTask;
import org.matrix.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetRoomSessionDataTask_Factory;
import org.matrix.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetRoomSessionsDataTask;
import org.matrix.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetRoomSessionsDataTask_Factory;
import org.matrix.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetSessionsDataTask;
import org.matrix.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetSessionsDataTask_Factory;
import org.matrix.android.sdk.internal.crypto.keysbackup.tasks.DefaultStoreSessionsDataTask;
import org.matrix.android.sdk.internal.crypto.keysbackup.tasks.DefaultStoreSessionsDataTask_Factory;
import org.matrix.android.sdk.internal.crypto.keysbackup.tasks.DefaultUpdateKeysBackupVersionTask;
import org.matrix.android.sdk.internal.crypto.keysbackup.tasks.DefaultUpdateKeysBackupVersionTask_Factory;
import org.matrix.android.sdk.internal.crypto.network.OutgoingRequestsProcessor;
import org.matrix.android.sdk.internal.crypto.network.OutgoingRequestsProcessor_Factory;
import org.matrix.android.sdk.internal.crypto.network.RequestSender_Factory;
import org.matrix.android.sdk.internal.crypto.store.db.RealmCryptoStoreMigration_Factory;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultClaimOneTimeKeysForUsersDevice;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultClaimOneTimeKeysForUsersDevice_Factory;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultDownloadKeysForUsers;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultDownloadKeysForUsers_Factory;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultEncryptEventTask;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultEncryptEventTask_Factory;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultSendToDeviceTask;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultSendToDeviceTask_Factory;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultSendVerificationMessageTask;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultSendVerificationMessageTask_Factory;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultUploadKeysTask;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultUploadKeysTask_Factory;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultUploadSignaturesTask;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultUploadSignaturesTask_Factory;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultUploadSigningKeysTask;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultUploadSigningKeysTask_Factory;
import org.matrix.android.sdk.internal.crypto.verification.SasVerification;
import org.matrix.android.sdk.internal.crypto.verification.SasVerification_Factory;
import org.matrix.android.sdk.internal.crypto.verification.SasVerification_Factory_Impl;
import org.matrix.android.sdk.internal.crypto.verification.VerificationListenersHolder_Factory;
import org.matrix.android.sdk.internal.crypto.verification.VerificationRequest;
import org.matrix.android.sdk.internal.crypto.verification.VerificationRequest_Factory;
import org.matrix.android.sdk.internal.crypto.verification.VerificationRequest_Factory_Impl;
import org.matrix.android.sdk.internal.crypto.verification.VerificationsProvider_Factory;
import org.matrix.android.sdk.internal.crypto.verification.qrcode.QrCodeVerification;
import org.matrix.android.sdk.internal.crypto.verification.qrcode.QrCodeVerification_Factory;
import org.matrix.android.sdk.internal.crypto.verification.qrcode.QrCodeVerification_Factory_Impl;
import org.matrix.android.sdk.internal.database.RealmKeysUtils_Factory;
import org.matrix.android.sdk.internal.database.RealmSessionProvider_Factory;
import org.matrix.android.sdk.internal.database.RealmSessionStoreMigration_Factory;
import org.matrix.android.sdk.internal.database.SessionRealmConfigurationFactory_Factory;
import org.matrix.android.sdk.internal.database.mapper.AccountDataMapper;
import org.matrix.android.sdk.internal.database.mapper.AccountDataMapper_Factory;
import org.matrix.android.sdk.internal.database.mapper.ReadReceiptsSummaryMapper_Factory;
import org.matrix.android.sdk.internal.database.mapper.TimelineEventMapper_Factory;
import org.matrix.android.sdk.internal.di.MatrixComponent;
import org.matrix.android.sdk.internal.di.WorkManagerProvider_Factory;
import org.matrix.android.sdk.internal.network.GlobalErrorHandler;
import org.matrix.android.sdk.internal.network.GlobalErrorHandler_Factory;
import org.matrix.android.sdk.internal.network.RetrofitFactory_Factory;
import org.matrix.android.sdk.internal.network.token.HomeserverAccessTokenProvider;
import org.matrix.android.sdk.internal.network.token.HomeserverAccessTokenProvider_Factory;
import org.matrix.android.sdk.internal.query.QueryStringValueProcessor_Factory;
import org.matrix.android.sdk.internal.session.contentscanner.ContentScannerModule_ProvidesContentScannerRealmConfigurationFactory;
import org.matrix.android.sdk.internal.session.displayname.DisplayNameResolver;
import org.matrix.android.sdk.internal.session.displayname.DisplayNameResolver_Factory;
import org.matrix.android.sdk.internal.session.homeserver.AuthMetadataAPI;
import org.matrix.android.sdk.internal.session.homeserver.CapabilitiesAPI;
import org.matrix.android.sdk.internal.session.homeserver.DefaultGetHomeServerCapabilitiesTask;
import org.matrix.android.sdk.internal.session.homeserver.DefaultGetHomeServerCapabilitiesTask_Factory;
import org.matrix.android.sdk.internal.session.homeserver.DefaultHomeServerCapabilitiesService;
import org.matrix.android.sdk.internal.session.homeserver.DefaultHomeServerCapabilitiesService_Factory;
import org.matrix.android.sdk.internal.session.homeserver.HomeServerCapabilitiesDataSource;
import org.matrix.android.sdk.internal.session.homeserver.HomeServerCapabilitiesDataSource_Factory;
import org.matrix.android.sdk.internal.session.homeserver.HomeServerCapabilitiesModule_ProvidesAuthMetadataAPIFactory;
import org.matrix.android.sdk.internal.session.homeserver.HomeServerCapabilitiesModule_ProvidesCapabilitiesAPIFactory;
import org.matrix.android.sdk.internal.session.identity.IdentityModule_ProvidesIdentityRealmConfigurationFactory;
import org.matrix.android.sdk.internal.session.identity.db.RealmIdentityStoreMigration_Factory;
import org.matrix.android.sdk.internal.session.integrationmanager.IntegrationManagerConfigExtractor_Factory;
import org.matrix.android.sdk.internal.session.media.AuthenticatedMediaAPI;
import org.matrix.android.sdk.internal.session.media.MediaModule_ProvidesAuthenticatedMediaAPIFactory;
import org.matrix.android.sdk.internal.session.media.MediaModule_ProvidesUnauthenticatedMediaAPIFactory;
import org.matrix.android.sdk.internal.session.room.RoomAvatarResolver_Factory;
import org.matrix.android.sdk.internal.session.room.RoomModule_ProvidesRoomAPIFactory;
import org.matrix.android.sdk.internal.session.room.accountdata.RoomAccountDataDataSource_Factory;
import org.matrix.android.sdk.internal.session.room.aggregation.livelocation.LiveLocationAggregationProcessor;
import org.matrix.android.sdk.internal.session.room.aggregation.livelocation.LiveLocationAggregationProcessor_Factory;
import org.matrix.android.sdk.internal.session.room.membership.RoomDisplayNameResolver_Factory;
import org.matrix.android.sdk.internal.session.room.send.LocalEchoRepository;
import org.matrix.android.sdk.internal.session.room.send.LocalEchoRepository_Factory;
import org.matrix.android.sdk.internal.session.room.state.StateEventDataSource_Factory;
import org.matrix.android.sdk.internal.session.room.summary.RoomSummaryEventsHelper_Factory;
import org.matrix.android.sdk.internal.session.room.summary.RoomSummaryUpdater_Factory;
import org.matrix.android.sdk.internal.session.room.timeline.RoomSummaryEventDecryptor_Factory;
import org.matrix.android.sdk.internal.session.room.timeline.TimelineInput_Factory;
import org.matrix.android.sdk.internal.session.sync.handler.ShieldSummaryUpdater_Factory;
import org.matrix.android.sdk.internal.util.Normalizer_Factory;
import org.matrix.android.sdk.internal.util.time.DefaultClock_Factory;
import org.matrix.android.sdk.internal.wellknown.DefaultGetWellknownTask;
import org.matrix.android.sdk.internal.wellknown.DefaultGetWellknownTask_Factory;

public final class DaggerSessionComponent {

    /**
     * Every DoubleCheck and DelegateFactory created in initialize belongs to this instance, so
     * scoped objects are shared inside one session but not with another SessionComponentImpl;
     * providers that wrap the parent component can still return objects shared across sessions.
     */
    public static final class SessionComponentImpl implements SessionComponent {
        /**
         * Unscoped mapper built from Moshi; the room account data source receives it.
         */
        private Provider<AccountDataMapper> accountDataMapperProvider;
        /**
         * Built only from the user id and handed to the shield summary updater.
         */
        private Provider<ComputeShieldForGroupUseCase> computeShieldForGroupUseCaseProvider;
        /**
         * Wraps the parent component's Context; WorkManager, secret storing utils, Realm keys, the
         * files directory and the session Realm configuration all read it.
         */
        private Provider<Context> contextProvider;
        /**
         * Unscoped, built from Monarchy and the user id; the verification message task, the shield
         * summary updater and the outgoing requests processor all receive it.
         */
        private Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider;
        /**
         * Like the send-to-device, upload and download key tasks, this one is built from the
         * crypto API and the global error handler and is later handed to the request sender.
         */
        private Provider<DefaultClaimOneTimeKeysForUsersDevice> defaultClaimOneTimeKeysForUsersDeviceProvider;
        /**
         * Key-backup tasks such as this one use the room-keys API instead of the crypto API, with
         * the same global error handler.
         */
        private Provider<DefaultCreateKeysBackupVersionTask> defaultCreateKeysBackupVersionTaskProvider;
        private Provider<DefaultDeleteBackupTask> defaultDeleteBackupTaskProvider;
        private Provider<DefaultDownloadKeysForUsers> defaultDownloadKeysForUsersProvider;
        /**
         * Built from the local echo repository and the rust crypto service placeholder, not from a
         * network API directly.
         */
        private Provider<DefaultEncryptEventTask> defaultEncryptEventTaskProvider;
        /**
         * Needs the capabilities, media and auth-metadata APIs, Monarchy, the error handler, the
         * well-known task, the connection config and the user id, so it is assigned only after all
         * of them.
         */
        private Provider<DefaultGetHomeServerCapabilitiesTask> defaultGetHomeServerCapabilitiesTaskProvider;
        private Provider<DefaultGetKeysBackupLastVersionTask> defaultGetKeysBackupLastVersionTaskProvider;
        private Provider<DefaultGetKeysBackupVersionTask> defaultGetKeysBackupVersionTaskProvider;
        private Provider<DefaultGetRoomSessionDataTask> defaultGetRoomSessionDataTaskProvider;
        private Provider<DefaultGetRoomSessionsDataTask> defaultGetRoomSessionsDataTaskProvider;
        private Provider<DefaultGetSessionsDataTask> defaultGetSessionsDataTaskProvider;
        /**
         * Built from the parent component's base OkHttp client and the retrofit factory, not from
         * the session client that carries the access token.
         */
        private Provider<DefaultGetWellknownTask> defaultGetWellknownTaskProvider;
        private Provider<DefaultHomeServerCapabilitiesService> defaultHomeServerCapabilitiesServiceProvider;
        private Provider<DefaultSendToDeviceTask> defaultSendToDeviceTaskProvider;
        /**
         * Sends through the local echo repository, the encrypt task and the room API rather than
         * the crypto API.
         */
        private Provider<DefaultSendVerificationMessageTask> defaultSendVerificationMessageTaskProvider;
        private Provider<DefaultStoreSessionsDataTask> defaultStoreSessionsDataTaskProvider;
        private Provider<DefaultUpdateKeysBackupVersionTask> defaultUpdateKeysBackupVersionTaskProvider;
        private Provider<DefaultUploadKeysTask> defaultUploadKeysTaskProvider;
        private Provider<DefaultUploadSignaturesTask> defaultUploadSignaturesTaskProvider;
        private Provider<DefaultUploadSigningKeysTask> defaultUploadSigningKeysTaskProvider;
        /**
         * Holds the concrete Device_Factory rather than a Provider; factoryProvider4 wraps it into
         * the Device.Factory handed to callers.
         */
        private Device_Factory deviceProvider;
        private Provider<DisplayNameResolver> displayNameResolverProvider;
        private Provider<EnsureUsersKeysUseCase> ensureUsersKeysUseCaseProvider;
        /**
         * Assisted factory for SAS verifications; VerificationRequest and Device factories both
         * receive it.
         */
        private Provider<SasVerification.Factory> factoryProvider;
        /**
         * Assisted factory for QR code verifications, passed into the VerificationRequest factory
         * and the verifications provider.
         */
        private Provider<QrCodeVerification.Factory> factoryProvider2;
        /**
         * Assisted factory for verification requests, passed to the Device factory and the user
         * identity use case.
         */
        private Provider<VerificationRequest.Factory> factoryProvider3;
        /**
         * Device.Factory wrapping deviceProvider; nothing else in initialize reads it.
         */
        private Provider<Device.Factory> factoryProvider4;
        private Provider<GetUserIdentityUseCase> getUserIdentityUseCaseProvider;
        /**
         * DoubleCheck-scoped, so each task built in initialize that takes it shares one error
         * handler per session.
         */
        private Provider<GlobalErrorHandler> globalErrorHandlerProvider;
        private Provider<HomeServerCapabilitiesDataSource> homeServerCapabilitiesDataSourceProvider;
        /**
         * Unscoped, built from the session id and the session params store; it feeds the
         * authenticated OkHttp client.
         */
        private Provider<HomeserverAccessTokenProvider> homeserverAccessTokenProvider;
        private Provider<LiveLocationAggregationProcessor> liveLocationAggregationProcessorProvider;
        private Provider<LocalEchoRepository> localEchoRepositoryProvider;
        /**
         * Wraps the parent component's MatrixConfiguration; name resolvers, summary helpers, the
         * OkHttp client and the outgoing requests processor read it.
         */
        private Provider<MatrixConfiguration> matrixConfigurationProvider;
        private Provider<MatrixCoroutineDispatchers> matrixCoroutineDispatchersProvider;
        private Provider<MegolmSessionImportManager> megolmSessionImportManagerProvider;
        private Provider<Moshi> moshiProvider;
        private Provider<OkHttpClient> okHttpClientProvider;
        /**
         * Holds a DelegateFactory, so verification, device, identity and shield objects can be
         * wired before the OlmMachine exists; calling get() before a delegate is set fails with
         * IllegalStateException.
         */
        private Provider<OlmMachine> olmMachineProvider;
        private Provider<OutgoingRequestsProcessor> outgoingRequestsProcessorProvider;
        /**
         * Not DoubleCheck-scoped, so each get() builds a new SecretStoringUtils.
         */
        private Provider<SecretStoringUtils> provideSecretStoringUtilsProvider;
        private Provider<AuthMetadataAPI> providesAuthMetadataAPIProvider;
        private Provider<AuthenticatedMediaAPI> providesAuthenticatedMediaAPIProvider;
        private Provider<CapabilitiesAPI> providesCapabilitiesAPIProvider;
        /**
         * One of several RealmConfiguration providers of the same type; this one is for the
         * content scanner store, so consumers must pick it by field, not by type.
         */
        private Provider<RealmConfiguration> providesContentScannerRealmConfigurationProvider;
        private Provider<Credentials> providesCredentialsProvider;
        /**
         * Scoped crypto API built from the session Retrofit instance; the device-key and signature
         * tasks share it.
         */
        private Provider<CryptoApi> providesCryptoAPIProvider;
        /**
         * One coroutine scope per session, shared by WorkManager, the room summary decryptor, the
         * request sender, the shield summary updater, the outgoing requests processor and the
         * megolm import manager.
         */
        private Provider<CoroutineScope> providesCryptoCoroutineScopeProvider;
        /**
         * Unscoped, so the device id is read from the credentials again on each get().
         */
        private Provider<String> providesDeviceIdProvider;
        /**
         * Scoped files directory derived from the user MD5, the session id and the context; all
         * Realm configurations and the rust crypto directory build on it.
         */
        private Provider<File> providesFilesDirProvider;
        /**
         * Unscoped; each get() reads the connection config from the session params again.
         */
        private Provider<HomeServerConnectionConfig> providesHomeServerConnectionConfigProvider;
        /**
         * Identity store Realm configuration, distinct from the session, crypto and content
         * scanner configurations that share its type.
         */
        private Provider<RealmConfiguration> providesIdentityRealmConfigurationProvider;
        /**
         * Scoped Monarchy over the session Realm configuration; most data sources and tasks below
         * use this same instance.
         */
        private Provider<Monarchy> providesMonarchyProvider;

        /**
         * Every provider field starts null, so this must finish before any field is read;
         * statements run in dependency order because each create call stores the provider
         * references it receives at that moment.
         */
        private void initialize(MatrixComponent component, SessionParams params) {
            // The given SessionParams becomes the root provider; credentials, the connection
            // config and Retrofit all derive from it.
            sessionParamsProvider = InstanceFactory.create(params);
            contextProvider = new ContextProvider(component);
            // Credentials are assigned inline so the session id factory receives a non-null
            // provider; the session id is scoped, so it is derived once.
            providesSessionIdProvider = DoubleCheck.provider(SessionModule_ProvidesSessionIdFactory.create(providesCredentialsProvider = SessionModule_ProvidesCredentialsFactory.create(sessionParamsProvider)));
            // The dispatchers field is assigned inline from the parent component, then the crypto
            // coroutine scope is scoped so one scope serves the whole session.
            Provider cryptoCoroutineScope = providesCryptoCoroutineScopeProvider = DoubleCheck.provider(CryptoModule_ProvidesCryptoCoroutineScopeFactory.create(matrixCoroutineDispatchersProvider = new MatrixCoroutineDispatchersProvider(component)));
            // WorkManager access needs the context, session id, dispatchers and the crypto scope,
            // so it follows all four assignments.
            workManagerProvider = DoubleCheck.provider(WorkManagerProvider_Factory.create(contextProvider, providesSessionIdProvider,
                    matrixCoroutineDispatchersProvider, cryptoCoroutineScope));
            taskExecutorProvider = new TaskExecutorProvider(component);
            // The session params store comes from the parent component; the local cast only lets
            // the next call take the concrete type.
            SessionParamsStoreProvider sessionParamsStore = (SessionParamsStoreProvider) (sessionParamsStoreProvider = new SessionParamsStoreProvider(component));
            // Error handling needs the task executor, the session params store and the session id,
            // which is why those three come first.
            globalErrorHandlerProvider = DoubleCheck.provider(GlobalErrorHandler_Factory.create(taskExecutorProvider, sessionParamsStore,
                    providesSessionIdProvider));
            // Secret storing utils combine the context, a key store provider and an SDK level
            // provider; none is wrapped in DoubleCheck.
            SecureStorageModule_Companion_ProvideSecretStoringUtilsFactory secretStoringUtilsFactory = (SecureStorageModule_Companion_ProvideSecretStoringUtilsFactory) (provideSecretStoringUtilsProvider = SecureStorageModule_Companion_ProvideSecretStoringUtilsFactory.create(contextProvider,
                    SecureStorageModule_Companion_ProvideKeyStoreFactory.create(),
                    (javax.inject.Provider) DefaultBuildVersionSdkIntProvider_Factory.create()));
            // Realm keys utilities feed all four Realm configurations and the rust encryption
            // configuration, so they must exist before any of them.
            realmKeysUtilsProvider = RealmKeysUtils_Factory.create(contextProvider, secretStoringUtilsFactory);
            realmSessionStoreMigrationProvider = RealmSessionStoreMigration_Factory.create(Normalizer_Factory.create());
            // Credentials feed the user id, the user id feeds the user MD5, and the MD5 with the
            // session id and context feeds the files directory; each step is scoped, so each value
            // is computed once.
            Provider filesDir = providesFilesDirProvider = DoubleCheck.provider(SessionModule_ProvidesFilesDirFactory.create(providesUserMd5Provider = DoubleCheck.provider(SessionModule_ProvidesUserMd5Factory.create(providesUserIdProvider = DoubleCheck.provider(SessionModule_ProvidesUserIdFactory.create(providesCredentialsProvider)))),
                    providesSessionIdProvider, contextProvider));
            // The session Realm configuration uses the keys, the migration, the files directory,
            // the session id, the user MD5 and the context, and is scoped so every Monarchy
            // consumer opens the same database settings.
            providesRealmConfigurationProvider = DoubleCheck.provider(SessionModule_ProvidesRealmConfigurationFactory.create(sessionRealmConfigurationFactoryProvider = SessionRealmConfigurationFactory_Factory.create(realmKeysUtilsProvider,
                    realmSessionStoreMigrationProvider, filesDir, providesSessionIdProvider, providesUserMd5Provider,
                    contextProvider)));
            // The crypto store configuration uses the files directory, the user MD5, the keys and
            // its own migration, but not the session id.
            providesRealmConfigurationProvider2 = DoubleCheck.provider(CryptoModule_ProvidesRealmConfigurationFactory.create(providesFilesDirProvider,
                    providesUserMd5Provider, realmKeysUtilsProvider, RealmCryptoStoreMigration_Factory.create()));
            // The identity store configuration follows the same shape as the crypto one with its
            // own migration.
            providesIdentityRealmConfigurationProvider = DoubleCheck.provider(IdentityModule_ProvidesIdentityRealmConfigurationFactory.create(realmKeysUtilsProvider,
                    RealmIdentityStoreMigration_Factory.create(), providesFilesDirProvider, providesUserMd5Provider));
            // The content scanner configuration receives keys, files directory and user MD5, with
            // no migration argument.
            providesContentScannerRealmConfigurationProvider = DoubleCheck.provider(ContentScannerModule_ProvidesContentScannerRealmConfigurationFactory.create(realmKeysUtilsProvider,
                    providesFilesDirProvider, providesUserMd5Provider));
            // Monarchy is built over the session Realm configuration and assigned inline, then a
            // scoped Realm session provider wraps it; later data sources take both.
            realmSessionProvider = DoubleCheck.provider(RealmSessionProvider_Factory.create(providesMonarchyProvider = DoubleCheck.provider(SessionModule_ProvidesMonarchyFactory.create(providesRealmConfigurationProvider))));
            // A normalizer feeds the query string processor used by the state event data source.
            QueryStringValueProcessor_Factory queryStringValueProcessor = (QueryStringValueProcessor_Factory) (queryStringValueProcessorProvider = QueryStringValueProcessor_Factory.create(Normalizer_Factory.create()));
            stateEventDataSourceProvider = StateEventDataSource_Factory.create(providesMonarchyProvider,
                    realmSessionProvider, queryStringValueProcessor);
            // Session manager access comes from the parent component.
            sessionManagerProvider = new SessionManagerProvider(component);
            // Unscoped: each get() builds a new live location processor from the session id,
            // WorkManager and a clock.
            liveLocationAggregationProcessorProvider = LiveLocationAggregationProcessor_Factory.create(providesSessionIdProvider,
                    workManagerProvider, (javax.inject.Provider) DefaultClock_Factory.create());
            // Base HTTP client from the parent component; the session client and the well-known
            // task both build on it.
            okHttpClientProvider = new OkHttpClientProvider(component);
            SessionModule_ProvidesHomeServerConnectionConfigFactory homeServerConnectionConfig = (SessionModule_ProvidesHomeServerConnectionConfigFactory) (providesHomeServerConnectionConfigProvider = SessionModule_ProvidesHomeServerConnectionConfigFactory.create(sessionParamsProvider));
            // First layer of the session HTTP stack: the base client combined with the connection
            // config from the session params.
            providesOkHttpClientWithCertificateProvider = DoubleCheck.provider(SessionModule_ProvidesOkHttpClientWithCertificateFactory.create(okHttpClientProvider,
                    homeServerConnectionConfig));
            // Unscoped token provider over the session id and the session params store; the
            // session client reads tokens through it.
            homeserverAccessTokenProvider = HomeserverAccessTokenProvider_Factory.create(providesSessionIdProvider,
                    sessionParamsStoreProvider);
            // Test interceptor provider comes from the parent component and is passed only to the
            // session client.
            testInterceptorProvider = new TestInterceptorProvider(component);
            MatrixConfigurationProvider matrixConfiguration = (MatrixConfigurationProvider) (matrixConfigurationProvider = new MatrixConfigurationProvider(component));
            // Second layer: the certificate client plus the token provider, session id, test
            // interceptor and configuration; scoped, so one client serves every session API.
            providesOkHttpClientProvider = DoubleCheck.provider(SessionModule_ProvidesOkHttpClientFactory.create(providesOkHttpClientWithCertificateProvider,
                    (javax.inject.Provider) homeserverAccessTokenProvider, providesSessionIdProvider, testInterceptorProvider,
                    matrixConfiguration));
            // Moshi is assigned inline from the parent component, then the retrofit factory is
            // built over it.
            RetrofitFactory_Factory retrofitFactory = (RetrofitFactory_Factory) (retrofitFactoryProvider = RetrofitFactory_Factory.create(moshiProvider = new MoshiProvider(component)));
            // Session Retrofit uses the authenticated client, the session params and the retrofit
            // factory; the room API and, below, the crypto, room-keys, capabilities, media and
            // auth-metadata APIs all come from this one scoped instance.
            providesRoomAPIProvider = DoubleCheck.provider(RoomModule_ProvidesRoomAPIFactory.create(providesRetrofitProvider = DoubleCheck.provider(SessionModule_ProvidesRetrofitFactory.create(providesOkHttpClientProvider,
                    sessionParamsProvider, retrofitFactory))));
            // The device id is derived from the credentials without scoping.
            providesDeviceIdProvider = SessionModule_ProvidesDeviceIdFactory.create(providesCredentialsProvider);
            // The rust crypto directory is derived from the scoped files directory, so it depends
            // on the user MD5 and session id as well.
            providesRustCryptoFilesDirProvider = DoubleCheck.provider(SessionModule_ProvidesRustCryptoFilesDirFactory.create(providesFilesDirProvider));
            // The crypto API is assigned inline from Retrofit; the raw javax.inject.Provider casts
            // only change the static type passed to the factory.
            defaultSendToDeviceTaskProvider = DefaultSendToDeviceTask_Factory.create(providesCryptoAPIProvider = DoubleCheck.provider(CryptoModule_ProvidesCryptoAPIFactory.create(providesRetrofitProvider)),
                    (javax.inject.Provider) globalErrorHandlerProvider);
            // Same crypto API and error handler pair as the send-to-device task.
            defaultClaimOneTimeKeysForUsersDeviceProvider = DefaultClaimOneTimeKeysForUsersDevice_Factory.create(providesCryptoAPIProvider,
                    (javax.inject.Provider) globalErrorHandlerProvider);
            defaultUploadKeysTaskProvider = DefaultUploadKeysTask_Factory.create(providesCryptoAPIProvider,
                    (javax.inject.Provider) globalErrorHandlerProvider);
            defaultDownloadKeysForUsersProvider = DefaultDownloadKeysForUsers_Factory.create(providesCryptoAPIProvider,
                    (javax.inject.Provider) globalErrorHandlerProvider);
            defaultUploadSignaturesTaskProvider = DefaultUploadSignaturesTask_Factory.create(providesCryptoAPIProvider,
                    (javax.inject.Provider) globalErrorHandlerProvider);
            // The display name resolver reads only the configuration and is reused by the room
            // display name resolver.
            DisplayNameResolver_Factory displayNameResolver = (DisplayNameResolver_Factory) (displayNameResolverProvider = DisplayNameResolver_Factory.create(matrixConfigurationProvider));
            // The user id provider was assigned while building the files directory, so it is
            // non-null here.
            roomDisplayNameResolverProvider = RoomDisplayNameResolver_Factory.create(matrixConfigurationProvider,
                    displayNameResolver, Normalizer_Factory.create(), providesUserIdProvider);
            roomAvatarResolverProvider = RoomAvatarResolver_Factory.create(matrixConfigurationProvider,
                    providesUserIdProvider);
            // The account data mapper is needed by the room account data source on the next
            // statement.
            AccountDataMapper_Factory accountDataMapper = (AccountDataMapper_Factory) (accountDataMapperProvider = AccountDataMapper_Factory.create(moshiProvider));
            roomAccountDataDataSourceProvider = RoomAccountDataDataSource_Factory.create(providesMonarchyProvider,
                    realmSessionProvider, accountDataMapper);
            homeServerCapabilitiesDataSourceProvider = HomeServerCapabilitiesDataSource_Factory.create(providesMonarchyProvider);
            // Capabilities, unauthenticated media, authenticated media and auth-metadata APIs all
            // come from the same scoped Retrofit, so they share the authenticated client.
            providesCapabilitiesAPIProvider = DoubleCheck.provider(HomeServerCapabilitiesModule_ProvidesCapabilitiesAPIFactory.create(providesRetrofitProvider));
            providesUnauthenticatedMediaAPIProvider = DoubleCheck.provider(MediaModule_ProvidesUnauthenticatedMediaAPIFactory.create(providesRetrofitProvider));
            providesAuthenticatedMediaAPIProvider = DoubleCheck.provider(MediaModule_ProvidesAuthenticatedMediaAPIFactory.create(providesRetrofitProvider));
            // This task takes the base client, so well-known requests skip the session's access
            // token and certificate layer.
            defaultGetWellknownTaskProvider = DefaultGetWellknownTask_Factory.create(okHttpClientProvider,
                    retrofitFactoryProvider);
            providesAuthMetadataAPIProvider = DoubleCheck.provider(HomeServerCapabilitiesModule_ProvidesAuthMetadataAPIFactory.create(providesRetrofitProvider));
            // Ten inputs, all assigned above; the local variable keeps the concrete factory for
            // the service on the next statement.
            DefaultGetHomeServerCapabilitiesTask_Factory getHomeServerCapabilitiesTask = (DefaultGetHomeServerCapabilitiesTask_Factory) (defaultGetHomeServerCapabilitiesTaskProvider = DefaultGetHomeServerCapabilitiesTask_Factory.create(providesCapabilitiesAPIProvider,
                    providesUnauthenticatedMediaAPIProvider, providesAuthenticatedMediaAPIProvider,
                    providesMonarchyProvider, (javax.inject.Provider) globalErrorHandlerProvider,
                    (javax.inject.Provider) defaultGetWellknownTaskProvider, IntegrationManagerConfigExtractor_Factory.create(),
                    providesHomeServerConnectionConfigProvider, providesUserIdProvider, providesAuthMetadataAPIProvider));
            // The capabilities service pairs the cached data source with the fetch task.
            defaultHomeServerCapabilitiesServiceProvider = DefaultHomeServerCapabilitiesService_Factory.create(homeServerCapabilitiesDataSourceProvider,
                    (javax.inject.Provider) getHomeServerCapabilitiesTask);
            // Placeholder for the rust crypto service: the room summary decryptor and the encrypt
            // event task capture it now and must not call get() until a delegate is set.
            DelegateFactory rustCryptoService = (DelegateFactory) (rustCryptoServiceProvider = new DelegateFactory<>());
            // Scoped decryptor using Monarchy, dispatchers, the crypto scope and the crypto
            // service placeholder.
            roomSummaryEventDecryptorProvider = DoubleCheck.provider(RoomSummaryEventDecryptor_Factory.create(providesMonarchyProvider,
                    matrixCoroutineDispatchersProvider, providesCryptoCoroutineScopeProvider, rustCryptoService));
            RoomSummaryEventsHelper_Factory roomSummaryEventsHelper = (RoomSummaryEventsHelper_Factory) (roomSummaryEventsHelperProvider = RoomSummaryEventsHelper_Factory.create(matrixConfigurationProvider));
            // Room summary updates need the name and avatar resolvers, account data, capabilities
            // service, decryptor and events helper, so this follows all of them.
            roomSummaryUpdaterProvider = RoomSummaryUpdater_Factory.create(providesUserIdProvider,
                    roomDisplayNameResolverProvider, roomAvatarResolverProvider, roomAccountDataDataSourceProvider,
                    (javax.inject.Provider) defaultHomeServerCapabilitiesServiceProvider, roomSummaryEventDecryptorProvider, roomSummaryEventsHelper);
            // TimelineInput has no dependencies but is scoped, so every consumer in this session
            // shares one instance.
            timelineInputProvider = DoubleCheck.provider(TimelineInput_Factory.create());
            // The read receipts summary mapper over the Realm session provider feeds the timeline
            // event mapper.
            TimelineEventMapper_Factory timelineEventMapper = (TimelineEventMapper_Factory) (timelineEventMapperProvider = TimelineEventMapper_Factory.create(readReceiptsSummaryMapperProvider = ReadReceiptsSummaryMapper_Factory.create(realmSessionProvider)));
            // The local echo repository is assigned inline here; the send verification message
            // task and the request sender later reuse this provider.
            defaultEncryptEventTaskProvider = DefaultEncryptEventTask_Factory.create(localEchoRepositoryProvider = LocalEchoRepository_Factory.create(providesMonarchyProvider,
                    taskExecutorProvider, realmSessionProvider, roomSummaryUpdaterProvider, timelineInputProvider,
                    timelineEventMapper, (javax.inject.Provider) DefaultClock_Factory.create()), (javax.inject.Provider) rustCryptoServiceProvider);
            // Crypto session info reads Monarchy and the user id; three later providers share it.
            CryptoSessionInfoProvider_Factory cryptoSessionInfo = (CryptoSessionInfoProvider_Factory) (cryptoSessionInfoProvider = CryptoSessionInfoProvider_Factory.create(providesMonarchyProvider,
                    providesUserIdProvider));
            // Verification messages go through local echo and the encrypt task before the room
            // API, so all three are built first.
            defaultSendVerificationMessageTaskProvider = DefaultSendVerificationMessageTask_Factory.create(localEchoRepositoryProvider,
                    (javax.inject.Provider) defaultEncryptEventTaskProvider, providesRoomAPIProvider, cryptoSessionInfo,
                    (javax.inject.Provider) globalErrorHandlerProvider);
            defaultUploadSigningKeysTaskProvider = DefaultUploadSigningKeysTask_Factory.create(providesCryptoAPIProvider,
                    (javax.inject.Provider) globalErrorHandlerProvider);
            // The room-keys API is assigned inline from Retrofit; this and the following backup
            // tasks each pair it with the error handler.
            defaultGetKeysBackupLastVersionTaskProvider = DefaultGetKeysBackupLastVersionTask_Factory.create(providesRoomKeysAPIProvider = DoubleCheck.provider(CryptoModule_ProvidesRoomKeysAPIFactory.create(providesRetrofitProvider)),
                    (javax.inject.Provider) globalErrorHandlerProvider);
            defaultGetKeysBackupVersionTaskProvider = DefaultGetKeysBackupVersionTask_Factory.create(providesRoomKeysAPIProvider,
                    (javax.inject.Provider) globalErrorHandlerProvider);
            defaultDeleteBackupTaskProvider = DefaultDeleteBackupTask_Factory.create(providesRoomKeysAPIProvider,
                    (javax.inject.Provider) globalErrorHandlerProvider);
            defaultCreateKeysBackupVersionTaskProvider = DefaultCreateKeysBackupVersionTask_Factory.create(providesRoomKeysAPIProvider,
                    (javax.inject.Provider) globalErrorHandlerProvider);
            defaultStoreSessionsDataTaskProvider = DefaultStoreSessionsDataTask_Factory.create(providesRoomKeysAPIProvider,
                    (javax.inject.Provider) globalErrorHandlerProvider);
            defaultUpdateKeysBackupVersionTaskProvider = DefaultUpdateKeysBackupVersionTask_Factory.create(providesRoomKeysAPIProvider,
                    (javax.inject.Provider) globalErrorHandlerProvider);
            defaultGetSessionsDataTaskProvider = DefaultGetSessionsDataTask_Factory.create(providesRoomKeysAPIProvider,
                    (javax.inject.Provider) globalErrorHandlerProvider);
            defaultGetRoomSessionsDataTaskProvider = DefaultGetRoomSessionsDataTask_Factory.create(providesRoomKeysAPIProvider,
                    (javax.inject.Provider) globalErrorHandlerProvider);
            // The local variable keeps the concrete factory for the request sender argument list
            // below.
            DefaultGetRoomSessionDataTask_Factory getRoomSessionDataTask = (DefaultGetRoomSessionDataTask_Factory) (defaultGetRoomSessionDataTaskProvider = DefaultGetRoomSessionDataTask_Factory.create(providesRoomKeysAPIProvider,
                    (javax.inject.Provider) globalErrorHandlerProvider));
            // The request sender gathers the crypto and key-backup tasks built above plus the user
            // id, Moshi, the crypto scope and the local echo repository; it is unscoped, so each
            // get() makes a new sender.
            requestSenderProvider = RequestSender_Factory.create(providesUserIdProvider,
                    (javax.inject.Provider) defaultSendToDeviceTaskProvider, (javax.inject.Provider) defaultClaimOneTimeKeysForUsersDeviceProvider,
                    (javax.inject.Provider) defaultUploadKeysTaskProvider, (javax.inject.Provider) defaultDownloadKeysForUsersProvider,
                    (javax.inject.Provider) defaultUploadSignaturesTaskProvider, defaultSendVerificationMessageTaskProvider,
                    (javax.inject.Provider) defaultUploadSigningKeysTaskProvider, (javax.inject.Provider) defaultGetKeysBackupLastVersionTaskProvider,
                    (javax.inject.Provider) defaultGetKeysBackupVersionTaskProvider, (javax.inject.Provider) defaultDeleteBackupTaskProvider,
                    (javax.inject.Provider) defaultCreateKeysBackupVersionTaskProvider, (javax.inject.Provider) defaultStoreSessionsDataTaskProvider,
                    (javax.inject.Provider) defaultUpdateKeysBackupVersionTaskProvider, (javax.inject.Provider) defaultGetSessionsDataTaskProvider,
                    (javax.inject.Provider) defaultGetRoomSessionsDataTaskProvider, (javax.inject.Provider) getRoomSessionDataTask, moshiProvider,
                    providesCryptoCoroutineScopeProvider, localEchoRepositoryProvider);
            // Placeholder for the OlmMachine; QR code, verification request, verifications,
            // device, user identity, shield summary and key ensuring providers capture it before
            // any delegate is set.
            olmMachineProvider = new DelegateFactory<>();
            // Scoped listener holder shared by the SAS, QR code and verification request
            // factories.
            Provider verificationListenersHolder = verificationListenersHolderProvider = DoubleCheck.provider(VerificationListenersHolder_Factory.create(matrixCoroutineDispatchersProvider,
                    providesUserIdProvider));
            // The SAS factory does not receive the OlmMachine, only the request sender,
            // dispatchers and listeners.
            factoryProvider = SasVerification_Factory_Impl.createFactoryProvider(sasVerificationProvider = SasVerification_Factory.create(requestSenderProvider,
                    matrixCoroutineDispatchersProvider, verificationListenersHolder));
            Provider qrCodeVerificationFactory = factoryProvider2 = QrCodeVerification_Factory_Impl.createFactoryProvider(qrCodeVerificationProvider = QrCodeVerification_Factory.create(olmMachineProvider,
                    requestSenderProvider, matrixCoroutineDispatchersProvider, verificationListenersHolderProvider));
            // Verification requests receive the OlmMachine, sender, dispatchers, listeners, the
            // SAS and QR factories and a clock.
            Provider verificationRequestFactory = factoryProvider3 = VerificationRequest_Factory_Impl.createFactoryProvider(verificationRequestProvider = VerificationRequest_Factory.create(olmMachineProvider,
                    requestSenderProvider, matrixCoroutineDispatchersProvider, verificationListenersHolderProvider,
                    factoryProvider, qrCodeVerificationFactory, (javax.inject.Provider) DefaultClock_Factory.create()));
            // The verifications provider combines the OlmMachine with the request, SAS and QR
            // factories.
            verificationsProvider = VerificationsProvider_Factory.create(olmMachineProvider, verificationRequestFactory, factoryProvider,
                    factoryProvider2);
            // Devices receive the verification request and SAS factories along with the OlmMachine
            // and sender.
            factoryProvider4 = Device_Factory_Impl.createFactoryProvider(deviceProvider = Device_Factory.create(olmMachineProvider,
                    requestSenderProvider, matrixCoroutineDispatchersProvider, factoryProvider3, factoryProvider));
            // User identities receive the OlmMachine, sender, dispatchers, Moshi and the
            // verification request factory.
            getUserIdentityUseCaseProvider = GetUserIdentityUseCase_Factory.create(olmMachineProvider,
                    requestSenderProvider, matrixCoroutineDispatchersProvider, moshiProvider, factoryProvider3);
            ComputeShieldForGroupUseCase_Factory computeShieldForGroupUseCase = (ComputeShieldForGroupUseCase_Factory) (computeShieldForGroupUseCaseProvider = ComputeShieldForGroupUseCase_Factory.create(providesUserIdProvider));
            // Scoped shield summary updater; the outgoing requests processor takes this same
            // instance.
            Provider shieldSummaryUpdater = shieldSummaryUpdaterProvider = DoubleCheck.provider(ShieldSummaryUpdater_Factory.create(olmMachineProvider,
                    providesCryptoCoroutineScopeProvider, matrixCoroutineDispatchersProvider, cryptoSessionInfoProvider,
                    computeShieldForGroupUseCase));
            // Scoped processor over the request sender, crypto scope, session info, shield summary
            // updater, configuration and dispatchers; key ensuring depends on it.
            Provider outgoingRequestsProcessor = outgoingRequestsProcessorProvider = DoubleCheck.provider(OutgoingRequestsProcessor_Factory.create(requestSenderProvider,
                    providesCryptoCoroutineScopeProvider, cryptoSessionInfoProvider, shieldSummaryUpdater, matrixConfigurationProvider,
                    matrixCoroutineDispatchersProvider));
            // Unscoped; each get() pairs the OlmMachine with the shared outgoing requests
            // processor and a request sender.
            ensureUsersKeysUseCaseProvider = EnsureUsersKeysUseCase_Factory.create(olmMachineProvider, outgoingRequestsProcessor,
                    requestSenderProvider, matrixCoroutineDispatchersProvider);
            // Scoped import manager using only the dispatchers and the crypto scope.
            megolmSessionImportManagerProvider = DoubleCheck.provider(MegolmSessionImportManager_Factory.create(matrixCoroutineDispatchersProvider,
                    providesCryptoCoroutineScopeProvider));
            // Rust encryption configuration uses the user MD5 and Realm keys utilities, both
            // assigned near the start of initialize.
            rustEncryptionConfigurationProvider = DoubleCheck.provider(RustEncryptionConfiguration_Factory.create(providesUserMd5Provider,
                    realmKeysUtilsProvider));
        }
    }
}
