/*
 * Assembles one dependency graph for the chat, call, doctor-list and messaging features, in
 * Dagger's generated form, and exposes its parts through the GarvavoComponent getters. A caller
 * fills the public Builder with the required app and network modules and the token and schedule
 * holders, and build() turns these into a component. The component constructor wires every binding
 * in initialize, wrapping each factory in DoubleCheck so nothing is created until a getter first
 * asks for it. After that first get(), the same instance is shared by every getter and dependent
 * binding of that component. The schedule facade, the token string, the chat repository and the
 * session list interactor are produced again on each call instead of being held.
 */
package app.di3;

import android.content.Context;
import app.call.actions.CallStatusNotifier;
import app.call.actions.CallStatusNotifierFactory;
import app.call.core.CallManager;
import app.call.ui.CallEntityController;
import app.call.ui.CallEntityListener;
import app.call.ui.ProximityController;
import app.call.ui.VideoStreamManager;
import app.chat.ChatSessionCache;
import app.chat.ChatStore;
import app.chat.FlagStore;
import app.chat.KeyValueStorage;
import app.chat.MessageProcessor;
import app.chat.NotificationCenter;
import app.chat.PreferenceStore;
import app.chat.StringSink;
import app.chat.event.ChatEvent;
import app.chat.mapper.ChatLoginCredentialsMapper;
import app.chat.mapper.ChatLoginCredentialsMapperFactory;
import app.chat.mapping.ChatMessageMapper;
import app.chat.mapping.ChatMessageMapperFactory;
import app.chat.mapping2.DoctorInfoMapperFactory;
import app.chat.mapping2.FileMessageMapper;
import app.chat.mapping2.FileMessageMapperFactory;
import app.chat.mapping2.ItemMapper;
import app.chat.mapping2.ItemMapperFactory;
import app.chat.mapping2.MemberMessageMapper;
import app.chat.mapping2.MemberMessageMapperFactory;
import app.chat.mapping2.MessageTextMapper;
import app.chat.mapping2.MessageTextMapperFactory;
import app.chat.mapping2.ServerFileMessageMapper;
import app.chat.mapping2.ServerFileMessageMapperFactory;
import app.chat.mapping2.ServerTimeMapper;
import app.chat.mapping2.ServerTimeMapperFactory;
import app.chat.mapping2.SessionMessageMapper;
import app.chat.mapping2.SessionMessageMapperFactory;
import app.chat.mapping2.TextChatMessageMapper;
import app.chat.mapping2.TextChatMessageMapperFactory;
import app.di4.AltConfigFactory;
import app.di4.AnalyticsFactory;
import app.di4.AnalyticsFactory2;
import app.di4.AnalyticsModule;
import app.di4.ApiRepositoryFactory;
import app.di4.AppConfigFactory2;
import app.di4.AppModule;
import app.di4.AppRepositoryFactory;
import app.di4.AuthHelperFactory;
import app.di4.CacheFactory;
import app.di4.CacheStoreFactory;
import app.di4.ChatClientFactory;
import app.di4.ChatControllerModule;
import app.di4.ChatEventsFactory;
import app.di4.ChatInteractorFactory;
import app.di4.ChatMapperFactory;
import app.di4.ChatPresenterFactory;
import app.di4.ChatRoomFactory;
import app.di4.ChatSessionFactory;
import app.di4.ChatSessionFactory2;
import app.di4.ClientServiceFactory;
import app.di4.ComputationSchedulerFactory;
import app.di4.ContextFactory;
import app.di4.ContextServiceFactory;
import app.di4.ContextServiceFactory2;
import app.di4.DataSourceFactory;
import app.di4.DatabaseFactory;
import app.di4.DoctorApiFactory;
import app.di4.DoctorRepositoryFactory;
import app.di4.ErrorReporterFactory;
import app.di4.EventBusFactory;
import app.di4.EventMapperFactory;
import app.di4.EventMapperServiceFactory;
import app.di4.ExecutorModule;
import app.di4.GarvavoApiFactory;
import app.di4.GarvavoModule;
import app.di4.GsonContextServiceFactory;
import app.di4.GsonFactory;
import app.di4.HistoryStoreFactory;
import app.di4.HttpClientFactory;
import app.di4.ImageLoaderFactory;
import app.di4.InterceptorChainFactory;
import app.di4.ListenerFactory;
import app.di4.LocalStorageFactory;
import app.di4.LocalStoreFactory;
import app.di4.LocalStoreFactory2;
import app.di4.LordaVioManagerFactory;
import app.di4.MainSchedulerFactory;
import app.di4.MapperModule;
import app.di4.MatrixFacadeFactory;
import app.di4.MatrixFacadeImplFactory;
import app.di4.MatrixMediaFacadeFactory;
import app.di4.MatrixMediaFacadeImplFactory;
import app.di4.MatrixMessagingFacadeFactory;
import app.di4.MatrixMessagingFacadeFactory2;
import app.di4.MatrixModule;
import app.di4.MatrixRoomFacadeFactory;
import app.di4.MatrixRoomFacadeImplFactory;
import app.di4.MatrixSessionFactory;
import app.di4.MessageMapperFactory;
import app.di4.MessageRepositoryFactory;
import app.di4.NetworkClientFactory;
import app.di4.NetworkModule;
import app.di4.NotificationFactory;
import app.di4.NotificationFactory2;
import app.di4.ParamMapperFactory;
import app.di4.PayloadMapperFactory;
import app.di4.PreferencesFactory;
import app.di4.ProfileMapperFactory;
import app.di4.ProviderServiceFactory;
import app.di4.RepositoryAggregateFactory;
import app.di4.RepositoryFactory;
import app.di4.RepositoryFactory2;
import app.di4.RepositoryStoreFactory;
import app.di4.RequestMapperFactory;
import app.di4.ScheduleHolder;
import app.di4.ScheduleRepositoryFactory;
import app.di4.ScheduleServiceFactory;
import app.di4.ServiceClientFactory;
import app.di4.ServiceFactory;
import app.di4.ServiceHelperFactory;
import app.di4.SessionManagerFactory;
import app.di4.SignalingModule;
import app.di4.SyncModule;
import app.di4.TokenFactory;
import app.di4.TokenHolder;
import app.di4.UserSessionFactory;
import app.di4.UserStoreFactory;
import app.event.EventDao;
import app.mapper.doctor.AvatarsMapper;
import app.mapper.doctor.ConsultationMapper;
import app.mapper.doctor.DoctorIdMapper;
import app.mapper.doctor.DoctorMapperFactory;
import app.mapper.doctor.DoctorsListMapper;
import app.mapper.doctor.DoctorsListMapperFactory;
import app.mapper.doctor.DoctorsMapper;
import app.mapper.doctor.DoctorsMapperFactory;
import app.mapper.doctor.GarvavoCatalogMapper;
import app.mapper.doctor.HistoryMessageMapper;
import app.mapper.doctor.ProfileMapper;
import app.mapper.doctor.SessionRequestFactory;
import app.mapper.doctor.SessionsResponseMapper;
import app.matrix.mappers.DoctorInfoEventMapper;
import app.matrix.mappers.DoctorInfoMessageMapper;
import app.matrix.mappers.MemberJoinMessageMapper;
import app.matrix.mappers.MetadataEventMapper;
import app.matrix.mappers.SessionEndEventMapper;
import app.matrix.mappers.SessionEndMessageMapper;
import app.matrix.mappers.SessionStartMessageMapper;
import app.promotions3.PromotionsRepository;
import app.promotions3.SubscriptionApi2;
import app.sdk.ResultCallback;
import app.valronix.ClipboardWriter;
import app.valronix.ClipboardWriterFactory;
import app.valronix.OptionalValueAdapter;
import app.valronix.OptionalValueAdapterFactory;
import auth.AuthInterceptor;
import cache.ImageCache;
import call.media.ProximityWakeLockManager;
import call.media.ProximityWakeLockManagerFactory;
import chat.filter.ChatFilterChain;
import chat.visibility.MemberMessageFilter;
import chat.visibility.MessageVisibilityFilter;
import chat.visibility.MessageVisibilityFilterFactory;
import chat2.ChatState;
import chatfilter.OtherUserEventFilter;
import chatfilter.PresenceEventFilter;
import chatfilter.SelfMentionFilter;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import error.ErrorConsumerFactory;
import error.ErrorObserverFactory;
import garvavo.mapper.ItemsMapper;
import garvavo.permission.PermissionChecker;
import garvavo.repository.ChatRepository;
import garvavo.repository.ChatSessionSource;
import garvavo.repository.ChatSubscription;
import garvavo.repository.FavoriteDoctorsApi;
import garvavo.repository.GarvavoApi2;
import garvavo.repository.GarvavoBasicApi;
import garvavo.repository.SelectionCallback;
import garvavo.repository.SettingsStore;
import garvavo.storage.EventDatabaseHelper;
import io.reactivex.Scheduler;
import javax.inject.Provider;
import voximplant.di.VoximplantComponent;
import message.ChatMessage;
import app.network4.SignedRequestInterceptor;
import app.network.interceptors.TimezoneInterceptor;
import okhttp3.OkHttpClient;
import push.PushCallback;
import push.PushHandler;
import ru.yandex.garvavo.implementation.repository.ChatDoctorRepository;
import ru.yandex.garvavo.implementation.repository.ChatDoctorRepositoryFactory;
import ru.yandex.garvavo.implementation.repository.DelegatingGarvavoRepository;
import ru.yandex.garvavo.implementation.repository.DelegatingGarvavoRepositoryFactory;
import ru.yandex.garvavo.implementation.repository.SessionCache;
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
import ru.yandex.med.schedule.ScheduleRxFacade;
import ru.yandex.telemed.core.interactor.ChatMessageInteractor;
import ru.yandex.telemed.core.interactor.ChatMessageInteractorFactory;
import ru.yandex.telemed.core.interactor.SessionListInteractor;
import ru.yandex.telemed.core.managers.LordaVioManager;
import ru.yandex.telemed.implementation.mapper.ChatDataMapper;
import ru.yandex.telemed.implementation.mapper.ChatDataMapperFactory;
import ru.yandex.telemed.implementation.mapper.NetworkErrorMapper;
import ru.yandex.telemed.implementation.mapper.ParamMapper;
import ru.yandex.telemed.implementation.network.api.DoctorApi;
import ru.yandex.telemed.implementation.network.api.GarvavoApi;
import session.mapper.EventToSessionMapper;
import session.mapper.EventToSessionMapper_Factory;
import session.mapper.SessionCursorMapper;
import session.mapper.SessionCursorMapper_Factory;
import session.mapper.SessionToContentValuesMapper;
import session.mapper.SessionToContentValuesMapper_Factory;

