/*
 * Assembles the app's dependency graph by hand. Builder.build fills in default RetrofitApiFactory
 * and NetworkModule instances, requires a NetworkModule2, and hands all three to AppComponentImpl.
 * AppComponentImpl.initialize then wires each provider in dependency order. Each provider field
 * must be assigned before it is passed to a later factory, because a factory captures the provider
 * value it is given at that moment. DoubleCheck wrapping memoizes the first value, so a wrapped
 * provider yields one instance per component. The AppComponent getters just call get on the stored
 * providers.
 */
package app.di2;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import app.garvavo.api.AppointmentsProvider;
import app.garvavo.api.ArticlesProvider;
import app.garvavo.api.FeedbackSender;
import app.garvavo.api.FileUploader2;
import app.garvavo.api.InboxNotificationsProvider;
import app.garvavo.api.SubscriptionsProvider;
import app.garvavo.api.TelveLia;

import app.di.network.AccountApiFactory;
import app.di.network.AppointmentApiFactory;
import app.di.network.ApiUrlFactory;
import app.di.network.ArticleApiFactory;
import app.di.network.ArticleRepositoryFactory;
import app.di.network.AuthFactory;
import app.di.network.BaseUrlFactory;
import app.di.network.CacheStoreFactory;
import app.di.network.ConfigApiFactory;
import app.di.network.ConfigRepositoryFactory;
import app.di.network.ContextFactory;
import app.di.network.ContextStoreFactory;
import app.di.network.InboxDataSourceFactory;
import app.di.network.InboxNotificationApiFactory;
import app.di.network.InboxRepositoryFactory;
import app.di.network.LogsApiFactory;
import app.di.network.LogsRepositoryFactory;
import app.di.network.GarneZoApiFactory;
import app.di.network.GarneZoDetailsRepositoryFactory;
import app.di.network.GarneZoRepositoryFactory;
import app.di.network.GarneZoServiceFactory;
import app.di.network.NetworkModule;
import app.di.network.NetworkModule2;
import app.di.network.NotificationFactory;
import app.di.network.NotificationStoreFactory;
import app.di.network.OkHttpClientFactory;
import app.di.network.ProfileFactory;
import app.di.network.ProfileStoreFactory;
import app.di.network.RetrofitApiFactory;
import app.di.network.SettingsFactory;
import app.di.network.SettingsStoreFactory;
import app.di.network.StorageFactory;
import app.di.network.AppointmentRepositoryFactory;

import app.config.mapping.CaptionsResponseMapper;
import app.config.mapping.SubscriptionsConfigMapper;
import app.config.mapping.SuggestedTaxonomyMapper;

import app.responses.ArticleListLoader;
import app.responses.InboxNotificationsLoader;

import app.garvavo.mapping.ClinicMapper;
import app.garvavo.mapping.DoctorMapper;
import app.garvavo.mapping.GarvavoGarneZoMapper;
import app.garvavo.mapping.GarvavoSessionMapper2;

import network.mapper.AppointmentMapper;
import network.mapper.FeedbackMapper;
import network.mapper.RequestBodyFactory;
import network.mapper.RequestBodyFactoryProvider;

import ru.yandex.med.network.implementation.api.AccountApi;
import ru.yandex.med.network.implementation.api.AppointmentApi;
import ru.yandex.med.network.implementation.api.ArticleApi;
import ru.yandex.med.network.implementation.api.ConfigApi;
import ru.yandex.med.network.implementation.api.InboxNotificationApi;
import ru.yandex.med.network.implementation.api.LogsApi;
import ru.yandex.med.network.implementation.api.GarneZoApi;


import okhttp3.OkHttpClient;

public final class DaggerAppComponent {

    /**
     * Entry point: set a NetworkModule2 with setNetworkModule before calling build.
     */
    public static Builder builder() {
        return new DaggerAppComponent.Builder();
    }

    /**
     * Collects modules for one or more components.
     */
    public static final class Builder {

        /**
         * The three module fields are public, so callers may also assign them directly; build
         * replaces only the first two, and only when they are null.
         */
        public RetrofitApiFactory appModule;
        public NetworkModule dataModule;
        public NetworkModule2 networkModule;

        public Builder() {
        }

        /**
         * Creates a new AppComponentImpl on each call, so each component keeps its own DoubleCheck
         * instances. The default modules are stored back into the builder, so later builds reuse
         * them.
         */
        public AppComponent build() {
            if (appModule == null) {
                this.appModule = new RetrofitApiFactory();
            }
            if (dataModule == null) {
                this.dataModule = new NetworkModule();
            }
            // Throws IllegalStateException when no NetworkModule2 was set, since it has no
            // default.
            Preconditions.checkBuilderRequirement(networkModule, NetworkModule2.class);
            return new AppComponentImpl(appModule, dataModule, networkModule);
        }

        public Builder setNetworkModule(NetworkModule2 networkModule) {
            // Rejects null at once with a NullPointerException instead of failing later in build.
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

    }

