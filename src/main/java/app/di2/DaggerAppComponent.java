package app.di2;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.c_2;
import dagger.internal.g_2;

import app.garvavo.api.AppointmentsProvider;
import app.garvavo.api.ArticlesProvider;
import app.garvavo.api.FeedbackSender;
import app.garvavo.api.FileUploader2;
import app.garvavo.api.InboxNotificationsProvider;
import app.garvavo.api.SubscriptionsProvider;
import app.garvavo.api.TelveLia;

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

import app.responses.InboxDataSource;
import app.responses.NotificationStore;

import app.garvavo.mapping.ClinicMapper;
import app.garvavo.mapping.GarvavoDoctorMapper;
import app.garvavo.mapping.GarvavoGarneZoMapper;
import app.garvavo.mapping.GarvavoSessionMapper2;

import network.mapper.CacheStoreImpl;
import network.mapper.FeedbackMapper;
import network.mapper.RequestBodyFactory;
import network.mapper.RequestBodyFactoryProvider;

import ru.yandex.med.network.implementation.api.AppointmentApi;
import ru.yandex.med.network.implementation.api.ArticleApi;
import ru.yandex.med.network.implementation.api.ConfigApi;
import ru.yandex.med.network.implementation.api.InboxNotificationApi;
import ru.yandex.med.network.implementation.api.LogsApi;
import ru.yandex.med.network.implementation.api.GarneZoApi;

import garvavo.mapping.SessionMapper;

import okhttp3.OkHttpClient;

/**
 * Entry point for the app component. Two modules get defaults when unset, but NetworkModule2 must
 * be supplied.
 */
public final class DaggerAppComponent {

    public static Builder builder() {
        return new DaggerAppComponent.Builder();
    }

    public static final class Builder {

        public RetrofitApiFactory appModule;
        public NetworkModule dataModule;
        public NetworkModule2 networkModule;

        public Builder() {
        }

        /**
         * appModule and dataModule fall back to fresh instances. networkModule has no default, so
         * build fails unless setNetworkModule was called first.
         */
        public AppComponent build() {
            if (appModule == null) {
                this.appModule = new RetrofitApiFactory();
            }
            if (dataModule == null) {
                this.dataModule = new NetworkModule();
            }
            // Throws IllegalStateException when networkModule is still null.
            Preconditions.checkBuilderRequirement(networkModule, NetworkModule2.class);
            return new AppComponentImpl(appModule, dataModule, networkModule);
        }

        public Builder setNetworkModule(NetworkModule2 networkModule) {
            this.networkModule = Preconditions.b(networkModule);
            return this;
        }

    }

    /**
     * Field names don't follow their types. For example, articleRepository holds a
     * NotificationStore and patientRepository holds a SubscriptionsProvider. Check the type before
     * reusing a field.
     */
    public static final class AppComponentImpl implements AppComponent {

        public g_2<Context> context;
        public g_2<NotificationStore> articleRepository;
        public g_2<ArticleApi> articleApi;
        public g_2<InboxNotificationApi> inboxNotificationApi;
        public g_2<InboxDataSource> inboxStore;
        public g_2<LogsApi> logsApi;
        public g_2<AppointmentApi> appointmentApi;
        public g_2<CacheStoreImpl> sessionStore;
        public g_2<AppointmentsProvider> appointmentRepository;
        public g_2<GarneZoApi> garneZoApi;
        public g_2<GarvavoDoctorMapper> authRepository;
        public g_2<GarvavoSessionMapper2> preferences;
        public g_2<ClinicMapper> tokenStorage;
        public g_2<GarvavoGarneZoMapper> credentialsStore;
        public g_2<SessionMapper> userRepository;
        public g_2<TelveLia> chatRepository;
        public g_2<FeedbackMapper> sessionProvider;
        public g_2<FeedbackSender> doctorRepository;
        public g_2<RequestBodyFactory> notificationProvider;
        public g_2<FileUploader2> clinicRepository;
        public g_2<ConfigApi> configApi;
        public g_2<CaptionsResponseMapper> settingsStore;
        public g_2<SuggestedTaxonomyMapper> cacheStore;
        public g_2<SubscriptionsConfigMapper> fileStore;
        public g_2<SubscriptionsProvider> patientRepository;
        public g_2<ArticlesProvider> inboxRepository;
        public g_2<InboxNotificationsProvider> garneZoRepository;
        public g_2<String> baseUrl;
        public g_2<String> deviceId;
        public g_2<OkHttpClient> okHttpClient;
        public final AppComponentImpl self = this;

        public AppComponentImpl(RetrofitApiFactory appModuleParam, NetworkModule dataModuleParam, NetworkModule2 networkModuleParam) {

            // Every provider is assigned here, before any getter can run.
            initialize(appModuleParam, dataModuleParam, networkModuleParam);
        }

        /**
         * Backed by the provider from AppointmentRepositoryFactory.
         */
        @Override
        public AppointmentsProvider getAppointmentRepository() {
            return appointmentRepository.get();
        }

        /**
         * Backed by the provider from GarneZoRepositoryFactory.
         */
        @Override
        public TelveLia getChatRepository() {
            return chatRepository.get();
        }