/**
 * The Garvavo SDK graph that GarvavoSdk.createComponent builds, in Dagger's generated form: the
 * SDK-wide bindings of the app.di4 modules are held once per component (DoubleCheck); the token and
 * the schedule facade are read from their holders.
 */
public final class AppComponents {
  /**
   * Private so the type is never instantiated; builder() is the only entry point.
   */
  private AppComponents() {
  }

  /**
   * Each call returns a new Builder with every field null, so separate builders never share
   * modules or holders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects modules and holders before build(). Only four have setters here; the other module
   * fields stay null until build() fills them with default instances.
   */
  public static final class Builder {
    /**
     * Module fields stay null until a setter or build() assigns them. build() reads them in one
     * pass and hands them to the component constructor.
     */
    private AppModule appModule;
    private NetworkModule networkModule;
    private ExecutorModule executorModule;
    private SyncModule syncModule;
    private SignalingModule signalingModule;
    private ChatControllerModule chatControllerModule;
    private MapperModule mapperModule;
    private GarvavoModule garvavoModule;
    private AnalyticsModule analyticsModule;
    private MatrixModule matrixModule;
    /**
     * The two holders have no default, so build() fails if either was never set; the component
     * keeps both and reads them on every matching getter call.
     */
    private TokenHolder tokenHolder;
    private ScheduleHolder scheduleHolder;

    private Builder() {
    }

    /**
     * checkNotNull throws a NullPointerException here, at set time, instead of letting a null
     * module reach initialize. A second call replaces the earlier module, and returning this
     * allows chained setters.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Same null check as the module setters. The holder is read later by getAppVersion on every
     * call, so it must stay usable for as long as the component is alive.
     */
    public Builder tokenHolder(TokenHolder tokenHolder) {
      this.tokenHolder = Preconditions.checkNotNull(tokenHolder);
      return this;
    }

    /**
     * The holder is not turned into a cached binding; getScheduleRxFacade passes it to
     * ScheduleServiceFactory each time it is called.
     */
    public Builder scheduleHolder(ScheduleHolder scheduleHolder) {
      this.scheduleHolder = Preconditions.checkNotNull(scheduleHolder);
      return this;
    }