    /**
     * Field names don't follow their types. For example, articleRepository holds an
     * ArticleListLoader and patientRepository holds a SubscriptionsProvider. Check the type before
     * reusing a field.
     */
    public static final class AppComponentImpl implements AppComponent {

        public Provider<Context> context;
        public Provider<ArticleListLoader> articleRepository;
        public Provider<ArticleApi> articleApi;
        public Provider<InboxNotificationApi> inboxNotificationApi;
        public Provider<InboxNotificationsLoader> inboxStore;
        public Provider<LogsApi> logsApi;
        public Provider<AppointmentApi> appointmentApi;
        public Provider<AccountApi> accountApi;
        public Provider<AppointmentMapper> sessionStore;
        public Provider<AppointmentsProvider> appointmentRepository;
        public Provider<GarneZoApi> garneZoApi;
        public Provider<DoctorMapper> authRepository;
        public Provider<GarvavoSessionMapper2> preferences;
        public Provider<ClinicMapper> tokenStorage;
        public Provider<GarvavoGarneZoMapper> credentialsStore;
        /**
         * This is garvavo.mapping.GarvavoSessionMapper2, a different type from the imported
         * app.garvavo.mapping.GarvavoSessionMapper2 held by preferences.
         */
        public Provider<garvavo.mapping.GarvavoSessionMapper2> userRepository;
        public Provider<TelveLia> chatRepository;
        public Provider<FeedbackMapper> sessionProvider;
        public Provider<FeedbackSender> doctorRepository;
        /**
         * Holds a RequestBodyFactory despite its name.
         */
        public Provider<RequestBodyFactory> notificationProvider;
        public Provider<FileUploader2> clinicRepository;
        public Provider<ConfigApi> configApi;
        public Provider<CaptionsResponseMapper> settingsStore;
        public Provider<SuggestedTaxonomyMapper> cacheStore;
        public Provider<SubscriptionsConfigMapper> fileStore;
        public Provider<SubscriptionsProvider> patientRepository;
        public Provider<ArticlesProvider> inboxRepository;
        public Provider<InboxNotificationsProvider> garneZoRepository;
        /**
         * baseUrl and okHttpClient are passed to every API factory in initialize.
         */
        public Provider<String> baseUrl;
        public Provider<String> deviceId;
        public Provider<OkHttpClient> okHttpClient;
        public final AppComponentImpl self = this;

        /**
         * DoubleCheck-wrapped values are built lazily on the first get, not during this
         * constructor.
         */
        public AppComponentImpl(RetrofitApiFactory appModuleParam, NetworkModule dataModuleParam, NetworkModule2 networkModuleParam) {

            initialize(appModuleParam, dataModuleParam, networkModuleParam);
        }

        @Override
        public AppointmentsProvider getAppointmentRepository() {
            // The provider is DoubleCheck-wrapped, so repeated calls give the same instance.
            return appointmentRepository.get();
        }

        /**
         * Backed by the provider from GarneZoRepositoryFactory.
         */
        @Override
        public TelveLia getChatRepository() {
            return chatRepository.get();
        }

        @Override
        public SubscriptionsProvider getDoctorRepository() {
            // Returns the ConfigRepositoryFactory provider stored in patientRepository.
            return patientRepository.get();
        }

        /**
         * Backed by doctorRepository, which GarneZoDetailsRepositoryFactory builds.
         */
        @Override
        public FeedbackSender getInboxRepository() {
            return doctorRepository.get();
        }

        /**
         * Backed by garneZoRepository, which InboxRepositoryFactory builds.
         */
        @Override
        public InboxNotificationsProvider getGarneZoRepository() {
            return garneZoRepository.get();
        }

        @Override
        public ArticlesProvider getPatientRepository() {
            // Returns the ArticleRepositoryFactory provider stored in inboxRepository.
            return inboxRepository.get();
        }

        @Override
        public FileUploader2 getClinicRepository() {
            // Returns the provider that LogsRepositoryFactory builds from logsApi and
            // notificationProvider.
            return clinicRepository.get();
        }

        /**
         * Backed by accountApi, which AccountApiFactory builds.
         */
        @Override
        public AccountApi getAccountApi() {
            return accountApi.get();
        }

