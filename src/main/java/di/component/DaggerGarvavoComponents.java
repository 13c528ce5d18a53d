/*
 * Builds the dependency graph behind GarvavoComponent. BuilderImpl collects seven required values,
 * and build() hands them to ComponentImpl along with new NetworkModule and GsonModule instances.
 * ComponentImpl's initialize() then connects providers in dependency order. An auth interceptor
 * and a shared OkHttp client feed two platform API providers. One cached Gson feeds a chain of
 * mappers, and both of these feed data sources, repositories and gateways. DoubleCheck providers
 * yield one lazily built instance per component, InstanceFactory wraps the builder's values, and
 * the component exposes the end of the schedule chain and the end of the session chain.
 */
package di.component;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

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

import config.ApiConfig;
import app.network.GsonFactory;
import app.network.GsonModule;
import app.network.NetworkModule;
import app.network.OkHttpClientFactory;
import app.network.PlatformApiFactory;
import app.network.PlatformPatientApiFactory;
import app.network.TokenStorageFactory;

import auth.AuthInterceptor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import ru.yandex.med.platform.implementation.network.api.PlatformApi;
import ru.yandex.med.platform.implementation.network.api.PlatformPatientApi;
import ru.yandex.med.schedule.ScheduleLocalStore;
import ru.yandex.med.schedule.ScheduleRxFacade;

public final class DaggerGarvavoComponents {

    /**
     * Returns a fresh builder on each call, so separate builders share no state.
     */
    public static GarvavoComponent.Builder builder() {
        return new BuilderImpl();
    }

    /**
     * Each setter rejects null at once through checkNotNull, and build() rejects any value that
     * was never set.
     */
    public static final class BuilderImpl implements GarvavoComponent.Builder {

        public List<Interceptor> interceptors;

        public ScheduleRxFacade scheduler;

        public ScheduleLocalStore schedule;

        public Context context;

        public ApiConfig dependencies;

        public String baseUrl;

        /**
         * Boxed so that a flag that was never set stays null and build() can detect it; the setter
         * takes a primitive, which is autoboxed and so is never null.
         */
        public Boolean debugMode;

        public BuilderImpl() {

        }

        @Override
        public GarvavoComponent build() {
            // Each check throws IllegalStateException naming the missing type, so a caller that
            // forgets any one setter fails here rather than later inside a provider.
            Preconditions.checkBuilderRequirement(context, Context.class);
            Preconditions.checkBuilderRequirement(dependencies, ApiConfig.class);
            Preconditions.checkBuilderRequirement(scheduler, ScheduleRxFacade.class);
            Preconditions.checkBuilderRequirement(schedule, ScheduleLocalStore.class);
            Preconditions.checkBuilderRequirement(baseUrl, String.class);
            Preconditions.checkBuilderRequirement(debugMode, Boolean.class);
            Preconditions.checkBuilderRequirement(interceptors, List.class);
            // New module instances are created on every build, so two built components share
            // neither modules nor any cached object.
            return new ComponentImpl(new NetworkModule(), new GsonModule(), context, dependencies, scheduler, schedule, baseUrl, debugMode, interceptors);
        }

        @Override
        public BuilderImpl dependencies(ApiConfig dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public BuilderImpl context(Context context) {
            this.context = Preconditions.checkNotNull(context);
            return this;
        }

        @Override
        public BuilderImpl baseUrl(String baseUrl) {
            this.baseUrl = Preconditions.checkNotNull(baseUrl);
            return this;
        }

        @Override
        public BuilderImpl debugMode(boolean debugMode) {
            this.debugMode = Preconditions.checkNotNull(debugMode);
            return this;
        }

        @Override
        public BuilderImpl interceptors(List<Interceptor> interceptors) {
            this.interceptors = Preconditions.checkNotNull(interceptors);
            return this;
        }

        @Override
        public BuilderImpl scheduler(ScheduleRxFacade scheduler) {
            this.scheduler = Preconditions.checkNotNull(scheduler);
            return this;
        }

        @Override
        public BuilderImpl schedule(ScheduleLocalStore schedule) {
            this.schedule = Preconditions.checkNotNull(schedule);
            return this;
        }
    }

    public static final class ComponentImpl implements GarvavoComponent {