    /**
     * AppModule is required; build() rejects a builder that never received one, before any default
     * module is created.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Each call creates a new, independent component, so two builds give two graphs whose
     * DoubleCheck singletons are not shared even when they were built from the same modules.
     */
    public GarvavoComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing class. Because
      // these two checks run first, a missing app or network module fails before any default
      // module is constructed.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      // Defaults are written back into the builder fields, so a second build() on the same builder
      // reuses these module objects instead of creating new ones. No setter exists for this module
      // or the seven below it, so they always come from their no-argument constructors.
      if (executorModule == null) {
        this.executorModule = new ExecutorModule();
      }
      if (syncModule == null) {
        this.syncModule = new SyncModule();
      }
      if (signalingModule == null) {
        this.signalingModule = new SignalingModule();
      }
      if (chatControllerModule == null) {
        this.chatControllerModule = new ChatControllerModule();
      }
      if (mapperModule == null) {
        this.mapperModule = new MapperModule();
      }
      if (garvavoModule == null) {
        this.garvavoModule = new GarvavoModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (matrixModule == null) {
        this.matrixModule = new MatrixModule();
      }
      // The holders are checked only after the defaults are filled in. A missing holder still
      // aborts the build, but the builder keeps the default modules it has just created.
      Preconditions.checkBuilderRequirement(tokenHolder, TokenHolder.class);
      Preconditions.checkBuilderRequirement(scheduleHolder, ScheduleHolder.class);
      // Arguments must follow the constructor's parameter order; several parameters are modules
      // whose types differ, so a swap would not compile, but the order has to match initialize as
      // well.
      return new GarvavoComponentImpl(appModule, networkModule, executorModule, syncModule, signalingModule, chatControllerModule, mapperModule, garvavoModule, analyticsModule, matrixModule, tokenHolder, scheduleHolder);
    }
  }

  /**
   * One instance of this class is one graph: every DoubleCheck below belongs to it alone. Getters
   * may be called from any thread, since DoubleCheck builds each binding at most once per
   * component even when first calls overlap.
   */
  private static final class GarvavoComponentImpl implements GarvavoComponent {
    /**
     * Only these three inputs outlive the constructor because getters still use them:
     * getChatRepository passes syncModule, getAppVersion reads tokenHolder and getScheduleRxFacade
     * reads scheduleHolder. The other modules are used only inside initialize.
     */
    private final SyncModule syncModule;
    private final TokenHolder tokenHolder;
    private final ScheduleHolder scheduleHolder;

