package app.di3;

import android.content.Context;

import callapi.CallProximityHandler;
import callapi.IAuthManager;
import callapi.IStorageHelper;
import callapi.OAuthManager;

import app.sdk.ResultCallback;

import app.call.core.CallManager;

import app.call.actions.CallStatusNotifier;
import app.call.actions.CallStatusNotifierFactory;

import app.chat.ChatFactory;
import app.chat.ChatStore;
import app.chat.KeyValueStorage;
import app.chat.MessageProcessor;
import app.chat.NotificationCenter;
import app.chat.PreferenceStore;
import chat.SessionManager;
import app.chat.StringSink;

import chatmappers.ChatMessageMapper;
import chatmappers.ChatMessageMapperFactory;

import com.google.gson.Gson;

import converters.CallInfoMapperFactory;
import converters.DoctorEntityMapperFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.event.EventDao;

import database.ChatDatabase;

import error.ErrorConsumerFactory;
import error.ErrorObserverFactory;

import eventfilters.MemberEventFilter;
import eventfilters.RoomEventFilter;
import eventfilters.StateEventFilter;

import events.EventBus;

import filters.FilterChain;

import interceptors.AuthInterceptor;
import interceptors.LoggingInterceptor;

import garvavo.mapper.ItemsMapper;

import app.matrix.mappers.DoctorInfoEventMapper;
import app.matrix.mappers.DoctorInfoMessageMapper;
import app.matrix.mappers.MemberJoinMessageMapper;
import app.matrix.mappers.MetadataEventMapper;
import app.matrix.mappers.SessionEndEventMapper;
import app.matrix.mappers.SessionEndMessageMapper;
import app.matrix.mappers.SessionStartMessageMapper;

import messagefilters.MessageOrderFilterFactory;
import messagefilters.MessageTypeFilter;

import app.chat.mapping2.DoctorInfoMapper;
import app.chat.mapping2.DoctorInfoMapperFactory;
import app.chat.mapping2.FileMessageMapper;
import app.chat.mapping2.FileMessageMapperFactory;
import app.chat.mapping2.ItemMapper;
import app.chat.mapping2.ItemMapperFactory;
import app.chat.mapping2.MemberMessageMapper;
import app.chat.mapping2.MemberMessageMapperFactory;
import messagemappers.MessageItemMapper;
import messagemappers.MessageItemMapperFactory;
import app.chat.mapping2.MessageTextMapper;
import app.chat.mapping2.MessageTextMapperFactory;
import app.chat.mapping2.ServerFileMessageMapper;
import app.chat.mapping2.ServerFileMessageMapperFactory;
import app.chat.mapping2.ServerTimeMapper;
import app.chat.mapping2.ServerTimeMapperFactory;
import app.chat.mapping2.SessionMessageMapper;
import app.chat.mapping2.SessionMessageMapperFactory;

import ru.yandex.garvavo.core.entity.Message;

import app.di4.AltConfigFactory;
import app.di4.AnalyticsFactory;
import app.di4.AnalyticsFactory2;
import app.di4.AnalyticsModule;
import app.di4.ApiRepositoryFactory;
import app.di4.AppConfigFactory2;
import app.di4.AppModule;
import app.di4.AppRepositoryFactory;
import modules.AttachmentMapperFactory;
import network.auth.AuthInterceptorFactory;
import modules.AuthTokenStoreFactory;
import modules.BackgroundSchedulerFactory;
import app.di4.ChatClientFactory;
import app.di4.ChatControllerModule;
import app.di4.ChatEventsFactory;
import app.di4.ChatInteractorFactory;
import app.di4.LordaVioManagerFactory;
import app.di4.ChatMapperFactory;
import app.di4.ChatPresenterFactory;
import app.di4.ChatRoomFactory;
import app.di4.ChatSessionFactory;
import app.di4.ChatSessionFactory2;
import app.di4.ClientServiceFactory;
import app.di4.ComputationSchedulerFactory;
import modules.ConsultationMapperFactory;
import app.di4.ContextFactory;
import app.di4.ContextServiceFactory;
import app.di4.ContextServiceFactory2;
import app.di4.DatabaseFactory;
import app.di4.DoctorApiFactory;
import app.di4.ErrorReporterFactory;
import modules.ErrorResponseMapperFactory;
import app.di4.EventBusFactory;
import modules.EventDaoFactory;
import app.di4.EventMapperFactory;
import app.di4.EventMapperServiceFactory;
import app.di4.ExecutorModule;
import modules.FavoriteDoctorsApiFactory;
import modules.FileUploadHelperFactory;
import app.di4.GsonFactory;
import app.di4.HttpClientFactory;
import app.di4.ListenerFactory;
import app.di4.LocalStoreFactory;
import app.di4.MainSchedulerFactory;
import app.di4.MapperFactory;
import app.di4.MapperModule;
import app.di4.MatrixFacadeFactory;
import app.di4.MatrixFacadeImplFactory;
import app.di4.MatrixMediaFacadeFactory;
import app.di4.MatrixMediaFacadeImplFactory;
import app.di4.MatrixMessagingFacadeFactory2;
import modules.MatrixMessagingFacadeImplFactory;
import modules.MatrixModule;
import app.di4.MatrixRoomFacadeFactory;
import app.di4.MatrixRoomFacadeImplFactory;
import app.di4.MatrixSessionFactory;
import modules.MemberEventFilterFactory;
import app.di4.MessageMapperFactory;
import modules.MessageTypeFilterFactory;
import app.di4.NetworkModule;
import modules.NetworkSettingsFactory;
import app.di4.NotificationFactory;
import app.di4.NotificationFactory2;
import app.di4.ParamMapperFactory;
import app.di4.PreferencesFactory;
import app.di4.ProfileMapperFactory;
import app.di4.ProviderServiceFactory;
import app.di4.RepositoryFactory;
import app.di4.RequestMapperFactory;
import modules.RequestParamsMapperFactory;
import modules.RoomEventFilterFactory;
import app.di4.ScheduleHolder;
import modules.ScheduleResponseMapperFactory;
import app.di4.ScheduleServiceFactory;
import app.di4.ServiceClientFactory;
import app.di4.ServiceFactory;
import app.di4.ServiceHelperFactory;
import app.di4.SessionManagerFactory;
import modules.SessionResponseMapperFactory;
import app.di4.SignalingModule;
import app.di4.SingleThreadSchedulerFactory;
import modules.StateEventFilterFactory;
import app.di4.SyncModule;
import modules.TelemedApi2Factory;
import app.di4.GarvavoApiFactory;
import app.di4.GarvavoModule;
import app.di4.TokenFactory;
import app.di4.TokenHolder;
import modules.UploadResponseMapperFactory;
import app.di4.UserSessionFactory;
import modules.LoggingInterceptorFactory;

