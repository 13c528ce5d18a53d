package di.component;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.c_2;
import dagger.internal.g_2;

import garvavo.schedule.ConsultationApiHolder;
import garvavo.schedule.ConsultationApiHolderFactory;
import garvavo.schedule.ScheduleRepository;
import garvavo.schedule.ScheduleRepositoryFactory;
import garvavo.schedule.GarvavoOrderGateway;
import garvavo.schedule.GarvavoOrderGatewayFactory;

import java.util.List;

import app.doctor.mapping.ActivationRequestMapperFactory;
import app.doctor.mapping.AddressMapperFactory;
import app.doctor.mapping.AppointmentMapper;
import app.doctor.mapping.AppointmentMapperFactory;
import app.doctor.mapping.ClinicMapperFactory;
import app.doctor.mapping.ContactMapperFactory;
import app.doctor.mapping.ContentItemMapper;
import app.doctor.mapping.ContentItemMapperFactory;
import app.doctor.mapping.MediaTypeMapperFactory;
import app.doctor.mapping.PlatformPairMapperFactory;
import app.doctor.mapping.ScheduleMapperFactory;
import app.doctor.mapping.SearchRequestMapperFactory;
import app.doctor.mapping.SearchResultMapper;
import app.doctor.mapping.SearchResultMapperFactory;
import app.doctor.mapping.SessionMapper;
import app.doctor.mapping.SessionMapperFactory;
import app.doctor.mapping.SpecialtyMapperFactory;

import app.mapping.ChatMapper;
import app.mapping.ChatMapperFactory;
import app.mapping.ChatUserMapperFactory;
import app.mapping.ClinicGroupMapper;
import app.mapping.ClinicGroupMapperFactory;
import app.mapping.DoctorMapper;
import app.mapping.DoctorMapperFactory;
import app.mapping.PatientMapper;
import app.mapping.PatientMapperFactory;
import app.mapping.TaxonomyMapper;
import app.mapping.TaxonomyMapperFactory;
import app.mapping.VideoUserMapper;
import app.mapping.VideoUserMapperFactory;

import app.di.platform.ForwardingDataSource;
import app.di.platform.ForwardingDataSourceFactory;
import app.di.platform.ForwardingRepository;
import app.di.platform.ForwardingRepositoryFactory;
import app.di.platform.ForwardingSessionSource;
import app.di.platform.ForwardingSessionSourceFactory;
import app.di.platform.PlatformDataSource;
import app.di.platform.PlatformDataSourceFactory;
import app.di.platform.DoctorPromocodeRepository;
import app.di.platform.ScheduleServiceFactory;
import app.di.platform.SessionDataSource;
import app.di.platform.SessionDataSourceFactory;

import slots.SlotDataSource;
import slots.SlotPriceApi;
import slots.SlotRepository;

import app.garvavo.api2.GarvavoLookupApi;
import app.garvavo.api2.GarvavoRepository;

import app.network.ApiConfig;
import app.network.GsonFactory;
import app.network.GsonModule;
import app.network.NetworkModule;
import app.network.OkHttpClientFactory;
import app.network.PlatformApiFactory;
import app.network.PlatformPatientApiFactory;
import app.network.TokenStorageFactory;

import app.auth.AuthInterceptor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import ru.yandex.med.platform.implementation.network.api.PlatformApi;
import ru.yandex.med.platform.implementation.network.api.PlatformPatientApi;
import ru.yandex.med.schedule.ScheduleLocalStore;
import ru.yandex.med.schedule.ScheduleRxFacade;

/**
 * Each builder call returns a fresh builder, and each build creates a new component with its own
 * provider fields.
 */
public final class DaggerGarvavoComponents {

    public static GarvavoComponent.Builder builder() {
        return new BuilderImpl();
    }

    /**
     * All seven setters must be called before build. Nothing has a default.
     */
    public static final class BuilderImpl implements GarvavoComponent.Builder {

        public List<Interceptor> interceptors;

        public ScheduleRxFacade scheduler;

        public ScheduleLocalStore schedule;

        public Context context;

        public ApiConfig dependencies;

        public String baseUrl;

        /**
         * Boxed so that an unset flag stays null and build can detect it. The setter boxes its
         * primitive argument.
         */
        public Boolean debugMode;

        public BuilderImpl() {

        }

        @Override
        public GarvavoComponent build() {
            // The order of these checks decides which missing value is reported first.
            Preconditions.checkBuilderRequirement(context, Context.class);
            Preconditions.checkBuilderRequirement(dependencies, ApiConfig.class);
            Preconditions.checkBuilderRequirement(scheduler, ScheduleRxFacade.class);
            Preconditions.checkBuilderRequirement(schedule, ScheduleLocalStore.class);
            Preconditions.checkBuilderRequirement(baseUrl, String.class);
            Preconditions.checkBuilderRequirement(debugMode, Boolean.class);
            Preconditions.checkBuilderRequirement(interceptors, List.class);
            // The argument order must match the ComponentImpl constructor, which takes both
            // modules first.
            return new ComponentImpl(new NetworkModule(), new GsonModule(), context, dependencies, scheduler, schedule, baseUrl, debugMode, interceptors);
        }