    /**
     * Each provider field is assigned once in initialize and never reassigned. It holds a
     * DoubleCheck wrapper, so the wrapped object is built on the first get() and reused
     * afterwards.
     */
    private Provider<Context> contextProvider;
    private Provider<KeyValueStorage> keyValueStorageProvider;
    private Provider<ServerFileMessageMapper> serverFileMessageMapperProvider;
    private Provider<FileMessageMapper> fileMessageMapperProvider;
    private Provider<ChatState> chatStateProvider;
    /**
     * These three fields hold a SignedRequestInterceptor, a TimezoneInterceptor and an
     * AuthInterceptor respectively, whatever their names say; all three are inputs to the single
     * OkHttpClient binding.
     */
    private Provider<SignedRequestInterceptor> authHeaderInterceptorProvider;
    private Provider<TimezoneInterceptor> authInterceptorFactoryProvider;
    private Provider<AuthInterceptor> authInterceptorProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<GarvavoApi> garvavoApiProvider;
    private Provider<ProfileMapper> profileMapperProvider;
    private Provider<SessionRequestFactory> sessionRequestFactoryProvider;
    private Provider<Gson> gsonProvider;
    private Provider<GarvavoCatalogMapper> garvavoCatalogMapperProvider;
    private Provider<SessionsResponseMapper> sessionsResponseMapperProvider;
    private Provider<HistoryMessageMapper> historyMessageMapperProvider;
    private Provider<NetworkErrorMapper> networkErrorMapperProvider;
    private Provider<DoctorsMapper> doctorsMapperProvider;
    private Provider<ConsultationMapper> consultationMapperProvider;
    private Provider<DoctorIdMapper> doctorIdMapperProvider;
    private Provider<AvatarsMapper> avatarsMapperProvider;
    private Provider<GarvavoApi2> garvavoApi2Provider;
    private Provider<app.chat.mapper.DoctorInfoMapper> doctorInfoMapperProvider;
    private Provider<SessionCache> sessionCacheProvider;
    private Provider<ChatDoctorRepository> chatDoctorRepositoryProvider;
    private Provider<PreferenceStore> preferenceStoreProvider;
    private Provider<SessionTimeRepository> sessionTimeRepositoryProvider;
    private Provider<ItemsMapper> itemsMapperProvider;
    private Provider<ParamMapper> paramMapperProvider;
    private Provider<ErrorConsumerFactory> errorConsumerFactoryProvider;
    /**
     * The three Scheduler fields share one type, so only the field picks which scheduler a
     * consumer receives. Swapping two assignments in initialize would compile and silently move
     * work to another scheduler.
     */
    private Provider<Scheduler> schedulerIoProvider;
    private Provider<Scheduler> schedulerMainProvider;
    private Provider<Scheduler> schedulerComputationProvider;
    private Provider<OptionalValueAdapter> optionalValueAdapterProvider;
    private Provider<VoximplantComponent> voximplantComponentProvider;
    private Provider<CallEntityController> callEntityControllerProvider;
    private Provider<DoctorApi> doctorApiProvider;
    private Provider<DoctorsListMapper> doctorsListMapperProvider;
    private Provider<FavoriteDoctorsApi> favoriteDoctorsApiProvider;
    private Provider<ResultCallback> resultCallbackProvider;
    private Provider<LordaVioManager> lordaVioManagerProvider;
    private Provider<ChatSessionCache.ChatFactory> chatFactoryProvider;
    private Provider<ChatSessionCache> chatSessionCacheProvider;
    private Provider<FlagStore> flagStoreProvider;
    private Provider<PushCallback> pushCallbackProvider;
    private Provider<ChatStore> chatStoreProvider;
    private Provider<CallManager> callManagerProvider;
    private Provider<ChatSubscription> chatSubscriptionProvider;
    private Provider<ChatLoginCredentialsMapper> chatLoginCredentialsMapperProvider;
    private Provider<ChatMessageInteractor> chatMessageInteractorProvider;
    private Provider<PushHandler> pushHandlerProvider;
    private Provider<EventDatabaseHelper> eventDatabaseHelperProvider;
    private Provider<SessionCursorMapper> sessionCursorMapperProvider;
    private Provider<SessionToContentValuesMapper> sessionToContentValuesMapperProvider;
    private Provider<EventDao> eventDaoProvider;
    private Provider<EventToSessionMapper> eventToSessionMapperProvider;
    private Provider<SelectionCallback> selectionCallbackProvider;
    private Provider<ErrorObserverFactory> errorObserverFactoryProvider;
    private Provider<MessageProcessor> messageProcessorProvider;
    private Provider<CallStatusNotifier> callStatusNotifierProvider;
    private Provider<CallEntityListener> callEntityListenerProvider;
    private Provider<VideoStreamManager> videoStreamManagerProvider;
    private Provider<ProximityWakeLockManager> proximityWakeLockManagerProvider;
    private Provider<ClipboardWriter> clipboardWriterProvider;
    private Provider<ChatDataMapper> chatDataMapperProvider;
    private Provider<PromotionsRepository> promotionsRepositoryProvider;
    private Provider<TextChatMessageMapper> textChatMessageMapperProvider;
    private Provider<app.chat.mapping2.DoctorInfoMapper> doctorInfoMapper2Provider;
    private Provider<ServerTimeMapper> serverTimeMapperProvider;
    private Provider<ItemMapper> itemMapperProvider;
    private Provider<MemberMessageMapper> memberMessageMapperProvider;
    private Provider<MessageTextMapper> messageTextMapperProvider;
    private Provider<SessionMessageMapper> sessionMessageMapperProvider;
    private Provider<ChatMessageMapper> chatMessageMapperProvider;
    private Provider<NotificationCenter> notificationCenterProvider;
    private Provider<PermissionChecker> permissionCheckerProvider;
    private Provider<ImageCache> imageCacheProvider;
    private Provider<DelegatingGarvavoRepository> delegatingGarvavoRepositoryProvider;
    private Provider<SubscriptionApi2> subscriptionApi2Provider;
    private Provider<MatrixFacadeImpl> matrixFacadeImplProvider;
    private Provider<MatrixFacade> matrixFacadeProvider;
    private Provider<MatrixRoomFacadeImpl> matrixRoomFacadeImplProvider;
    private Provider<MatrixRoomFacade> matrixRoomFacadeProvider;
    private Provider<MatrixMessagingFacadeImpl> matrixMessagingFacadeImplProvider;
    private Provider<MatrixMessagingFacade> matrixMessagingFacadeProvider;
    private Provider<MatrixMediaFacadeImpl> matrixMediaFacadeImplProvider;
    private Provider<MatrixMediaFacade> matrixMediaFacadeProvider;
    private Provider<EventMapperService> eventMapperServiceProvider;
    private Provider<MemberMessageFilter> memberMessageFilterProvider;
    private Provider<MessageVisibilityFilter> messageVisibilityFilterProvider;
    /**
     * The two chain fields differ only by type argument: one filters ChatMessage values, the other
     * ChatEvent values. Both are passed to the chat repository getter.
     */
    private Provider<ChatFilterChain<ChatMessage>> chatMessageChatFilterChainProvider;
    private Provider<OtherUserEventFilter> otherUserEventFilterProvider;
    private Provider<PresenceEventFilter> presenceEventFilterProvider;
    private Provider<SelfMentionFilter> selfMentionFilterProvider;
    private Provider<ChatFilterChain<ChatEvent>> chatEventChatFilterChainProvider;
    private Provider<DoctorInfoMessageMapper> doctorInfoMessageMapperProvider;
    private Provider<DoctorInfoEventMapper> doctorInfoEventMapperProvider;
    private Provider<MetadataEventMapper> metadataEventMapperProvider;
    private Provider<SessionStartMessageMapper> sessionStartMessageMapperProvider;
    private Provider<SessionEndMessageMapper> sessionEndMessageMapperProvider;
    private Provider<SessionEndEventMapper> sessionEndEventMapperProvider;
    private Provider<MemberJoinMessageMapper> memberJoinMessageMapperProvider;

    /**
     * Stores the three inputs used after construction, then wires all bindings. No getter may be
     * called before initialize has returned, because the provider fields are null until then.
     */
    private GarvavoComponentImpl(AppModule appModuleParam, NetworkModule networkModuleParam, ExecutorModule executorModuleParam, SyncModule syncModuleParam, SignalingModule signalingModuleParam, ChatControllerModule chatControllerModuleParam, MapperModule mapperModuleParam, GarvavoModule garvavoModuleParam, AnalyticsModule analyticsModuleParam, MatrixModule matrixModuleParam, TokenHolder tokenHolderParam, ScheduleHolder scheduleHolderParam) {
      this.syncModule = syncModuleParam;
      this.tokenHolder = tokenHolderParam;
      this.scheduleHolder = scheduleHolderParam;
      initialize(appModuleParam, networkModuleParam, executorModuleParam, syncModuleParam, signalingModuleParam, chatControllerModuleParam, mapperModuleParam, garvavoModuleParam, analyticsModuleParam, matrixModuleParam, tokenHolderParam, scheduleHolderParam);
    }