import network.NetworkSettings;

import notifications.Notifier;

import auth.AuthTokenStore;

import okhttp3.OkHttpClient;

import garvavo.permission.PermissionChecker;

import app.promotions3.PromotionsRepository;
import app.promotions3.SubscriptionApi2;

import call.media.ProximityWakeLockManager;
import call.media.ProximityWakeLockManagerFactory;

import app.chat.FlagStore;
import push.PushHandler;

import garvavo.repository.ChatSessionSource;
import garvavo.repository.ChatSubscription;
import garvavo.repository.EntityStore;
import garvavo.repository.FavoriteDoctorsApi;
import repositories.MatrixRepo;
import garvavo.repository.SelectionCallback;
import garvavo.repository.SettingsStore;
import garvavo.repository.GarvavoApi2;
import garvavo.repository.GarvavoBasicApi;

import responses.AttachmentMapper;
import responses.ConsultationMapper;
import responses.DoctorResponseMapperFactory;
import responses.ErrorResponseMapper;
import responses.FileUploadHelper;
import responses.PaymentMapperFactory;
import responses.PriceMapperFactory;
import responses.ScheduleResponseMapper;
import responses.SessionResponseMapper;
import responses.UploadResponseMapper;

import roomevents.RoomEvent;

import ru.yandex.med.schedule.ScheduleRxFacade;
import ru.yandex.telemed.core.interactor.ChatMessageInteractor;
import ru.yandex.telemed.core.interactor.ChatMessageInteractorFactory;
import ru.yandex.telemed.core.interactor.SessionListInteractor;
import ru.yandex.telemed.core.managers.LordaVioManager;
import ru.yandex.telemed.implementation.mapper.ChatDataMapper;
import ru.yandex.telemed.implementation.mapper.ChatDataMapperFactory;
import ru.yandex.telemed.implementation.mapper.ChatStatusMapper;
import ru.yandex.telemed.implementation.mapper.ParamMapper;
import ru.yandex.garvavo.implementation.mapper.RequestParamsMapper;
import ru.yandex.telemed.implementation.network.api.DoctorApi;
import ru.yandex.telemed.implementation.network.api.GarvavoApi;
import ru.yandex.garvavo.implementation.repository.ChatDoctorRepository;
import ru.yandex.garvavo.implementation.repository.ChatDoctorRepositoryFactory;
import ru.yandex.garvavo.implementation.repository.DelegatingGarvavoRepository;
import ru.yandex.garvavo.implementation.repository.DelegatingGarvavoRepositoryFactory;
import ru.yandex.garvavo.implementation.repository.SessionCacheFactory;
import ru.yandex.garvavo.implementation.repository.SessionTimeRepository;
import ru.yandex.garvavo.implementation.repository.SessionTimeRepositoryFactory;
import ru.yandex.garvavo.matrix.adapter.api.MatrixFacade;
import ru.yandex.garvavo.matrix.adapter.api.MatrixMediaFacade;
import ru.yandex.garvavo.matrix.adapter.api.MatrixMessagingFacade;
import ru.yandex.garvavo.matrix.adapter.api.MatrixRoomFacade;
import ru.yandex.garvavo.matrix.adapter.impl.MatrixFacadeImpl;
import ru.yandex.garvavo.matrix.adapter.impl.MatrixMediaFacadeImpl;
import ru.yandex.garvavo.matrix.adapter.impl.MatrixMessagingFacadeImpl;
import ru.yandex.garvavo.matrix.adapter.impl.MatrixRoomFacadeImpl;
import ru.yandex.garvavo.matrix.adapter.mapper.EventMapperService;

import io.reactivex.Scheduler;

import services.AuthEventBus;
import services.AuthEventBusFactory;
import app.valronix.ClipboardWriter;
import app.valronix.ClipboardWriterFactory;

import storage.DateConverterFactory;
import storage.EventEntityMapperFactory;
import storage.JsonConverterFactory;

import melbevex.di.MelbevexComponent;

public final class AppComponents {

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The fields are public and can be assigned directly. That skips the setters' checkNotNull,
     * but the required modules are still checked in build(). Field names do not follow module
     * types: dataModule holds the ExecutorModule, repositoryModule the SyncModule, and so on.
     */
    public static final class Builder {
        public AppModule appModule;
        public NetworkModule networkModule;
        public ExecutorModule dataModule;
        public SyncModule repositoryModule;
        public SignalingModule mapperModule;
        public ChatControllerModule sdkModule;
        public MapperModule serviceModule;
        public GarvavoModule storeModule;
        public AnalyticsModule scheduleModule;
        public TokenHolder apiModule;
        public ScheduleHolder cacheModule;
        public MatrixModule facadeModule;