        /**
         * Assigns each provider field once. Order matters: a field read before its own assignment
         * would still be null when passed to a factory.
         */
        public final void initialize(final RetrofitApiFactory appModuleParam, final NetworkModule dataModuleParam, final NetworkModule2 networkModuleParam) {

            // baseUrl and okHttpClient come first because all seven API factories below take both.
            this.baseUrl =
                    DoubleCheck.provider(
                            BaseUrlFactory.create(networkModuleParam));
            this.okHttpClient =
                    DoubleCheck.provider(
                            OkHttpClientFactory.create(networkModuleParam));
            // garneZoApi is shared by chatRepository and doctorRepository, so it must precede
            // both.
            this.garneZoApi =
                    GarneZoApiFactory.create(
                            appModuleParam, baseUrl, okHttpClient);
            // These three data-module providers feed credentialsStore, so they must be assigned
            // before GarneZoServiceFactory.create runs.
            this.authRepository =
                    AuthFactory.create(dataModuleParam);
            this.preferences = StorageFactory.create(dataModuleParam);
            this.tokenStorage = SettingsFactory.create(dataModuleParam);
            // credentialsStore combines the auth, storage and settings providers, and then feeds
            // chatRepository.
            this.credentialsStore =
                    GarneZoServiceFactory.create(
                            dataModuleParam, authRepository, preferences, tokenStorage);
            this.userRepository = ProfileFactory.create(dataModuleParam);
            // The repository providers are wrapped in DoubleCheck.c, as are baseUrl, okHttpClient,
            // deviceId and notificationProvider. The API and mapper providers are passed bare.
            this.chatRepository =
                    DoubleCheck.provider(
                            GarneZoRepositoryFactory.create(
                                    networkModuleParam, garneZoApi, credentialsStore, userRepository));
            // sessionProvider is used only by doctorRepository, so it is assigned just before it.
            this.sessionProvider = NotificationFactory.create(dataModuleParam);
            this.doctorRepository =
                    DoubleCheck.provider(
                            GarneZoDetailsRepositoryFactory.create(
                                    networkModuleParam, garneZoApi, sessionProvider));
            // logsApi and notificationProvider are the two inputs of clinicRepository below.
            this.logsApi =
                    LogsApiFactory.create(
                            appModuleParam, baseUrl, okHttpClient);
            // RequestBodyFactoryProvider.getInstance takes no module, unlike the other factories
            // here.
            this.notificationProvider =
                    DoubleCheck.provider(
                            RequestBodyFactoryProvider.getInstance());
            this.clinicRepository =
                    DoubleCheck.provider(
                            LogsRepositoryFactory.create(
                                    networkModuleParam, logsApi, notificationProvider));
            // configApi, settingsStore, cacheStore and fileStore are the four inputs of
            // patientRepository.
            this.configApi =
                    ConfigApiFactory.create(
                            appModuleParam, baseUrl, okHttpClient);
            this.settingsStore = SettingsStoreFactory.create(dataModuleParam);
            // context is shared by cacheStore here and by articleRepository further down, so it
            // must stay above both.
            this.context =
                    ContextFactory.create(networkModuleParam);
            this.cacheStore = ContextStoreFactory.create(dataModuleParam, context);
            this.fileStore = ProfileStoreFactory.create(dataModuleParam);
            // Stored as patientRepository but returned by getDoctorRepository.
            this.patientRepository =
                    DoubleCheck.provider(
                            ConfigRepositoryFactory.create(
                                    networkModuleParam, configApi, settingsStore, cacheStore, fileStore));
            // appointmentApi and sessionStore, which holds an AppointmentMapper, feed
            // appointmentRepository.
            this.appointmentApi =
                    AppointmentApiFactory.create(
                            appModuleParam, baseUrl, okHttpClient);
            this.sessionStore = CacheStoreFactory.create(dataModuleParam);
            this.appointmentRepository =
                    DoubleCheck.provider(
                            AppointmentRepositoryFactory.create(
                                    networkModuleParam, appointmentApi, sessionStore));
            // deviceId is built by ApiUrlFactory from the network module and is wrapped in
            // DoubleCheck like baseUrl.
            this.deviceId =
                    DoubleCheck.provider(
                            ApiUrlFactory.create(networkModuleParam));
            // articleApi pairs with articleRepository to build inboxRepository, which
            // getPatientRepository returns.
            this.articleApi =
                    ArticleApiFactory.create(
                            appModuleParam, baseUrl, okHttpClient);
            // This field holds an ArticleListLoader. It needs context from above.
            this.articleRepository = NotificationStoreFactory.create(dataModuleParam, context);
            this.inboxRepository =
                    DoubleCheck.provider(
                            ArticleRepositoryFactory.create(
                                    networkModuleParam, articleApi, articleRepository));
            // inboxNotificationApi and inboxStore, an InboxNotificationsLoader, feed
            // garneZoRepository.
            this.inboxNotificationApi =
                    InboxNotificationApiFactory.create(
                            appModuleParam, baseUrl, okHttpClient);
            this.inboxStore = InboxDataSourceFactory.create(dataModuleParam);
            // This field holds the InboxNotificationsProvider that getGarneZoRepository returns.
            this.garneZoRepository =
                    DoubleCheck.provider(
                            InboxRepositoryFactory.create(
                                    networkModuleParam, inboxNotificationApi, inboxStore));
            // accountApi is not wrapped, so each getAccountApi call goes back to
            // AccountApiFactory's get with no DoubleCheck caching in between.
            this.accountApi =
                    AccountApiFactory.create(
                            appModuleParam, baseUrl, okHttpClient);
        }

    }

}