    /**
     * Each provider field must be assigned before any later line passes it to a dependent factory,
     * because the field's current value is captured as that argument. Moving a dependent above its
     * dependency would hand it a null provider. Nothing is instantiated here; objects appear only
     * when a getter calls get().
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final AppModule appModule, final NetworkModule networkModule, final ExecutorModule executorModule, final SyncModule syncModule, final SignalingModule signalingModule, final ChatControllerModule chatControllerModule, final MapperModule mapperModule, final GarvavoModule garvavoModule, final AnalyticsModule analyticsModule, final MatrixModule matrixModule, final TokenHolder tokenHolder, final ScheduleHolder scheduleHolder) {
      // Assigned first because many bindings below take the context provider, from key-value
      // storage to the messaging facade.
      this.contextProvider = DoubleCheck.provider(ContextFactory.create(appModule));
      this.keyValueStorageProvider = DoubleCheck.provider(LocalStoreFactory.create(appModule, contextProvider));
      this.serverFileMessageMapperProvider = DoubleCheck.provider(ServerFileMessageMapperFactory.create());
      // The file message mapper is built over the same server file mapper instance that the chat
      // message mapper later receives, so both share one object.
      this.fileMessageMapperProvider = DoubleCheck.provider(FileMessageMapperFactory.create(serverFileMessageMapperProvider));
      // This ChatState binding feeds the signed request interceptor and the optional value
      // adapter, so they share one state object.
      this.chatStateProvider = DoubleCheck.provider(PreferencesFactory.create(appModule));
      this.authHeaderInterceptorProvider = DoubleCheck.provider(InterceptorChainFactory.create(networkModule, chatStateProvider, contextProvider));
      this.authInterceptorFactoryProvider = DoubleCheck.provider(NetworkClientFactory.create(networkModule));
      this.authInterceptorProvider = DoubleCheck.provider(AuthHelperFactory.create(networkModule));
      // One OkHttpClient per component combines the three interceptors; both GarvavoApi and
      // DoctorApi are built over this same client instance.
      this.okHttpClientProvider = DoubleCheck.provider(HttpClientFactory.create(networkModule, authHeaderInterceptorProvider, authInterceptorFactoryProvider, authInterceptorProvider));
      this.garvavoApiProvider = DoubleCheck.provider(GarvavoApiFactory.create(networkModule, okHttpClientProvider));
      this.profileMapperProvider = DoubleCheck.provider(UserStoreFactory.create(networkModule));
      this.sessionRequestFactoryProvider = DoubleCheck.provider(ScheduleRepositoryFactory.create(networkModule));
      this.gsonProvider = DoubleCheck.provider(GsonFactory.create(appModule));
      // The catalog mapper and the sessions response mapper share the single Gson instance from
      // the app module; the error mapper and three message mappers later receive it too.
      this.garvavoCatalogMapperProvider = DoubleCheck.provider(GsonContextServiceFactory.create(networkModule, contextProvider, gsonProvider));
      this.sessionsResponseMapperProvider = DoubleCheck.provider(MessageRepositoryFactory.create(networkModule, garvavoCatalogMapperProvider, gsonProvider));
      this.historyMessageMapperProvider = DoubleCheck.provider(DatabaseFactory.create(networkModule));
      this.networkErrorMapperProvider = DoubleCheck.provider(PayloadMapperFactory.create(mapperModule, gsonProvider));
      this.doctorsMapperProvider = DoubleCheck.provider(DoctorsMapperFactory.create());
      this.consultationMapperProvider = DoubleCheck.provider(DoctorMapperFactory.create());
      this.doctorIdMapperProvider = DoubleCheck.provider(CacheStoreFactory.create(mapperModule));
      this.avatarsMapperProvider = DoubleCheck.provider(LocalStorageFactory.create(mapperModule, contextProvider));
      // GarvavoApi2 aggregates the network module plus eleven providers: the HTTP API and ten
      // mappers. Every one of these must already be assigned above. The single instance is what
      // getGarvavoApi returns, and it also backs the chat doctor repository, the delegating
      // repository and each session list interactor.
      this.garvavoApi2Provider = DoubleCheck.provider(RepositoryAggregateFactory.create(networkModule, garvavoApiProvider, profileMapperProvider, sessionRequestFactoryProvider, sessionsResponseMapperProvider, historyMessageMapperProvider, garvavoCatalogMapperProvider, networkErrorMapperProvider, doctorsMapperProvider, consultationMapperProvider, doctorIdMapperProvider, avatarsMapperProvider));
      this.doctorInfoMapperProvider = DoubleCheck.provider(app.chat.mapper.DoctorInfoMapperFactory.create());
      this.sessionCacheProvider = DoubleCheck.provider(SessionCacheFactory.create());
      // The session cache provider is passed as a raw Provider; the unchecked and rawtypes
      // suppression on initialize covers this cast and the one for the optional value adapter.
      this.chatDoctorRepositoryProvider = DoubleCheck.provider(ChatDoctorRepositoryFactory.create(garvavoApi2Provider, doctorInfoMapperProvider, (Provider) sessionCacheProvider));
      // This PreferenceStore instance is shared by the session time repository, the flag store and
      // the chat store, so all three read and write the same store.
      this.preferenceStoreProvider = DoubleCheck.provider(ImageLoaderFactory.create(networkModule, contextProvider));
      this.sessionTimeRepositoryProvider = DoubleCheck.provider(SessionTimeRepositoryFactory.create(preferenceStoreProvider));
      this.itemsMapperProvider = DoubleCheck.provider(ContextServiceFactory2.create(mapperModule, contextProvider));
      this.paramMapperProvider = DoubleCheck.provider(ParamMapperFactory.create(mapperModule));
      this.errorConsumerFactoryProvider = DoubleCheck.provider(ChatInteractorFactory.create(appModule));
      // The I/O, main and computation schedulers come from the executor module and are created
      // once each. They are shared by the call component, the interactors, the flag store, the
      // message processor and the call status notifier.
      this.schedulerIoProvider = DoubleCheck.provider(MainSchedulerFactory.create(executorModule));
      this.schedulerMainProvider = DoubleCheck.provider(AltConfigFactory.create(executorModule));
      this.schedulerComputationProvider = DoubleCheck.provider(ComputationSchedulerFactory.create(executorModule));
      this.optionalValueAdapterProvider = DoubleCheck.provider(OptionalValueAdapterFactory.create(chatStateProvider));
      // One instance of this component, built from the context, the error consumer factory, all
      // three schedulers and the optional value adapter, backs the call controller, call manager,
      // call listener and video stream manager bindings below, so all four are obtained from the
      // same object.
      this.voximplantComponentProvider = DoubleCheck.provider(ServiceClientFactory.create(contextProvider, errorConsumerFactoryProvider, schedulerIoProvider, schedulerMainProvider, schedulerComputationProvider, (Provider) optionalValueAdapterProvider));
      // The factory is constructed directly instead of through a static create(), but DoubleCheck
      // still limits the controller to one instance per component.
      this.callEntityControllerProvider = DoubleCheck.provider(new ClientServiceFactory(voximplantComponentProvider));
      this.doctorApiProvider = DoubleCheck.provider(DoctorApiFactory.create(networkModule, okHttpClientProvider));
      this.doctorsListMapperProvider = DoubleCheck.provider(DoctorsListMapperFactory.create());
      // The doctor list repository uses its own DoctorApi over the shared OkHttpClient and a list
      // mapper; it does not go through GarvavoApi2.
      this.favoriteDoctorsApiProvider = DoubleCheck.provider(DoctorRepositoryFactory.create(networkModule, doctorApiProvider, doctorsListMapperProvider));
      this.resultCallbackProvider = DoubleCheck.provider(UserSessionFactory.create(appModule));
      this.lordaVioManagerProvider = DoubleCheck.provider(LordaVioManagerFactory.create(appModule));
      this.chatFactoryProvider = DoubleCheck.provider(ChatEventsFactory.create(syncModule));
      // The chat session cache depends on the chat factory binding from the same sync module, so
      // both come from one module instance.
      this.chatSessionCacheProvider = DoubleCheck.provider(ChatClientFactory.create(syncModule, chatFactoryProvider));
      // The flag store needs the shared preference store, the I/O scheduler and the error consumer
      // factory; it is also one input of the push handler.
      this.flagStoreProvider = DoubleCheck.provider(SessionManagerFactory.create(appModule, preferenceStoreProvider, schedulerIoProvider, errorConsumerFactoryProvider));
      this.pushCallbackProvider = DoubleCheck.provider(ContextServiceFactory.create(chatControllerModule, contextProvider));
      this.chatStoreProvider = DoubleCheck.provider(ListenerFactory.create(preferenceStoreProvider));
      this.callManagerProvider = DoubleCheck.provider(ServiceHelperFactory.create(voximplantComponentProvider));
      this.chatSubscriptionProvider = DoubleCheck.provider(ApiRepositoryFactory.create(appModule, contextProvider));
      this.chatLoginCredentialsMapperProvider = DoubleCheck.provider(ChatLoginCredentialsMapperFactory.create());
      // The chat message interactor pulls in the I/O and main schedulers, the chat store, the call
      // manager, the chat subscription and the login credentials mapper. Asking for it the first
      // time therefore also builds the call component if it does not exist yet.
      this.chatMessageInteractorProvider = DoubleCheck.provider(ChatMessageInteractorFactory.create(schedulerIoProvider, schedulerMainProvider, chatStoreProvider, callManagerProvider, chatSubscriptionProvider, chatLoginCredentialsMapperProvider));
      // The push handler is built through the chat controller module from the push callback, flag
      // store, chat message interactor and error consumer factory. The first get() of this binding
      // builds all of them.
      this.pushHandlerProvider = DoubleCheck.provider(ChatPresenterFactory.create(chatControllerModule, pushCallbackProvider, flagStoreProvider, chatMessageInteractorProvider, errorConsumerFactoryProvider));
      this.eventDatabaseHelperProvider = DoubleCheck.provider(LocalStoreFactory2.create(garvavoModule, contextProvider));
      this.sessionCursorMapperProvider = DoubleCheck.provider(SessionCursorMapper_Factory.create());
      this.sessionToContentValuesMapperProvider = DoubleCheck.provider(SessionToContentValuesMapper_Factory.create());
      // The event DAO combines the database helper with a cursor mapper and a content-values
      // mapper, one per direction of reading and writing rows. The selection callback, message
      // processor and call status notifier below all sit on top of it.
      this.eventDaoProvider = DoubleCheck.provider(RepositoryFactory2.create(garvavoModule, eventDatabaseHelperProvider, sessionCursorMapperProvider, sessionToContentValuesMapperProvider));
      this.eventToSessionMapperProvider = DoubleCheck.provider(EventToSessionMapper_Factory.create());
      this.selectionCallbackProvider = DoubleCheck.provider(ChatSessionFactory.create(garvavoModule, eventDaoProvider, eventToSessionMapperProvider));
      this.errorObserverFactoryProvider = DoubleCheck.provider(ErrorReporterFactory.create(appModule));
      // The message processor uses the selection callback, the main scheduler and the error
      // observer factory. The same instance is returned by getMessageProcessor and fed into the
      // call status notifier.
      this.messageProcessorProvider = DoubleCheck.provider(EventBusFactory.create(appModule, selectionCallbackProvider, schedulerMainProvider, errorObserverFactoryProvider));
      // The call status notifier joins the chat side (message processor, chat session cache) with
      // the call side (call manager). Its first get() therefore builds both the event database
      // path and the call component.
      this.callStatusNotifierProvider = DoubleCheck.provider(CallStatusNotifierFactory.create(schedulerIoProvider, schedulerMainProvider, messageProcessorProvider, chatSessionCacheProvider, callManagerProvider));
      this.callEntityListenerProvider = DoubleCheck.provider(new ServiceFactory(voximplantComponentProvider));
      this.videoStreamManagerProvider = DoubleCheck.provider(new ProviderServiceFactory(voximplantComponentProvider));
      // The proximity wake lock manager takes only the context; getCallStringProvider returns this
      // instance as a ProximityController.
      this.proximityWakeLockManagerProvider = DoubleCheck.provider(ProximityWakeLockManagerFactory.create(contextProvider));
      this.clipboardWriterProvider = DoubleCheck.provider(ClipboardWriterFactory.create(contextProvider));
      this.chatDataMapperProvider = DoubleCheck.provider(ChatDataMapperFactory.create());
      this.promotionsRepositoryProvider = DoubleCheck.provider(AnalyticsFactory2.create(analyticsModule));
      this.textChatMessageMapperProvider = DoubleCheck.provider(TextChatMessageMapperFactory.create());
      this.doctorInfoMapper2Provider = DoubleCheck.provider(DoctorInfoMapperFactory.create());
      this.serverTimeMapperProvider = DoubleCheck.provider(ServerTimeMapperFactory.create());
      this.itemMapperProvider = DoubleCheck.provider(ItemMapperFactory.create());
      this.memberMessageMapperProvider = DoubleCheck.provider(MemberMessageMapperFactory.create());
      this.messageTextMapperProvider = DoubleCheck.provider(MessageTextMapperFactory.create());
      this.sessionMessageMapperProvider = DoubleCheck.provider(SessionMessageMapperFactory.create());
      // The chat message mapper is composed from nine mapper providers; the server file mapper it
      // receives is the same instance the file message mapper wraps, so both see one object.
      this.chatMessageMapperProvider = DoubleCheck.provider(ChatMessageMapperFactory.create(textChatMessageMapperProvider, serverFileMessageMapperProvider, fileMessageMapperProvider, doctorInfoMapper2Provider, serverTimeMapperProvider, itemMapperProvider, memberMessageMapperProvider, messageTextMapperProvider, sessionMessageMapperProvider));
      this.notificationCenterProvider = DoubleCheck.provider(NotificationFactory2.create(appModule, contextProvider));
      this.permissionCheckerProvider = DoubleCheck.provider(AnalyticsFactory.create(appModule, contextProvider));
      this.imageCacheProvider = DoubleCheck.provider(NotificationFactory.create(appModule, contextProvider));
      // Wraps the same GarvavoApi2 instance that getGarvavoApi returns, so both getters reach one
      // aggregate.
      this.delegatingGarvavoRepositoryProvider = DoubleCheck.provider(DelegatingGarvavoRepositoryFactory.create(garvavoApi2Provider));
      this.subscriptionApi2Provider = DoubleCheck.provider(RepositoryFactory.create(analyticsModule));
      // One MatrixFacadeImpl is shared by all facade implementations: the room implementation
      // takes it, and the messaging and media implementations take it together with the room
      // implementation. Each public facade interface below is produced from its own implementation
      // by the matrix module.
      this.matrixFacadeImplProvider = DoubleCheck.provider(MatrixFacadeImplFactory.create(matrixModule, contextProvider));
      this.matrixFacadeProvider = DoubleCheck.provider(MatrixFacadeFactory.create(matrixModule, matrixFacadeImplProvider));
      this.matrixRoomFacadeImplProvider = DoubleCheck.provider(MatrixRoomFacadeImplFactory.create(matrixModule, matrixFacadeImplProvider));
      this.matrixRoomFacadeProvider = DoubleCheck.provider(MatrixRoomFacadeFactory.create(matrixModule, matrixRoomFacadeImplProvider));
      this.matrixMessagingFacadeImplProvider = DoubleCheck.provider(MatrixMessagingFacadeFactory.create(matrixModule, matrixFacadeImplProvider, matrixRoomFacadeImplProvider));
      this.matrixMessagingFacadeProvider = DoubleCheck.provider(MatrixMessagingFacadeFactory2.create(matrixModule, matrixMessagingFacadeImplProvider));
      this.matrixMediaFacadeImplProvider = DoubleCheck.provider(MatrixMediaFacadeImplFactory.create(matrixModule, matrixFacadeImplProvider, matrixRoomFacadeImplProvider));
      this.matrixMediaFacadeProvider = DoubleCheck.provider(MatrixMediaFacadeFactory.create(matrixModule, matrixMediaFacadeImplProvider));
      this.eventMapperServiceProvider = DoubleCheck.provider(EventMapperServiceFactory.create(matrixModule));
      // The member message filter and the visibility filter feed the ChatMessage chain; the
      // other-user, presence and self-mention filters feed the ChatEvent chain built through the
      // sync module.
      this.memberMessageFilterProvider = DoubleCheck.provider(RepositoryStoreFactory.create(signalingModule));
      this.messageVisibilityFilterProvider = DoubleCheck.provider(MessageVisibilityFilterFactory.create());
      this.chatMessageChatFilterChainProvider = DoubleCheck.provider(ChatSessionFactory2.create(syncModule, memberMessageFilterProvider, messageVisibilityFilterProvider));
      this.otherUserEventFilterProvider = DoubleCheck.provider(DataSourceFactory.create(signalingModule));
      this.presenceEventFilterProvider = DoubleCheck.provider(CacheFactory.create(signalingModule));
      this.selfMentionFilterProvider = DoubleCheck.provider(HistoryStoreFactory.create(signalingModule));
      this.chatEventChatFilterChainProvider = DoubleCheck.provider(ChatRoomFactory.create(syncModule, otherUserEventFilterProvider, presenceEventFilterProvider, selfMentionFilterProvider));
      // These seven mappers are used only by getChatRepository. The doctor-info message,
      // doctor-info event and member-join mappers also receive the shared Gson instance.
      this.doctorInfoMessageMapperProvider = DoubleCheck.provider(ChatMapperFactory.create(mapperModule, gsonProvider));
      this.doctorInfoEventMapperProvider = DoubleCheck.provider(MessageMapperFactory.create(mapperModule, gsonProvider));
      this.metadataEventMapperProvider = DoubleCheck.provider(EventMapperFactory.create(mapperModule));
      this.sessionStartMessageMapperProvider = DoubleCheck.provider(AppConfigFactory2.create(mapperModule));
      this.sessionEndMessageMapperProvider = DoubleCheck.provider(RequestMapperFactory.create(mapperModule));
      this.sessionEndEventMapperProvider = DoubleCheck.provider(AppRepositoryFactory.create(mapperModule));
      this.memberJoinMessageMapperProvider = DoubleCheck.provider(ProfileMapperFactory.create(mapperModule, gsonProvider));
    }

    /**
     * Like most getters below, this one returns the component's single cached instance: the first
     * call builds it and its dependencies, and later calls return that same object.
     */
    @Override
    public KeyValueStorage getKeyValueStorage() {
      return keyValueStorageProvider.get();
    }