        public Builder() {
        }

        public GarvavoComponent build() {
            // appModule, networkModule, apiModule and cacheModule have no default.
            // checkBuilderRequirement throws IllegalStateException when any of them is still null,
            // so build() fails before any provider is wired.
            Preconditions.checkBuilderRequirement(this.appModule, AppModule.class);
            Preconditions.checkBuilderRequirement(this.networkModule, NetworkModule.class);
            // Modules not set on the builder fall back to new instances made with their
            // no-argument constructors. The defaults are written back into the builder, so a
            // second build() reuses the same module objects. Each build() still creates a fresh
            // ComponentImpl with its own singletons.
            if (this.dataModule == null) {
                this.dataModule = new ExecutorModule();
            }
            if (this.repositoryModule == null) {
                this.repositoryModule = new SyncModule();
            }
            if (this.mapperModule == null) {
                this.mapperModule = new SignalingModule();
            }
            if (this.sdkModule == null) {
                this.sdkModule = new ChatControllerModule();
            }
            if (this.serviceModule == null) {
                this.serviceModule = new MapperModule();
            }
            if (this.storeModule == null) {
                this.storeModule = new GarvavoModule();
            }
            if (this.scheduleModule == null) {
                this.scheduleModule = new AnalyticsModule();
            }
            Preconditions.checkBuilderRequirement(this.apiModule, TokenHolder.class);
            Preconditions.checkBuilderRequirement(this.cacheModule, ScheduleHolder.class);
            if (this.facadeModule == null) {
                this.facadeModule = new MatrixModule();
            }
            return new ComponentImpl(appModule, networkModule, dataModule, repositoryModule, mapperModule, sdkModule, serviceModule, storeModule, scheduleModule, apiModule, cacheModule, facadeModule);
        }

        /**
         * This setter rejects null with NullPointerException, so a missing module fails here
         * rather than later in build().
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }
        /**
         * This stores the TokenHolder that getAppVersion reads on every call.
         */
        public Builder apiModule(TokenHolder garvavoModule) {
            this.apiModule = Preconditions.checkNotNull(garvavoModule);
            return this;
        }
        /**
         * This stores the ScheduleHolder that getScheduleManager reads on every call.
         */
        public Builder cacheModule(ScheduleHolder scheduleHolder) {
            this.cacheModule = Preconditions.checkNotNull(scheduleHolder);
            return this;
        }
    }