        @Override
        public BuilderImpl dependencies(ApiConfig dependencies) {
            this.dependencies = Preconditions.b(dependencies);
            return this;
        }

        @Override
        public BuilderImpl context(Context context) {
            this.context = Preconditions.b(context);
            return this;
        }

        @Override
        public BuilderImpl baseUrl(String baseUrl) {
            this.baseUrl = Preconditions.b(baseUrl);
            return this;
        }

        @Override
        public BuilderImpl debugMode(boolean debugMode) {
            this.debugMode = Preconditions.b(debugMode);
            return this;
        }

        @Override
        public BuilderImpl interceptors(List<Interceptor> interceptors) {
            this.interceptors = Preconditions.b(interceptors);
            return this;
        }

        @Override
        public BuilderImpl scheduler(ScheduleRxFacade scheduler) {
            this.scheduler = Preconditions.b(scheduler);
            return this;
        }

        @Override
        public BuilderImpl schedule(ScheduleLocalStore schedule) {
            this.schedule = Preconditions.b(schedule);
            return this;
        }
    }

    /**
     * Fields are filled only by initialize, which the constructor calls once. The two accessors
     * read them afterwards.
     */
    public static final class ComponentImpl implements GarvavoComponent {

        public final ComponentImpl self = this;
        public g_2<ApiConfig> dependenciesProvider;
        public g_2<String> baseUrlProvider;
        public g_2<Boolean> debugModeProvider;
        public g_2<List<Interceptor>> interceptorsProvider;
        public g_2<OkHttpClient> okHttpClientProvider;
        public g_2<Context> contextProvider;
        public g_2<Gson> gsonProvider;
        public g_2<TaxonomyMapper> networkApiProvider;
        public g_2<DoctorPromocodeRepository> apiProvider;
        public g_2<SessionDataSource> workerProvider;
        public g_2<ScheduleRxFacade> schedulerProvider;
        public g_2<ScheduleLocalStore> scheduleSourceProvider;
        public g_2<ScheduleRepository> sessionFactoryProvider;
        public g_2<GarvavoRepository> sessionComponentProvider;
        public g_2<ConsultationApiHolder> jobsProvider;
        public g_2<GarvavoOrderGateway> eventsProvider;
        public g_2<GarvavoLookupApi> eventComponentProvider;
        public g_2<ForwardingDataSource> taskServiceProvider;
        public g_2<SlotRepository> taskProvider;
        public g_2<SlotRepository> cacheProvider;
        public g_2<ForwardingSessionSource> dispatcherProvider;
        public g_2<SlotPriceApi> queueProvider;
        public g_2<SlotPriceApi> executorProvider;
        public g_2<PlatformDataSource> handlerProvider;
        public g_2<SlotDataSource> listenerProvider;
        public g_2<Object> lazyProvider;
        public g_2<ForwardingRepository> jobProvider;
        public g_2<SlotDataSource> jobListenerProvider;
        public g_2<PlatformApi> platformApiProvider;
        public g_2<AuthInterceptor> authProvider;
        public g_2<PlatformPatientApi> platformPatientApiProvider;
        public g_2<DoctorMapper> requestProvider;
        public g_2<PatientMapper> responseProvider;
        public g_2<AppointmentMapper> repositoryProvider;
        public g_2 rawProvider;
        public g_2<VideoUserMapper> serviceProvider;
        public g_2<ChatMapper> clientProvider;
        public g_2<ClinicGroupMapper> dataProvider;
        public g_2<ContentItemMapper> sessionProvider;
        public g_2<SearchResultMapper> policyProvider;
        public g_2<SessionMapper> mapperProvider;

        public ComponentImpl(NetworkModule networkModule, GsonModule gsonModule, Context context, ApiConfig dependencies, ScheduleRxFacade scheduler, ScheduleLocalStore schedule, String baseUrl, Boolean debugMode, List<Interceptor> interceptors) {

            initialize(networkModule, gsonModule, context, dependencies, scheduler, schedule, baseUrl, debugMode, interceptors);
        }

        @Override
        public GarvavoRepository sessionComponent() {
            // This relies on initialize having assigned sessionComponentProvider.
            return sessionComponentProvider.get();
        }

        @Override
        public GarvavoLookupApi eventComponent() {
            return eventComponentProvider.get();
        }