    @Override
    public FileMessageMapper getFileMessageMapper() {
      return fileMessageMapperProvider.get();
    }

    /**
     * The ChatDoctorRepository instance is returned here as a ChatSessionSource; the same instance
     * is given to every SessionListInteractor created by getSessionListInteractor.
     */
    @Override
    public ChatSessionSource getChatSessionSource() {
      return chatDoctorRepositoryProvider.get();
    }

    /**
     * The session time repository is handed out as a SettingsStore; it reads through the
     * preference store that the flag store and chat store share.
     */
    @Override
    public SettingsStore getSettingsStore() {
      return sessionTimeRepositoryProvider.get();
    }

    @Override
    public ItemsMapper getItemsMapper() {
      return itemsMapperProvider.get();
    }

    @Override
    public ParamMapper getParamMapper() {
      return paramMapperProvider.get();
    }

    /**
     * The first call builds the shared call component if nothing has created it yet; later calls
     * return the same controller.
     */
    @Override
    public CallEntityController getCallEntityController() {
      return callEntityControllerProvider.get();
    }

    @Override
    public FavoriteDoctorsApi getFavoriteDoctorsApi() {
      return favoriteDoctorsApiProvider.get();
    }

    @Override
    public ResultCallback getResultCallback() {
      // The result callback comes from the app module alone and has no other consumer inside this
      // graph.
      return resultCallbackProvider.get();
    }