        /**
         * Backed by patientRepository, which ConfigRepositoryFactory builds.
         */
        @Override
        public SubscriptionsProvider getDoctorRepository() {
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

        /**
         * Backed by inboxRepository, which ArticleRepositoryFactory builds.
         */
        @Override
        public ArticlesProvider getPatientRepository() {
            return inboxRepository.get();
        }

        /**
         * Backed by clinicRepository, which LogsRepositoryFactory builds.
         */
        @Override
        public FileUploader2 getClinicRepository() {
            return clinicRepository.get();
        }

        /**
         * Order matters. Each factory receives field values at the moment it is called, so a field
         * read before its assignment is passed as null. Keep every provider below the ones it
         * takes.
         */
        public final void initialize(final RetrofitApiFactory appModuleParam, final NetworkModule dataModuleParam, final NetworkModule2 networkModuleParam) {

            // baseUrl and okHttpClient come first because most API factories below take both.
            this.baseUrl =
                    c_2.c(
                            BaseUrlFactory.create(networkModuleParam));
            this.okHttpClient =
                    c_2.c(
                            OkHttpClientFactory.create(networkModuleParam));
            // garneZoApi is shared by chatRepository and doctorRepository, so it must precede
            // both.
            this.garneZoApi =
                    GarneZoApiFactory.create(
                            appModuleParam, baseUrl, okHttpClient);
            // These three providers feed credentialsStore and must be set before it.
            this.authRepository =
                    AuthFactory.create(dataModuleParam);
            this.preferences = StorageFactory.create(dataModuleParam);
            this.tokenStorage = SettingsFactory.create(dataModuleParam);
            this.credentialsStore =
                    GarneZoServiceFactory.create(
                            dataModuleParam, authRepository, preferences, tokenStorage);
            this.userRepository = ProfileFactory.create(dataModuleParam);
            // The repository providers are wrapped in c_2.c, as are baseUrl, okHttpClient,
            // deviceId and notificationProvider. The API and mapper providers are passed bare.
            this.chatRepository =
                    c_2.c(
                            GarneZoRepositoryFactory.create(
                                    networkModuleParam, garneZoApi, credentialsStore, userRepository));
            this.sessionProvider = NotificationFactory.create(dataModuleParam);
            this.doctorRepository =
                    c_2.c(
                            GarneZoDetailsRepositoryFactory.create(
                                    networkModuleParam, garneZoApi, sessionProvider));
            // logsApi feeds clinicRepository further down.
            this.logsApi =
                    LogsApiFactory.create(
                            appModuleParam, baseUrl, okHttpClient);
            // This provider comes from a static getInstance rather than from a module.
            this.notificationProvider =
                    c_2.c(
                            RequestBodyFactoryProvider.getInstance());
            this.clinicRepository =
                    c_2.c(
                            LogsRepositoryFactory.create(
                                    networkModuleParam, logsApi, notificationProvider));
            this.configApi =
                    ConfigApiFactory.create(
                            appModuleParam, baseUrl, okHttpClient);
            this.settingsStore = SettingsStoreFactory.create(dataModuleParam);
            // context comes from networkModuleParam but is consumed by the dataModule factories
            // for cacheStore and articleRepository. It must stay above both.
            this.context =
                    ContextFactory.create(networkModuleParam);
            this.cacheStore = ContextStoreFactory.create(dataModuleParam, context);
            this.fileStore = ProfileStoreFactory.create(dataModuleParam);
            // Takes four inputs, and all of them must already be assigned above.
            this.patientRepository =
                    c_2.c(
                            ConfigRepositoryFactory.create(
                                    networkModuleParam, configApi, settingsStore, cacheStore, fileStore));
            this.appointmentApi =
                    AppointmentApiFactory.create(
                            appModuleParam, baseUrl, okHttpClient);
            this.sessionStore = CacheStoreFactory.create(dataModuleParam);
            this.appointmentRepository =
                    c_2.c(
                            AppointmentRepositoryFactory.create(
                                    networkModuleParam, appointmentApi, sessionStore));
            // deviceId goes to articleApi in the second slot, where the other API factories take
            // baseUrl.
            this.deviceId =
                    c_2.c(
                            ApiUrlFactory.create(networkModuleParam));
            this.articleApi =
                    ArticleApiFactory.create(
                            appModuleParam, deviceId, okHttpClient);
            // This field holds a NotificationStore. It needs context from above.
            this.articleRepository = NotificationStoreFactory.create(dataModuleParam, context);
            this.inboxRepository =
                    c_2.c(
                            ArticleRepositoryFactory.create(
                                    networkModuleParam, articleApi, articleRepository));
            this.inboxNotificationApi =
                    InboxNotificationApiFactory.create(
                            appModuleParam, baseUrl, okHttpClient);
            this.inboxStore = InboxDataSourceFactory.create(dataModuleParam);
            // This field holds the InboxNotificationsProvider that getGarneZoRepository returns.
            this.garneZoRepository =
                    c_2.c(
                            InboxRepositoryFactory.create(
                                    networkModuleParam, inboxNotificationApi, inboxStore));
        }

    }

}