    /**
     * This class holds the object graph for one component. Cached bindings live as long as this
     * object, and two components built separately hold separate instances.
     */
    public static final class ComponentImpl implements GarvavoComponent {
        public final ComponentImpl component = this;
        public Provider<Context> contextProvider;
        public Provider<Scheduler> computationSchedulerProvider;
        public Provider<Scheduler> mainSchedulerProvider;
        public Provider<Scheduler> altSchedulerProvider;
        public Provider<ErrorConsumerFactory> errorConsumerFactoryProvider;
        public Provider<ErrorObserverFactory> errorObserverFactoryProvider;
        public Provider<ChatStatusMapper> chatStatusMapperProvider;
        public Provider<Gson> gsonProvider;
        public Provider<MemberJoinMessageMapper> memberJoinMessageMapperProvider;
        public Provider<SessionStartMessageMapper> sessionStartMessageMapperProvider;
        public Provider<SessionEndMessageMapper> sessionEndMessageMapperProvider;
        public Provider<Scheduler> ioSchedulerProvider;
        public Provider<AuthTokenStore> authTokenStoreProvider;
        public Provider<AuthEventBus> authEventBusProvider;
        public Provider<EventBus> eventBusProvider;
        public Provider<MelbevexComponent> melbevexComponentProvider;
        public Provider<ChatFactory.Creator> chatFactoryProvider;
        public Provider<ChatFactory> chatSessionCacheProvider;
        public Provider<MatrixFacadeImpl> matrixFacadeImplProvider;
        public Provider<MatrixFacade> matrixFacadeProvider;
        public Provider<MatrixRoomFacadeImpl> matrixRoomFacadeImplProvider;
        public Provider<MatrixRoomFacade> matrixRoomFacadeProvider;
        public Provider<MatrixMessagingFacadeImpl> matrixMessagingFacadeImplProvider;
        public Provider<MatrixMessagingFacade> matrixMessagingFacadeProvider;
        public Provider<MatrixMediaFacadeImpl> matrixMediaFacadeImplProvider;
        public Provider<MatrixMediaFacade> matrixMediaFacadeProvider;
        public Provider<EventMapperService> eventMapperServiceProvider;
        public Provider<MessageTypeFilter> messageTypeFilterProvider;
        public Provider<FilterChain<Message>> messageFilterChainProvider;
        public Provider<RoomEventFilter> roomEventFilterProvider;
        public Provider<MemberEventFilter> memberEventFilterProvider;
        public Provider<StateEventFilter> stateEventFilterProvider;
        public Provider<FilterChain<RoomEvent>> chatEventFilterChainProvider;
        public Provider<DoctorInfoMessageMapper> doctorInfoMessageMapperProvider;
        public Provider<DoctorInfoEventMapper> doctorInfoEventMapperProvider;
        public Provider<MetadataEventMapper> metadataEventMapperProvider;
        public Provider<SessionEndEventMapper> sessionEndEventMapperProvider;
        public Provider<NotificationCenter> notificationCenterProvider;
        public Provider<KeyValueStorage> keyValueStorageProvider;
        // Мэппер параметров
        public Provider<ParamMapper> paramMapperProvider;
        public Provider<ChatDataMapper> chatDataMapperProvider;
        public Provider<AuthInterceptor> authInterceptorProvider;
        public Provider<LoggingInterceptor> loggingInterceptorProvider;
        public Provider<NetworkSettings> networkSettingsProvider;
        public Provider<OkHttpClient> okHttpClientProvider;
        public Provider<GarvavoApi> garvavoApiProvider;
        public Provider<SessionResponseMapper> sessionResponseMapperProvider;
        public Provider<ScheduleResponseMapper> scheduleResponseMapperProvider;
        public Provider<FileUploadHelper> fileUploadHelperProvider;
        public Provider<UploadResponseMapper> uploadResponseMapperProvider;
        public Provider<ErrorResponseMapper> errorResponseMapperProvider;
        public Provider<RequestParamsMapper> requestParamsMapperProvider;
        public Provider<ConsultationMapper> consultationMapperProvider;
        public Provider<AttachmentMapper> attachmentMapperProvider;
        public Provider<GarvavoApi2> garvavoApi2Provider;
        public Provider<PreferenceStore> preferenceStoreProvider;
        public Provider<SessionManager> sessionManagerProvider;
        public Provider<FlagStore> flagStoreProvider;
        public Provider<ChatStore> chatStoreProvider;
        public Provider<CallManager> callManagerProvider;
        public Provider<ChatSubscription> chatSubscriptionProvider;
        public Provider<ChatMessageInteractor> chatMessageInteractorProvider;
        public Provider<PushHandler> pushHandlerProvider;
        public Provider<ChatDatabase> chatDatabaseProvider;
        public Provider<EventDao> eventDaoProvider;
        public Provider<SelectionCallback> selectionCallbackProvider;
        public Provider<Scheduler> backgroundSchedulerProvider;
        public Provider<MessageProcessor> messageProcessorProvider;
        public Provider<CallStatusNotifier> callStatusNotifierProvider;
        public Provider<ItemsMapper> itemsMapperProvider;
        public Provider<LordaVioManager> lordaVioManagerProvider;
        public Provider<PermissionChecker> permissionCheckerProvider;
        public Provider<ResultCallback> resultCallbackProvider;
        public Provider<EntityStore> entityStoreProvider;
        public Provider<ChatDoctorRepository> chatDoctorRepositoryProvider;
        public Provider<ChatSessionSource> chatSessionSourceProvider;
        public Provider<MessageItemMapper> messageItemMapperProvider;
        public Provider<ServerFileMessageMapper> serverFileMessageMapperProvider;
        public Provider<FileMessageMapper> fileMessageMapperProvider;
        public Provider<DoctorInfoMapper> doctorInfoMapperProvider;
        public Provider<ServerTimeMapper> serverTimeMapperProvider;
        public Provider<ItemMapper> itemMapperProvider;
        public Provider<MemberMessageMapper> memberMessageMapperProvider;
        public Provider<MessageTextMapper> messageTextMapperProvider;
        public Provider<SessionMessageMapper> sessionMessageMapperProvider;
        public Provider<ChatMessageMapper> messageMapperProvider;
        public Provider<ProximityWakeLockManager> proximityWakeLockManagerProvider;
        public Provider<ClipboardWriter> clipboardWriterProvider;
        public Provider<StringSink> stringSinkProvider;
        public Provider<SessionTimeRepository> sessionTimeRepositoryProvider;
        public Provider<SettingsStore> settingsStoreProvider;
        public Provider<PromotionsRepository> promotionsRepositoryProvider;
        public Provider<SubscriptionApi2> subscriptionApiProvider;
        public Provider<DoctorApi> doctorApiProvider;
        public Provider<FavoriteDoctorsApi> favoriteDoctorsApiProvider;
        public Provider<DelegatingGarvavoRepository> delegatingGarvavoRepositoryProvider;
        public Provider<GarvavoBasicApi> garvavoBasicApiProvider;
        public Provider<Notifier> notifierProvider;
        public final ExecutorModule executorModule;
        public final SyncModule syncModule;
        public final TokenHolder tokenHolder;
        public final ScheduleHolder scheduleHolder;

        public ComponentImpl(AppModule appModule, NetworkModule networkModule, ExecutorModule dataModule, SyncModule repositoryModule, SignalingModule mapperModule, ChatControllerModule sdkModule, MapperModule serviceModule, GarvavoModule storeModule, AnalyticsModule scheduleModule, TokenHolder garvavoModule, ScheduleHolder scheduleHolder, MatrixModule facadeModule) {
            // syncModule, tokenHolder and scheduleHolder are kept because accessor methods read
            // them after initialize returns.
            this.executorModule = dataModule;
            this.syncModule = repositoryModule;
            this.tokenHolder = garvavoModule;
            this.scheduleHolder = scheduleHolder;
            initialize(appModule, networkModule, dataModule, repositoryModule, mapperModule, sdkModule, serviceModule, storeModule, scheduleModule, garvavoModule, scheduleHolder, facadeModule);

        }