    @Override
    public LordaVioManager getLordaVioManager() {
      return lordaVioManagerProvider.get();
    }

    @Override
    public ChatSessionCache getChatSessionCache() {
      // The chat session cache returned here is the same instance the call status notifier holds.
      return chatSessionCacheProvider.get();
    }

    @Override
    public FlagStore getFlagStore() {
      return flagStoreProvider.get();
    }

    @Override
    public PushHandler getPushHandler() {
      // Calling this first builds the whole push chain, including the chat message interactor and,
      // through it, the call component.
      return pushHandlerProvider.get();
    }

    @Override
    public CallStatusNotifier getCallStatusNotifier() {
      return callStatusNotifierProvider.get();
    }

    @Override
    public MessageProcessor getMessageProcessor() {
      // The instance returned is the one wired into the call status notifier, so both callers
      // share it.
      return messageProcessorProvider.get();
    }

    @Override
    public CallEntityListener getCallEntityListener() {
      return callEntityListenerProvider.get();
    }

    @Override
    public VideoStreamManager getVideoStreamManager() {
      return videoStreamManagerProvider.get();
    }

    @Override
    public ErrorConsumerFactory getErrorConsumerFactory() {
      // The same error consumer factory is used inside the call component, the flag store and the
      // push handler.
      return errorConsumerFactoryProvider.get();
    }