        public final ComponentImpl self = this;
        public Provider<ApiConfig> dependenciesProvider;
        public Provider<String> baseUrlProvider;
        public Provider<Boolean> debugModeProvider;
        public Provider<List<Interceptor>> interceptorsProvider;
        public Provider<OkHttpClient> okHttpClientProvider;
        public Provider<Context> contextProvider;
        public Provider<Gson> gsonProvider;
        public Provider<TaxonomyMapper> networkApiProvider;
        public Provider<DoctorPromocodeRepository> apiProvider;
        public Provider<SessionDataSource> workerProvider;
        public Provider<ScheduleRxFacade> schedulerProvider;
        public Provider<ScheduleLocalStore> scheduleSourceProvider;
        public Provider<ScheduleRepository> sessionFactoryProvider;
        public Provider<GarvavoRepository> sessionComponentProvider;
        public Provider<ConsultationApiHolder> jobsProvider;
        public Provider<GarvavoOrderGateway> eventsProvider;
        public Provider<GarvavoLookupApi> eventComponentProvider;
        public Provider<ForwardingDataSource> taskServiceProvider;
        public Provider<SlotRepository> taskProvider;
        public Provider<SlotRepository> cacheProvider;
        public Provider<ForwardingSessionSource> dispatcherProvider;
        public Provider<SlotPriceApi> queueProvider;
        public Provider<SlotPriceApi> executorProvider;
        public Provider<PlatformDataSource> handlerProvider;
        public Provider<SlotDataSource> listenerProvider;
        public Provider<Object> lazyProvider;
        public Provider<ForwardingRepository> jobProvider;
        public Provider<SlotDataSource> jobListenerProvider;
        public Provider<PlatformApi> platformApiProvider;
        public Provider<AuthInterceptor> authProvider;
        public Provider<PlatformPatientApi> platformPatientApiProvider;
        public Provider<DoctorMapper> requestProvider;
        public Provider<PatientMapper> responseProvider;
        public Provider<AppointmentMapper> repositoryProvider;
        public Provider rawProvider;
        public Provider<VideoUserMapper> serviceProvider;
        public Provider<ChatMapper> clientProvider;
        public Provider<ClinicGroupMapper> dataProvider;
        public Provider<ContentItemMapper> sessionProvider;
        public Provider<SearchResultMapper> policyProvider;
        public Provider<SessionMapper> mapperProvider;

        public ComponentImpl(NetworkModule networkModule, GsonModule gsonModule, Context context, ApiConfig dependencies, ScheduleRxFacade scheduler, ScheduleLocalStore schedule, String baseUrl, Boolean debugMode, List<Interceptor> interceptors) {

            initialize(networkModule, gsonModule, context, dependencies, scheduler, schedule, baseUrl, debugMode, interceptors);
        }

        @Override
        public GarvavoRepository sessionComponent() {
            // The provider is a DoubleCheck, so repeated calls on one component return the same
            // GarvavoRepository, built lazily on the first call.
            return sessionComponentProvider.get();
        }

        @Override
        public GarvavoLookupApi eventComponent() {
            // Cached the same way, so every call on this component returns one shared instance.
            return eventComponentProvider.get();
        }