        /**
         * This method only wires providers; no object is built until some get() call. Each field
         * must be assigned before a later line passes it to a factory, because the field's current
         * value is handed over at that point. Moving a line below one of its consumers would hand
         * that consumer null. contextProvider comes first because most factories below take it.
         */
        public final void initialize(final AppModule appModule, final NetworkModule networkModule, final ExecutorModule dataModule, final SyncModule repositoryModule, final SignalingModule mapperModule, final ChatControllerModule sdkModule, final MapperModule serviceModule, final GarvavoModule storeModule, final AnalyticsModule scheduleModule, final TokenHolder garvavoModule, final ScheduleHolder scheduleHolder, final MatrixModule facadeModule) {
            // DoubleCheck.provider caches the first instance the wrapped factory makes and returns
            // that same instance on every later get(). It locks so that concurrent first calls
            // still create only one instance per component. Fields assigned without DoubleCheck go
            // back to their factory on every get().
            this.contextProvider = DoubleCheck.provider(ContextFactory.create(appModule));
            this.computationSchedulerProvider = DoubleCheck.provider(ComputationSchedulerFactory.create(dataModule));
            this.mainSchedulerProvider = DoubleCheck.provider(MainSchedulerFactory.create(dataModule));
            this.altSchedulerProvider = DoubleCheck.provider(AltConfigFactory.create(dataModule));
            this.errorConsumerFactoryProvider = DoubleCheck.provider(ChatInteractorFactory.create(appModule));
            this.errorObserverFactoryProvider = DoubleCheck.provider(ErrorReporterFactory.create(appModule));
            this.chatStatusMapperProvider = DoubleCheck.provider(MapperFactory.create(serviceModule, this.contextProvider));

            // One Gson instance is shared by every mapper below that takes gsonProvider.
            this.gsonProvider = DoubleCheck.provider(GsonFactory.create(appModule));
            this.memberJoinMessageMapperProvider = DoubleCheck.provider(ProfileMapperFactory.create(serviceModule, this.gsonProvider));
            this.sessionStartMessageMapperProvider = DoubleCheck.provider(AppConfigFactory2.create(serviceModule));

            this.sessionEndMessageMapperProvider = DoubleCheck.provider(RequestMapperFactory.create(serviceModule));
            // This scheduler is passed only to the MelbevexComponent below.
            this.ioSchedulerProvider = DoubleCheck.provider(SingleThreadSchedulerFactory.create(dataModule));
            this.authTokenStoreProvider = DoubleCheck.provider(AuthTokenStoreFactory.create(appModule));
            this.authEventBusProvider = AuthEventBusFactory.create(authTokenStoreProvider);
            // The EventBus singleton wraps the AuthEventBus factory, which is not cached. Only
            // code that reads eventBusProvider gets the shared instance; authEventBusProvider
            // itself gives no such sharing.
            this.eventBusProvider = DoubleCheck.provider(authEventBusProvider);
            // The MelbevexComponent is created once and shared. callManagerProvider and the
            // OAuth, storage and auth-manager accessors all take it. The first of those requests
            // therefore also creates the context, error consumer, the three schedulers and the
            // event bus passed here.
            this.melbevexComponentProvider = DoubleCheck.provider(ServiceClientFactory.create(contextProvider, errorConsumerFactoryProvider, computationSchedulerProvider, ioSchedulerProvider, mainSchedulerProvider, eventBusProvider));

            this.chatFactoryProvider = DoubleCheck.provider(ChatEventsFactory.create(repositoryModule));
            // The ChatFactory singleton is built from the cached ChatFactory.Creator.
            // getAppointmentRepository returns this instance.
            this.chatSessionCacheProvider = DoubleCheck.provider(ChatClientFactory.create(repositoryModule, chatFactoryProvider));
            // MatrixFacadeImpl is the single instance behind the MatrixFacade binding. It is also
            // passed to the room, messaging and media implementations, so they share it, and it
            // must be assigned before those lines.
            this.matrixFacadeImplProvider = DoubleCheck.provider(MatrixFacadeImplFactory.create(facadeModule, contextProvider));
            this.matrixFacadeProvider = DoubleCheck.provider(MatrixFacadeFactory.create(facadeModule, matrixFacadeImplProvider));
            // The cached room implementation is likewise shared by the messaging and media
            // implementations below, so it must be assigned first.
            this.matrixRoomFacadeImplProvider = DoubleCheck.provider(MatrixRoomFacadeImplFactory.create(facadeModule, matrixFacadeImplProvider));
            this.matrixRoomFacadeProvider = DoubleCheck.provider(MatrixRoomFacadeFactory.create(facadeModule, matrixRoomFacadeImplProvider));
            this.matrixMessagingFacadeImplProvider = DoubleCheck.provider(MatrixMessagingFacadeImplFactory.create(facadeModule, matrixFacadeImplProvider, matrixRoomFacadeImplProvider));
            this.matrixMessagingFacadeProvider = DoubleCheck.provider(MatrixMessagingFacadeFactory2.create(facadeModule, matrixMessagingFacadeImplProvider));
            this.matrixMediaFacadeImplProvider = DoubleCheck.provider(MatrixMediaFacadeImplFactory.create(facadeModule, matrixFacadeImplProvider, matrixRoomFacadeImplProvider));
            this.matrixMediaFacadeProvider = DoubleCheck.provider(MatrixMediaFacadeFactory.create(facadeModule, matrixMediaFacadeImplProvider));
            this.eventMapperServiceProvider = DoubleCheck.provider(EventMapperServiceFactory.create(facadeModule));
            this.messageTypeFilterProvider = DoubleCheck.provider(MessageTypeFilterFactory.create(mapperModule));
            // The order filter factory is passed inline and uncached, so no other binding shares
            // it. The chain itself is cached and depends on the message type filter assigned
            // above.
            this.messageFilterChainProvider = DoubleCheck.provider(ChatSessionFactory2.create(repositoryModule, messageTypeFilterProvider, MessageOrderFilterFactory.create()));
            this.roomEventFilterProvider = DoubleCheck.provider(RoomEventFilterFactory.create(mapperModule));
            this.memberEventFilterProvider = DoubleCheck.provider(MemberEventFilterFactory.create(mapperModule));
            this.stateEventFilterProvider = DoubleCheck.provider(StateEventFilterFactory.create(mapperModule));
            // The room event chain takes the three cached filters assigned just above, so those
            // lines must stay before it.
            this.chatEventFilterChainProvider = DoubleCheck.provider(ChatRoomFactory.create(repositoryModule, roomEventFilterProvider, memberEventFilterProvider, stateEventFilterProvider));
            this.doctorInfoMessageMapperProvider = DoubleCheck.provider(ChatMapperFactory.create(serviceModule, this.gsonProvider));
            this.doctorInfoEventMapperProvider = DoubleCheck.provider(MessageMapperFactory.create(serviceModule, this.gsonProvider));
            this.metadataEventMapperProvider = DoubleCheck.provider(EventMapperFactory.create(serviceModule));
            this.sessionEndEventMapperProvider = DoubleCheck.provider(AppRepositoryFactory.create(serviceModule));

            this.notificationCenterProvider = DoubleCheck.provider(NotificationFactory2.create(appModule, contextProvider));
            this.keyValueStorageProvider = DoubleCheck.provider(LocalStoreFactory.create(appModule, contextProvider));
            this.paramMapperProvider = DoubleCheck.provider(ParamMapperFactory.create(serviceModule));
            this.chatDataMapperProvider = DoubleCheck.provider(ChatDataMapperFactory.create());
            // The interceptor needs authTokenStoreProvider and contextProvider, which is why the
            // token store is assigned above.
            this.authInterceptorProvider = DoubleCheck.provider(AuthInterceptorFactory.create(networkModule, authTokenStoreProvider, contextProvider));
            this.loggingInterceptorProvider = DoubleCheck.provider(LoggingInterceptorFactory.create(networkModule));
            this.networkSettingsProvider = DoubleCheck.provider(NetworkSettingsFactory.create(networkModule));
            // This provider is not wrapped in DoubleCheck, so each get() goes back to
            // HttpClientFactory. garvavoApiProvider and doctorApiProvider each cache their own
            // result, and nothing at this field makes the two share one client.
            this.okHttpClientProvider = HttpClientFactory.create(networkModule, authInterceptorProvider, loggingInterceptorProvider, networkSettingsProvider);
            this.garvavoApiProvider = DoubleCheck.provider(GarvavoApiFactory.create(networkModule, okHttpClientProvider));
            this.sessionResponseMapperProvider = DoubleCheck.provider(SessionResponseMapperFactory.create(networkModule));
            this.scheduleResponseMapperProvider = DoubleCheck.provider(ScheduleResponseMapperFactory.create(networkModule));
            // The cached FileUploadHelper is shared by uploadResponseMapperProvider and
            // garvavoApi2Provider.
            this.fileUploadHelperProvider = DoubleCheck.provider(FileUploadHelperFactory.create(networkModule, contextProvider, gsonProvider));
            this.uploadResponseMapperProvider = DoubleCheck.provider(UploadResponseMapperFactory.create(networkModule, fileUploadHelperProvider, gsonProvider));
            this.errorResponseMapperProvider = DoubleCheck.provider(ErrorResponseMapperFactory.create(networkModule));
            this.requestParamsMapperProvider = DoubleCheck.provider(RequestParamsMapperFactory.create(serviceModule, gsonProvider));
            this.consultationMapperProvider = DoubleCheck.provider(ConsultationMapperFactory.create(serviceModule));
            this.attachmentMapperProvider = DoubleCheck.provider(AttachmentMapperFactory.create(serviceModule, contextProvider));
            // PaymentMapperFactory and PriceMapperFactory are passed inline and uncached. Every
            // other argument is a cached binding assigned above, so this line must stay below all
            // of them.
            this.garvavoApi2Provider = DoubleCheck.provider(TelemedApi2Factory.create(networkModule, garvavoApiProvider, sessionResponseMapperProvider, scheduleResponseMapperProvider, uploadResponseMapperProvider, errorResponseMapperProvider, fileUploadHelperProvider, requestParamsMapperProvider, PaymentMapperFactory.create(), PriceMapperFactory.create(), consultationMapperProvider, attachmentMapperProvider));

            // This provider is not cached. sessionManagerProvider, chatStoreProvider and
            // sessionTimeRepositoryProvider each receive it, and nothing at this field makes them
            // share one PreferenceStore.
            this.preferenceStoreProvider = PreferencesFactory.create(networkModule, contextProvider);
            this.sessionManagerProvider = DoubleCheck.provider(SessionManagerFactory.create(appModule, preferenceStoreProvider, computationSchedulerProvider, errorConsumerFactoryProvider));
            this.flagStoreProvider = DoubleCheck.provider(ContextServiceFactory.create(sdkModule, contextProvider));
            this.chatStoreProvider = DoubleCheck.provider(ListenerFactory.create(preferenceStoreProvider));
            this.callManagerProvider = DoubleCheck.provider(ServiceHelperFactory.create(melbevexComponentProvider));
            this.chatSubscriptionProvider = DoubleCheck.provider(ApiRepositoryFactory.create(appModule, contextProvider));
            // This provider is not cached, so no single ChatMessageInteractor is shared through
            // this field. pushHandlerProvider caches its own result built from it.
            this.chatMessageInteractorProvider = ChatMessageInteractorFactory.create(computationSchedulerProvider, altSchedulerProvider, chatStoreProvider, callManagerProvider, chatSubscriptionProvider, CallInfoMapperFactory.create());
            this.pushHandlerProvider = DoubleCheck.provider(ChatPresenterFactory.create(sdkModule, flagStoreProvider, sessionManagerProvider, chatMessageInteractorProvider, errorConsumerFactoryProvider));
            this.chatDatabaseProvider = DoubleCheck.provider(DatabaseFactory.create(storeModule, contextProvider));
            this.eventDaoProvider = DoubleCheck.provider(EventDaoFactory.create(storeModule, chatDatabaseProvider, DateConverterFactory.create(), JsonConverterFactory.create()));
            this.selectionCallbackProvider = DoubleCheck.provider(ChatSessionFactory.create(storeModule, eventDaoProvider, EventEntityMapperFactory.create()));
            this.backgroundSchedulerProvider = BackgroundSchedulerFactory.create(dataModule);
            // MessageProcessor depends on selectionCallbackProvider, which depends on
            // eventDaoProvider, which depends on chatDatabaseProvider. All three must stay above
            // this line. The background scheduler it receives is not cached.
            this.messageProcessorProvider = DoubleCheck.provider(EventBusFactory.create(appModule, selectionCallbackProvider, backgroundSchedulerProvider, errorObserverFactoryProvider));

            // CallStatusNotifier needs messageProcessorProvider, chatSessionCacheProvider and
            // callManagerProvider, all assigned earlier.
            this.callStatusNotifierProvider = DoubleCheck.provider(CallStatusNotifierFactory.create(computationSchedulerProvider, altSchedulerProvider, messageProcessorProvider, chatSessionCacheProvider, callManagerProvider));
            this.itemsMapperProvider = DoubleCheck.provider(ContextServiceFactory2.create(serviceModule, contextProvider));
            this.lordaVioManagerProvider = DoubleCheck.provider(LordaVioManagerFactory.create(appModule));
            this.permissionCheckerProvider = DoubleCheck.provider(AnalyticsFactory.create(appModule, contextProvider));
            this.resultCallbackProvider = DoubleCheck.provider(UserSessionFactory.create(appModule));
            this.entityStoreProvider = DoubleCheck.provider(SessionCacheFactory.create());
            // The concrete repository factory is left uncached, and the ChatSessionSource binding
            // wraps it. The one cached instance is reached through chatSessionSourceProvider,
            // which both getChatInteractor and getConsultationInteractor read.
            this.chatDoctorRepositoryProvider = ChatDoctorRepositoryFactory.create(garvavoApi2Provider, DoctorEntityMapperFactory.create(), entityStoreProvider);
            this.chatSessionSourceProvider = DoubleCheck.provider(chatDoctorRepositoryProvider);
            this.messageItemMapperProvider = DoubleCheck.provider(MessageItemMapperFactory.create());
            this.serverFileMessageMapperProvider = DoubleCheck.provider(ServerFileMessageMapperFactory.create());
            this.fileMessageMapperProvider = DoubleCheck.provider(FileMessageMapperFactory.create(serverFileMessageMapperProvider));
            this.doctorInfoMapperProvider = DoubleCheck.provider(DoctorInfoMapperFactory.create());
            this.serverTimeMapperProvider = DoubleCheck.provider(ServerTimeMapperFactory.create());
            this.itemMapperProvider = DoubleCheck.provider(ItemMapperFactory.create());
            this.memberMessageMapperProvider = DoubleCheck.provider(MemberMessageMapperFactory.create());
            this.messageTextMapperProvider = DoubleCheck.provider(MessageTextMapperFactory.create());
            this.sessionMessageMapperProvider = DoubleCheck.provider(SessionMessageMapperFactory.create());
            this.messageMapperProvider = DoubleCheck.provider(ChatMessageMapperFactory.create(messageItemMapperProvider, serverFileMessageMapperProvider, fileMessageMapperProvider, doctorInfoMapperProvider, serverTimeMapperProvider, itemMapperProvider, memberMessageMapperProvider, messageTextMapperProvider, sessionMessageMapperProvider));
            this.proximityWakeLockManagerProvider = DoubleCheck.provider(ProximityWakeLockManagerFactory.create(contextProvider));
            // The same pattern applies here: the ClipboardWriter factory is uncached, and the
            // single instance lives behind stringSinkProvider.
            this.clipboardWriterProvider = ClipboardWriterFactory.create(contextProvider);
            this.stringSinkProvider = DoubleCheck.provider(clipboardWriterProvider);
            // The same pattern applies here: the single SessionTimeRepository is reached only
            // through settingsStoreProvider.
            this.sessionTimeRepositoryProvider = SessionTimeRepositoryFactory.create(preferenceStoreProvider);
            this.settingsStoreProvider = DoubleCheck.provider(sessionTimeRepositoryProvider);
            this.promotionsRepositoryProvider = DoubleCheck.provider(AnalyticsFactory2.create(scheduleModule));
            this.subscriptionApiProvider = DoubleCheck.provider(RepositoryFactory.create(scheduleModule));
            this.doctorApiProvider = DoubleCheck.provider(DoctorApiFactory.create(networkModule, okHttpClientProvider));
            this.favoriteDoctorsApiProvider = DoubleCheck.provider(FavoriteDoctorsApiFactory.create(networkModule, doctorApiProvider, DoctorResponseMapperFactory.create()));
            // The same pattern applies here: the single DelegatingGarvavoRepository is reached
            // only through garvavoBasicApiProvider.
            this.delegatingGarvavoRepositoryProvider = DelegatingGarvavoRepositoryFactory.create(garvavoApi2Provider);
            this.garvavoBasicApiProvider = DoubleCheck.provider(delegatingGarvavoRepositoryProvider);
            this.notifierProvider = DoubleCheck.provider(NotificationFactory.create(appModule, contextProvider));

        }