    /**
     * Returns the ProximityWakeLockManager as a ProximityController; the getter's name is kept as
     * declared by the interface.
     */
    @Override
    public ProximityController getCallStringProvider() {
      return proximityWakeLockManagerProvider.get();
    }

    @Override
    public ErrorObserverFactory getErrorObserverFactory() {
      return errorObserverFactoryProvider.get();
    }

    @Override
    public CallManager getCallManager() {
      // This call manager also goes into the chat message interactor and the call status notifier,
      // so callers share its state.
      return callManagerProvider.get();
    }

    @Override
    public StringSink getStringSink() {
      // The clipboard writer is exposed through the StringSink type; it depends only on the
      // context.
      return clipboardWriterProvider.get();
    }

    @Override
    public ChatStore getChatStore() {
      // The chat store built over the shared preference store; the chat message interactor holds
      // this same instance.
      return chatStoreProvider.get();
    }

    @Override
    public GarvavoApi2 getGarvavoApi() {
      // Returns the aggregate GarvavoApi2, not the raw GarvavoApi binding; no getter exposes the
      // raw API directly.
      return garvavoApi2Provider.get();
    }

    @Override
    public ChatDataMapper getChatDataMapper() {
      return chatDataMapperProvider.get();
    }

    @Override
    public Scheduler getIoScheduler() {
      // The scheduler from schedulerIoProvider, also used by the interactors, flag store and call
      // status notifier.
      return schedulerIoProvider.get();
    }

    @Override
    public PromotionsRepository getPromotionsRepository() {
      // Comes from the analytics module with no further dependencies in this graph.
      return promotionsRepositoryProvider.get();
    }

    @Override
    public ChatSubscription getChatSubscription() {
      return chatSubscriptionProvider.get();
    }

    @Override
    public Scheduler getMainScheduler() {
      // The main scheduler instance, shared with the call component, message processor and both
      // interactors.
      return schedulerMainProvider.get();
    }

    @Override
    public ChatMessageMapper getChatMessageMapper() {
      // The first call builds the composed mapper and its nine part mappers.
      return chatMessageMapperProvider.get();
    }

    @Override
    public NotificationCenter getNotificationCenter() {
      return notificationCenterProvider.get();
    }

    @Override
    public Scheduler getComputationScheduler() {
      // The computation scheduler is otherwise used only by the call component.
      return schedulerComputationProvider.get();
    }

    @Override
    public PermissionChecker getPermissionChecker() {
      return permissionCheckerProvider.get();
    }

    @Override
    public ImageCache getFileStorage() {
      // Returns the ImageCache produced by the app module with the context; the getter's name is
      // kept as declared by the interface.
      return imageCacheProvider.get();
    }

    @Override
    public ScheduleRxFacade getScheduleRxFacade() {
      // Not cached by this component: each call asks ScheduleServiceFactory again with the stored
      // holder, so whether instances repeat depends on that holder.
      return ScheduleServiceFactory.provideInstance(scheduleHolder);
    }

    @Override
    public GarvavoBasicApi getGarvavoBasicApi() {
      // The delegating repository sits over the same GarvavoApi2 that getGarvavoApi returns.
      return delegatingGarvavoRepositoryProvider.get();
    }

    @Override
    public String getAppVersion() {
      // The returned string is read from the token holder through TokenFactory on every call; the
      // component keeps no copy, so whatever the holder yields at call time is returned.
      return TokenFactory.provideToken(tokenHolder);
    }

    @Override
    public SubscriptionApi2 getSubscriptionApi() {
      // SubscriptionApi2 comes from the analytics module, separate from the promotions repository
      // binding.
      return subscriptionApi2Provider.get();
    }

    @Override
    public Context getContext() {
      // The context is also the root input of many bindings above, so this returns the same
      // instance they received.
      return contextProvider.get();
    }

    @Override
    public ChatRepository getChatRepository() {
      // Each call runs the provider method again and returns whatever it produces; only the
      // fourteen inputs are cached. Arguments are evaluated left to right, so the first call
      // builds every facade, filter chain and mapper before the repository is made.
      return MatrixSessionFactory.provideInstance(syncModule, matrixFacadeProvider.get(), matrixRoomFacadeProvider.get(), matrixMessagingFacadeProvider.get(), matrixMediaFacadeProvider.get(), eventMapperServiceProvider.get(), chatMessageChatFilterChainProvider.get(), chatEventChatFilterChainProvider.get(), doctorInfoMessageMapperProvider.get(), doctorInfoEventMapperProvider.get(), metadataEventMapperProvider.get(), sessionStartMessageMapperProvider.get(), sessionEndMessageMapperProvider.get(), sessionEndEventMapperProvider.get(), memberJoinMessageMapperProvider.get());
    }

    @Override
    public SessionListInteractor getSessionListInteractor() {
      // A new interactor is made on every call, but all of them share the I/O and main schedulers,
      // the GarvavoApi2 aggregate and the chat doctor repository held by this component.
      return new SessionListInteractor(schedulerIoProvider.get(), schedulerMainProvider.get(), garvavoApi2Provider.get(), chatDoctorRepositoryProvider.get());
    }
  }
}