        /**
         * Called once, from the constructor. Each factory receives the provider objects it depends
         * on, so every provider must be assigned before it is passed on; reading a field that is
         * not yet assigned would hand a null provider to a factory. Nothing is built here, because
         * objects are created on the first get().
         */
        public final void initialize(final NetworkModule networkModule, final GsonModule gsonModule, final Context context, final ApiConfig dependencies, final ScheduleRxFacade scheduler, final ScheduleLocalStore schedule, final String baseUrl, final Boolean debugMode, final List<Interceptor> interceptors) {
            // InstanceFactory wraps each builder value so it can be passed wherever a Provider is
            // expected, and get() returns that same value.
            dependenciesProvider = InstanceFactory.create(dependencies);
            baseUrlProvider = InstanceFactory.create(baseUrl);
            debugModeProvider = InstanceFactory.create(debugMode);
            interceptorsProvider = InstanceFactory.create(interceptors);
            // The auth interceptor is cached so the client built below always uses one instance of
            // it.
            Provider<AuthInterceptor> authInterceptorProvider = authProvider = DoubleCheck.provider(TokenStorageFactory.create(networkModule));
            // One OkHttpClient per component, built from the base URL, the debug flag, the
            // caller's interceptors and the auth interceptor; both platform APIs below share it.
            Provider<OkHttpClient> okHttpClientProvider = this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(networkModule, baseUrlProvider, debugModeProvider, interceptorsProvider, authInterceptorProvider));
            Provider<PlatformApi> platformApiProvider = DoubleCheck.provider(PlatformApiFactory.create(networkModule, dependenciesProvider, okHttpClientProvider));
            this.platformApiProvider = platformApiProvider;
            // this.okHttpClientProvider is the same object as the local variable assigned by the
            // previous statement.
            Provider<PlatformPatientApi> platformPatientApiProvider = DoubleCheck.provider(PlatformPatientApiFactory.create(networkModule, dependenciesProvider, this.okHttpClientProvider));
            this.platformPatientApiProvider = platformPatientApiProvider;
            contextProvider = InstanceFactory.create(context);
            // Gson is cached, and every mapper provider below receives this one provider.
            Provider<Gson> gsonLocal = gsonProvider = DoubleCheck.provider(GsonFactory.create(gsonModule));
            // The fully qualified app.doctor.mapping factories here and on the next line are
            // different classes from the imported app.mapping factories with the same simple
            // names.
            networkApiProvider = TaxonomyMapperFactory.create(contextProvider, gsonLocal, app.doctor.mapping.PatientMapperFactory.create());
            requestProvider = DoctorMapperFactory.create(gsonProvider, app.doctor.mapping.DoctorMapperFactory.create());
            responseProvider = PatientMapperFactory.create(gsonProvider, SpecialtyMapperFactory.create());
            // From here on, the mapper providers are not wrapped in DoubleCheck, so this component
            // adds no caching to them.
            repositoryProvider = AppointmentMapperFactory.create(MediaTypeMapperFactory.create());
            rawProvider = ChatUserMapperFactory.create(gsonProvider, AddressMapperFactory.create());
            // The cast lets the factory object, also stored in serviceProvider, be passed where
            // ChatMapperFactory expects the concrete factory type.
            VideoUserMapperFactory videoUserMapperFactory = (VideoUserMapperFactory) (serviceProvider = VideoUserMapperFactory.create(gsonProvider, ScheduleMapperFactory.create()));
            // ChatMapper combines the appointment, chat user, video user, taxonomy, doctor and
            // patient mappers set up above, which is why they must be assigned first.
            clientProvider = ChatMapperFactory.create(gsonProvider, repositoryProvider, rawProvider, videoUserMapperFactory, networkApiProvider, requestProvider, responseProvider, MediaTypeMapperFactory.create());
            dataProvider = ClinicGroupMapperFactory.create(gsonProvider, ContactMapperFactory.create());
            // ContentItemMapper depends on the chat and clinic group mappers, and the search
            // result and session mappers below depend on it or on the chat mapper, which fixes
            // this order.
            sessionProvider = ContentItemMapperFactory.create(ClinicMapperFactory.create(), networkApiProvider, requestProvider, responseProvider, clientProvider, dataProvider);
            policyProvider = SearchResultMapperFactory.create(sessionProvider);
            mapperProvider = SessionMapperFactory.create(gsonProvider, clientProvider);
            // SessionDataSource reads through the platform API and maps data with the search
            // request and session mappers.
            workerProvider = SessionDataSourceFactory.create(this.platformApiProvider, SearchRequestMapperFactory.create(), mapperProvider);
            schedulerProvider = InstanceFactory.create(scheduler);
            scheduleSourceProvider = InstanceFactory.create(schedule);
            // Built inside out. ScheduleServiceFactory gets both platform APIs, the content and
            // search mappers, the session data source and the two schedule objects. Its provider
            // goes to apiProvider and is cached into taskProvider. ForwardingDataSourceFactory
            // wraps it into taskServiceProvider, which is cached into cacheProvider and passed to
            // ScheduleRepositoryFactory. Raw casts let each intermediate provider be stored
            // despite differing type parameters.
            sessionFactoryProvider = ScheduleRepositoryFactory.create(cacheProvider = DoubleCheck.provider((Provider) (taskServiceProvider = ForwardingDataSourceFactory.create(taskProvider = DoubleCheck.provider((Provider) (apiProvider = ScheduleServiceFactory.create(this.platformApiProvider, this.platformPatientApiProvider, sessionProvider, policyProvider, PlatformPairMapperFactory.create(), ActivationRequestMapperFactory.create(), workerProvider, schedulerProvider, scheduleSourceProvider)))))));
            // Caching the repository provider is what gives sessionComponent() its single
            // instance.
            sessionComponentProvider = DoubleCheck.provider((Provider) sessionFactoryProvider);
            // Same pattern for consultations: the platform data source is cached into
            // listenerProvider, wrapped as a ForwardingRepository, cached again, then handed to
            // ConsultationApiHolderFactory.
            jobProvider = ForwardingRepositoryFactory.create(listenerProvider = DoubleCheck.provider((Provider) (handlerProvider = PlatformDataSourceFactory.create(this.platformApiProvider, policyProvider))));
            jobListenerProvider = DoubleCheck.provider((Provider) jobProvider);
            jobsProvider = ConsultationApiHolderFactory.create(jobListenerProvider);
            lazyProvider = DoubleCheck.provider((Provider) jobsProvider);
            // The session data source gets a cached wrapper here, separate from the plain
            // workerProvider that the schedule service received above. This wrapper feeds
            // ForwardingSessionSource and then GarvavoOrderGatewayFactory, whose cached provider
            // backs eventComponent().
            dispatcherProvider = ForwardingSessionSourceFactory.create(queueProvider = DoubleCheck.provider((Provider) workerProvider));
            executorProvider = DoubleCheck.provider((Provider) dispatcherProvider);
            eventsProvider = GarvavoOrderGatewayFactory.create(executorProvider);
            eventComponentProvider = DoubleCheck.provider((Provider) eventsProvider);
        }
    }
}