        /**
         * Accessors that call get() on a DoubleCheck provider create the instance on first request
         * and return that same instance afterwards. The returned type shows which binding is read.
         */
        @Override
        public KeyValueStorage getChatRepository() {
            return keyValueStorageProvider.get();
        }

        @Override
        public FileMessageMapper getVideoCallManager() {
            return fileMessageMapperProvider.get();
        }

        @Override
        public Notifier getFileStorage() {
            return notifierProvider.get();
        }

        @Override
        public ChatSessionSource getChatInteractor() {
            return chatSessionSourceProvider.get();
        }

        @Override
        public GarvavoApi2 getCallInteractor() {
            return garvavoApi2Provider.get();
        }

        @Override
        public ItemsMapper getConsultationManager() {
            return itemsMapperProvider.get();
        }

        @Override
        public ParamMapper getParamMapper() {
            return paramMapperProvider.get();
        }

        @Override
        public PermissionChecker getPermissionChecker() {
            return permissionCheckerProvider.get();
        }

        @Override
        public CallProximityHandler getCallProximityHandler() {
            // The cached ProximityWakeLockManager is returned as a CallProximityHandler.
            return proximityWakeLockManagerProvider.get();
        }

        @Override
        public ChatSubscription getDoctorInteractor() {
            return chatSubscriptionProvider.get();
        }