        /**
         * Order matters here. Each factory receives the current value of the fields passed to it,
         * so a field must be assigned before any line that passes it. A later assignment would not
         * reach a factory created earlier.
         */
        public final void initialize(final NetworkModule networkModule, final GsonModule gsonModule, final Context context, final ApiConfig dependencies, final ScheduleRxFacade scheduler, final ScheduleLocalStore schedule, final String baseUrl, final Boolean debugMode, final List<Interceptor> interceptors) {
            dependenciesProvider = InstanceFactory.a(dependencies);
            baseUrlProvider = InstanceFactory.a(baseUrl);
            debugModeProvider = InstanceFactory.a(debugMode);
            interceptorsProvider = InstanceFactory.a(interceptors);
            // The auth interceptor is created first because the HTTP client factory takes it.
            g_2<AuthInterceptor> authInterceptorProvider = authProvider = c_2.c(TokenStorageFactory.create(networkModule));
            // Both platform APIs below take this client.
            g_2<OkHttpClient> okHttpClientProvider = this.okHttpClientProvider = c_2.c(OkHttpClientFactory.create(networkModule, baseUrlProvider, debugModeProvider, interceptorsProvider, authInterceptorProvider));
            g_2<PlatformApi> platformApiProvider = c_2.c(PlatformApiFactory.create(networkModule, dependenciesProvider, okHttpClientProvider));
            this.platformApiProvider = platformApiProvider;
            // This reads the field assigned above, which holds the same value as the local.
            g_2<PlatformPatientApi> platformPatientApiProvider = c_2.c(PlatformPatientApiFactory.create(networkModule, dependenciesProvider, this.okHttpClientProvider));
            this.platformPatientApiProvider = platformPatientApiProvider;
            // Context and Gson must be set before the mappers below that take them.
            contextProvider = InstanceFactory.a(context);
            g_2<Gson> gsonLocal = gsonProvider = c_2.c(GsonFactory.create(gsonModule));
            networkApiProvider = TaxonomyMapperFactory.create(contextProvider, gsonLocal, app.doctor.mapping.PatientMapperFactory.create());
            requestProvider = DoctorMapperFactory.create(gsonProvider, app.doctor.mapping.DoctorMapperFactory.create());
            responseProvider = PatientMapperFactory.create(gsonProvider, SpecialtyMapperFactory.create());
            repositoryProvider = AppointmentMapperFactory.create(MediaTypeMapperFactory.create());
            rawProvider = ChatUserMapperFactory.create(gsonProvider, AddressMapperFactory.create());
            // The cast fails at runtime if create returns any other type.
            VideoUserMapperFactory videoUserMapperFactory = (VideoUserMapperFactory) (serviceProvider = VideoUserMapperFactory.create(gsonProvider, ScheduleMapperFactory.create()));
            // The chat mapper takes seven earlier mappers, so it must come after all of them. The
            // content item and session mappers below take it in turn.
            clientProvider = ChatMapperFactory.create(gsonProvider, repositoryProvider, rawProvider, videoUserMapperFactory, networkApiProvider, requestProvider, responseProvider, MediaTypeMapperFactory.create());
            dataProvider = ClinicGroupMapperFactory.create(gsonProvider, ContactMapperFactory.create());
            sessionProvider = ContentItemMapperFactory.create(ClinicMapperFactory.create(), networkApiProvider, requestProvider, responseProvider, clientProvider, dataProvider);
            policyProvider = SearchResultMapperFactory.create(sessionProvider);
            mapperProvider = SessionMapperFactory.create(gsonProvider, clientProvider);
            // This needs mapperProvider. It is then used by the schedule service and by
            // queueProvider below.
            workerProvider = SessionDataSourceFactory.create(this.platformApiProvider, SearchRequestMapperFactory.create(), mapperProvider);
            schedulerProvider = InstanceFactory.a(scheduler);
            scheduleSourceProvider = InstanceFactory.a(schedule);
            // The nested assignments fill apiProvider, taskProvider, taskServiceProvider and
            // cacheProvider from inner to outer. The scheduler and schedule providers must already
            // be set.
            sessionFactoryProvider = ScheduleRepositoryFactory.create(cacheProvider = c_2.c(taskServiceProvider = ForwardingDataSourceFactory.create(taskProvider = c_2.c(apiProvider = ScheduleServiceFactory.create(this.platformApiProvider, this.platformPatientApiProvider, sessionProvider, policyProvider, PlatformPairMapperFactory.create(), ActivationRequestMapperFactory.create(), workerProvider, schedulerProvider, scheduleSourceProvider)))));
            sessionComponentProvider = c_2.c(sessionFactoryProvider);
            // handlerProvider is assigned before listenerProvider, and both take policyProvider,
            // which is set above.
            jobProvider = ForwardingRepositoryFactory.create(listenerProvider = c_2.c(handlerProvider = PlatformDataSourceFactory.create(this.platformApiProvider, policyProvider)));
            jobListenerProvider = c_2.c(jobProvider);
            jobsProvider = ConsultationApiHolderFactory.create(jobListenerProvider);
            lazyProvider = c_2.c(jobsProvider);
            // queueProvider wraps workerProvider, the same source the schedule service receives.
            dispatcherProvider = ForwardingSessionSourceFactory.create(queueProvider = c_2.c(workerProvider));
            executorProvider = c_2.c(dispatcherProvider);
            eventsProvider = GarvavoOrderGatewayFactory.create(executorProvider);
            // This is assigned last and is what eventComponent reads.
            eventComponentProvider = c_2.c(eventsProvider);
        }
    }
}