        @Override
        public PushHandler getNotificationManager() {
            return pushHandlerProvider.get();
        }

        @Override
        public LordaVioManager getLordaVioManager() {
            return lordaVioManagerProvider.get();
        }

        @Override
        public ChatFactory getAppointmentRepository() {
            return chatSessionCacheProvider.get();
        }

        @Override
        public StringSink getMessageRepository() {
            return stringSinkProvider.get();
        }

        @Override
        public ResultCallback getSettingsManager() {
            return resultCallbackProvider.get();
        }

        @Override
        public CallStatusNotifier getUserRepository() {
            return callStatusNotifierProvider.get();
        }

        @Override
        public CallManager getCallManager() {
            return callManagerProvider.get();
        }

        @Override
        public OAuthManager getOAuthManager() {
            // Nothing is cached at this accessor; each call derives the result from the shared
            // MelbevexComponent. The first call creates that component.
            return ServiceFactory.provide(melbevexComponentProvider.get());
        }

        @Override
        public IStorageHelper getSecureStorage() {
            // This accessor is also uncached and also derives its result from the shared
            // MelbevexComponent.
            return ProviderServiceFactory.provide(melbevexComponentProvider.get());
        }

        @Override
        public PromotionsRepository getAnalytics() {
            return promotionsRepositoryProvider.get();
        }

        @Override
        public IAuthManager getNetworkMonitor() {
            // This accessor is also uncached and also derives its result from the shared
            // MelbevexComponent.
            return ClientServiceFactory.provide(melbevexComponentProvider.get());
        }

        @Override
        public SubscriptionApi2 getCrashReporter() {
            return subscriptionApiProvider.get();
        }

        @Override
        public MessageProcessor getGarvavoApi() {
            return messageProcessorProvider.get();
        }

        @Override
        public ChatStore getDialogRepository() {
            return chatStoreProvider.get();
        }

        @Override
        public GarvavoBasicApi getPaymentInteractor() {
            return garvavoBasicApiProvider.get();
        }

        @Override
        public ChatDataMapper getMapper() {
            return chatDataMapperProvider.get();
        }

        @Override
        public SessionManager getSessionManager() {
            return sessionManagerProvider.get();
        }

        @Override
        public Context getContext() {
            return contextProvider.get();
        }

        /**
         * Three accessors return schedulers: this one returns the main scheduler,
         * getAccountProvider the alt scheduler, and getTokenProvider the computation scheduler.
         */
        @Override
        public Scheduler getAuthProvider() {
            return mainSchedulerProvider.get();
        }

        @Override
        public ErrorConsumerFactory getBillingManager() {
            return errorConsumerFactoryProvider.get();
        }

        @Override
        public FavoriteDoctorsApi getTicketInteractor() {
            return favoriteDoctorsApiProvider.get();
        }

        @Override
        public Scheduler getAccountProvider() {
            return altSchedulerProvider.get();
        }

        @Override
        public ChatMessageMapper getPushManager() {
            return messageMapperProvider.get();
        }

        @Override
        public NotificationCenter getVisitRepository() {
            return notificationCenterProvider.get();
        }

        @Override
        public SettingsStore getRoomInteractor() {
            return settingsStoreProvider.get();
        }

        @Override
        public Scheduler getTokenProvider() {
            return computationSchedulerProvider.get();
        }

        /**
         * Nothing is cached at this accessor; every call goes to
         * MatrixSessionFactory.provideInstance. The arguments are the cached facades, filter
         * chains and mappers, so the first call also creates all of them.
         */
        @Override
        public MatrixRepo getAppointmentInteractor() {
            return MatrixSessionFactory.provideInstance(syncModule, matrixFacadeProvider.get(), matrixRoomFacadeProvider.get(), matrixMessagingFacadeProvider.get(), matrixMediaFacadeProvider.get(), eventMapperServiceProvider.get(), messageFilterChainProvider.get(), chatEventFilterChainProvider.get(), doctorInfoMessageMapperProvider.get(), doctorInfoEventMapperProvider.get(), metadataEventMapperProvider.get(), sessionStartMessageMapperProvider.get(), sessionEndMessageMapperProvider.get(), sessionEndEventMapperProvider.get(), memberJoinMessageMapperProvider.get());
        }

        @Override
        public ScheduleRxFacade getScheduleManager() {
            // Nothing is cached here; each call goes to ScheduleServiceFactory with the stored
            // ScheduleHolder.
            return ScheduleServiceFactory.provideInstance(scheduleHolder);
        }

        @Override
        public String getAppVersion() {
            // Nothing is cached here; each call reads through TokenFactory from the stored
            // TokenHolder.
            return TokenFactory.provideToken(tokenHolder);
        }

        @Override
        public SessionListInteractor getConsultationInteractor() {
            // A new SessionListInteractor is created on every call. Only its four dependencies are
            // shared singletons.
            return new SessionListInteractor(computationSchedulerProvider.get(), altSchedulerProvider.get(), garvavoApi2Provider.get(), chatSessionSourceProvider.get());
        }

        @Override
        public ErrorObserverFactory getSubscriptionManager() {
            return errorObserverFactoryProvider.get();
        }
    }
}
