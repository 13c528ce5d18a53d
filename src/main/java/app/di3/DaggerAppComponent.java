/*
 * Wires each Garvavo screen's presenter, fragment or activity to its dependencies. The Builder
 * collects the parent component and three modules, build() checks them, and the constructor stores
 * the modules and calls initialize. initialize creates one Provider per binding: thin wrappers
 * that forward to the parent component's getters, module-backed factories over callSessionModule,
 * alarmModule and repositoryModule, and use-case factories that combine both kinds. Nothing is
 * built while wiring. Each injectX method later pulls values from those providers and hands them
 * to static injector helpers. No provider is wrapped in a caching layer, so every get() goes back
 * to its factory or getter.
 */
package app.di3;

import android.content.Context;
import app.call.actions.AcceptCallAction;
import app.call.actions.AcceptCallActionFactory;
import app.call.actions.CallStatusNotifier;
import app.call.actions.DeclineCallAction;
import app.call.actions.DeclineCallActionFactory;
import app.call.actions.IsCallActiveUseCase;
import app.call.actions.IsCallActiveUseCaseFactory;
import app.call.actions.PlayAlarmSoundAction;
import app.call.actions.PlayAlarmSoundActionFactory;
import app.call.core.CallManager;
import app.call.ui.CallEntityController;
import app.call.ui.CallEntityListener;
import app.call.ui.VideoStreamManager;
import app.cancel.CancelNavigator;
import app.cancel.CancelPresenter;
import app.cancel.CancelPresenterInjector;
import app.chat.ChatSessionCache;
import app.chat.FlagStore;
import app.chat.ChatStore;
import app.chat.KeyValueStorage;
import app.chat.MessageProcessor;
import app.chat.NotificationCenter;
import app.chat.StringSink;
import app.chat.filetransfer.CancelFileMessageUseCase;
import app.chat.filetransfer.CancelFileMessageUseCaseFactory;
import app.chat.filetransfer.FileMessageUpdateUseCase;
import app.chat.filetransfer.FileMessageUpdateUseCaseFactory;
import app.chat.filetransfer.LoadTokenUseCase;
import app.chat.filetransfer.LoadTokenUseCaseFactory;
import app.chat.filetransfer.ResolveUrlUseCase;
import app.chat.filetransfer.ResolveUrlUseCaseFactory;
import app.chat.filetransfer.SendFileUseCase;
import app.chat.filetransfer.SendFileUseCaseFactory;
import app.chat.filetransfer.UploadChunkCheck;
import app.chat.filetransfer.UploadChunkCheckFactory;
import app.chat.mapper.ChatLoginCredentialsMapper;
import app.chat.mapper.ChatLoginCredentialsMapperFactory;
import app.chat.mapping.ChatMessageMapper;
import app.chat.usecase.ChatMembersUseCase;
import app.chat.usecase.ChatMembersUseCaseFactory;
import app.chat.usecase.ChatNotificationUseCase;
import app.chat.usecase.ChatNotificationUseCaseFactory;
import app.chat.usecase.MessageCheckUseCase;
import app.chat.usecase.MessageCheckUseCaseFactory;
import app.chat.usecase2.CallTimerUseCase;
import app.chat.usecase2.CallTimerUseCaseFactory;
import app.chat.usecase2.ChatFromParamsUseCase;
import app.chat.usecase2.ChatFromParamsUseCaseFactory;
import app.chat.usecase2.DoctorAvatarsUseCase;
import app.chat.usecase2.DoctorAvatarsUseCaseFactory;
import app.chat.usecase2.EndChatUseCase;
import app.chat.usecase2.EndChatUseCaseFactory;
import app.chat.usecase2.EndSessionUseCase;
import app.chat.usecase2.EndSessionUseCaseFactory;
import app.chat.usecase2.PollDoctorStatusUseCase;
import app.chat.usecase2.PollDoctorStatusUseCaseFactory;
import app.chat.usecase2.PresenceEventsUseCase;
import app.chat.usecase2.PresenceEventsUseCaseFactory;
import app.chat.usecase2.StartChatUseCase;
import app.chat.usecase2.StartChatUseCaseFactory;
import app.di4.AlarmManagerFactory;
import app.di4.AlarmModule;
import app.di4.AppConfigFactory;
import app.di4.AttachRouterFactory;
import app.di4.CallNotifierFactory;
import app.di4.CallScreenFactory;
import app.di4.CallSessionModule;
import app.di4.CallStateFactory;
import app.di4.ChatPresenterFactory2;
import app.di4.ChatRepositoryFactory;
import app.di4.ClockFactory;
import app.di4.ReminderFactory;
import app.di4.RepositoryModule;
import app.di4.SchedulerHandleFactory;
import app.di4.SecondaryDataFactory;
import app.di4.ServerUrlFactory;
import app.di4.SessionFactory;
import app.di4.SessionRefresherFactory;
import app.di4.SessionStoreFactory;
import app.di4.TimerFactory;
import app.doctor3.DoctorLoader;
import app.doctor3.DoctorLoaderFactory;
import app.doctor3.FavoriteDoctorCommand;
import app.doctor3.FavoriteDoctorCommandFactory;
import app.loadtimer.InitLoadingTimerWork;
import app.loadtimer.InitLoadingTimerWorkFactory;
import app.loadtimer.LoadingTimerWork;
import app.loadtimer.LoadingTimerWorkFactory;
import app.permissionscreen.PermissionsPresenter;
import app.permissionscreen.PermissionsPresenterMembersInjector;
import app.presentation.ChatPresenter;
import app.presentation.ConsultationPresenterBinder;
import app.presentation.ConsultationView;
import app.presentation.DoctorChatFragment;
import app.presentation.ViewStateBinder;
import app.promotions.PromotionsPresenter;
import app.promotions.PromotionsPresenterInjector;
import app.promotions3.PromotionsRepository;
import app.promotions3.SubscriptionApi2;
import app.sdk.ResultCallback;
import app.session.cancel.CancelSessionPresenter;
import app.session.cancel.CancelSessionPresenterInjector;
import app.setup.PhoneCallHandler;
import app.setup.SetupPresenter;
import app.setup.SetupPresenterInjector;
import app.zaltevex.DoctorRouter;
import app.zaltevex.ZalteVexPresenter;
import app.zaltevex.ZalteVexPresenterInjector;
import avatar.AvatarConsumer;
import avatar.AvatarConsumerFactory;
import call.ui.CallNavigator;
import dagger.internal.Preconditions;
import error.ErrorConsumerFactory;
import error.ErrorObserverFactory;
import garvavo.attach.AttachFilePresenter;
import garvavo.attach.AttachFilePresenterInjector;
import garvavo.attach.AttachFragment;
import garvavo.attach.AttachRouter;
import garvavo.call.VideoFragment;
import garvavo.call.VideoFragmentMembersInjector;
import garvavo.mapper.ItemsMapper;
import garvavo.permission.PermissionChecker;
import garvavo.permission.PermissionController;
import garvavo.repository.ChatSessionSource;
import garvavo.repository.ChatSubscription;
import garvavo.repository.FavoriteDoctorsApi;
import garvavo.repository.GarvavoApi2;
import garvavo.repository.GarvavoBasicApi;
import garvavo.repository.SettingsStore;
import garvavo.session.ui2.SessionDetailsPresenter;
import garvavo.session.ui2.SessionDetailsPresenterInjector;
import garvavo.session.ui2.SessionDetailsRouter;
import garvavo.upload.UploadFilePresenter;
import garvavo.upload.UploadFilePresenterInjector;
import garvavo.usecase.CallEntityUseCase;
import garvavo.usecase.CallEntityUseCase_Factory;
import garvavo.usecase.SaveCallEntityUseCase;
import garvavo.usecase.SaveCallEntityUseCaseFactory;
import garvavo.usecase.SaveFlagUseCase;
import garvavo.usecase.SaveFlagUseCaseFactory;
import io.reactivex.Scheduler;
import javax.inject.Provider;
import lordavio.LordaVioEventHandler;
import lordavio.LordaVioEventHandlerFactory;
import lordavio.LordaVioSubject;
import lordavio.LordaVioSubjectFactory;
import navigation.PermissionRequester;
import permissions.usecase.ApplyPermissionsUseCase;
import permissions.usecase.ApplyPermissionsUseCaseFactory;
import permissions.usecase.CheckPermissionsUseCase;
import permissions.usecase.CheckPermissionsUseCaseFactory;
import permissions.usecase.MapPermissionsUseCase;
import permissions.usecase.MapPermissionsUseCaseFactory;
import permissions.usecase.MapPermissionsWithEntitiesUseCase;
import permissions.usecase.MapPermissionsWithEntitiesUseCaseFactory;
import permissions.usecase.MissingPermissionsUseCase;
import permissions.usecase.MissingPermissionsUseCaseFactory;
import renvolin.ReasonsPresenter;
import renvolin.ReasonsPresenterMembersInjector;
import ru.yandex.garvavo.ui.call.CallPresenter;
import ru.yandex.garvavo.ui.main.GarvavoActivity;
import ru.yandex.garvavo.ui.push.call.DoctorCallActivity;
import ru.yandex.garvavo.ui.push.call.DoctorCallPresenter;
import ru.yandex.garvavo.ui.push.call.DoctorCallPresenterInjector;
import ru.yandex.garvavo.ui.push.enter.TorroRelActivity;
import ru.yandex.garvavo.ui.push.enter.TorroRelPresenter;
import ru.yandex.garvavo.ui.reconnect.ReconnectFragment;
import ru.yandex.garvavo.ui.reconnect.ReconnectPresenter;
import ru.yandex.med.schedule.ScheduleRxFacade;
import ru.yandex.telemed.core.interactor.CancelReasonInteractor;
import ru.yandex.telemed.core.interactor.CancelReasonInteractorFactory;
import ru.yandex.telemed.core.interactor.ChatInteractor;
import ru.yandex.telemed.core.interactor.ChatInteractorFactory;
import ru.yandex.telemed.core.interactor.ConnectionStatusInteractor;
import ru.yandex.telemed.core.interactor.ConnectionStatusInteractorFactory;
import ru.yandex.telemed.core.interactor.DoctorEnteredInteractor;
import ru.yandex.telemed.core.interactor.DoctorEnteredInteractorFactory;
import ru.yandex.telemed.core.interactor.EndSessionInteractor;
import ru.yandex.telemed.core.interactor.EndSessionInteractorFactory;
import ru.yandex.telemed.core.interactor.EventBusInteractor;
import ru.yandex.telemed.core.interactor.EventBusInteractorFactory;
import ru.yandex.telemed.core.interactor.PromotionsInteractor;
import ru.yandex.telemed.core.interactor.PromotionsInteractorFactory;
import ru.yandex.telemed.core.interactor.ReconnectedChatInteractor;
import ru.yandex.telemed.core.interactor.ReconnectedChatInteractorFactory;
import ru.yandex.telemed.core.interactor.SaveStringInteractor;
import ru.yandex.telemed.core.interactor.SaveStringInteractorFactory;
import ru.yandex.telemed.core.interactor.SendRequestInteractor;
import ru.yandex.telemed.core.interactor.SendRequestInteractorFactory;
import ru.yandex.telemed.core.interactor.SessionListInteractor;
import ru.yandex.telemed.core.interactor.SessionMediaTypeInteractor;
import ru.yandex.telemed.core.interactor.SessionMediaTypeInteractorFactory;
import ru.yandex.telemed.core.interactor.StopCallInteractor;
import ru.yandex.telemed.core.interactor.StopCallInteractorFactory;
import ru.yandex.telemed.core.managers.AlarmManager;
import ru.yandex.telemed.core.managers.LordaVioManager;
import ru.yandex.telemed.implementation.mapper.ChatDataMapper;
import ru.yandex.telemed.implementation.mapper.ParamMapper;
import ru.yandex.telemed.implementation.mapper.PermissionMapper;
import ru.yandex.telemed.implementation.mapper.PermissionMapperFactory;
import session.SessionPresenter;
import session.SessionPresenterInjector;
import session.SessionRouter;
import torrorel.SessionListener;
import torrorel.TorroRelPresenterInjector;
import ui.mvp.LoadingPresenterInjector;
import ui.mvp.PermissionActivity;
import ui.mvp.PermissionActivityInjector;
import ui.mvp.PermissionPresenter;
import ui.mvp.PermissionPresenterInjector;
import ui.reconnect.ReconnectFieldInjector;
import ui.reconnect.ReconnectListener;
import usecase.CallDurationTimer;
import usecase.CallDurationTimerFactory;
import usecase.CallEndAction;
import usecase.CallEndActionFactory;
import usecase.CallRecordAction;
import usecase.CallRecordActionFactory;
import usecase.ChatStarter;
import usecase.ChatStarterFactory;
import usecase.MuteAction;
import usecase.MuteActionFactory;

/**
 * The session graph of the Garvavo screens, in Dagger's generated form: built per screen over the
 * SDK's GarvavoComponent (its getters are this graph's app-wide bindings) and the screen's alarm and
 * call session modules.
 */
public final class DaggerAppComponent implements SessionInjector {
  /**
   * Module instances kept as fields so initialize can pass them to module-backed factories.
   * callSessionModule is also read again by injectGarvavoActivity on each call, so it must stay
   * available after construction.
   */
  private final AlarmModule alarmModule;
  private final CallSessionModule callSessionModule;
  private final RepositoryModule repositoryModule;

  /**
   * initialize sets each of these fields once, and it runs from the constructor, so none is null
   * once construction returns. They are read by initialize itself as inputs to later factories and
   * by the inject methods. The declaration order here is not the assignment order.
   * playAlarmSoundActionProvider, for one, is declared before alarmManagerProvider but must be
   * assigned after it.
   */
  private Provider<VideoStreamManager> videoStreamManagerProvider;
  private Provider<Scheduler> mainSchedulerProvider;
  private Provider<ErrorConsumerFactory> errorConsumerFactoryProvider;
  private Provider<ChatSessionCache> chatSessionCacheProvider;
  private Provider<ChatDataMapper> chatDataMapperProvider;
  private Provider<String> appVersionProvider;
  private Provider<SessionDetailsRouter> sessionDetailsRouterProvider;
  private Provider<Scheduler> ioSchedulerProvider;
  private Provider<FavoriteDoctorsApi> favoriteDoctorsApiProvider;
  private Provider<FavoriteDoctorCommand> favoriteDoctorCommandProvider;
  private Provider<SessionRouter> sessionRouterProvider;
  private Provider<MessageProcessor> messageProcessorProvider;
  private Provider<DoctorRouter> doctorRouterProvider;
  private Provider<GarvavoApi2> garvavoApiProvider;
  private Provider<CancelReasonInteractor> cancelReasonInteractorProvider;
  private Provider<ChatSubscription> chatSubscriptionProvider;
  private Provider<PresenceEventsUseCase> presenceEventsUseCaseProvider;
  private Provider<CallManager> callManagerProvider;
  private Provider<ChatStore> chatStoreProvider;
  private Provider<ScheduleRxFacade> scheduleRxFacadeProvider;
  private Provider<EndSessionInteractor> endSessionInteractorProvider;
  private Provider<NotificationCenter> notificationCenterProvider;
  private Provider<CancelNavigator> cancelNavigatorProvider;
  private Provider<FlagStore> flagStoreProvider;
  private Provider<PlayAlarmSoundAction> playAlarmSoundActionProvider;
  private Provider<ChatSessionSource> chatSessionSourceProvider;
  private Provider<ChatInteractor> chatInteractorProvider;
  private Provider<CallStatusNotifier> callStatusNotifierProvider;
  private Provider<PermissionMapper> permissionMapperProvider;
  private Provider<PermissionActivity> permissionActivityProvider;
  private Provider<PermissionRequester> permissionRequesterProvider;
  private Provider<PermissionChecker> permissionCheckerProvider;
  private Provider<PermissionController> permissionControllerProvider;
  private Provider<MapPermissionsWithEntitiesUseCase> mapPermissionsWithEntitiesUseCaseProvider;
  private Provider<CheckPermissionsUseCase> checkPermissionsUseCaseProvider;
  private Provider<MissingPermissionsUseCase> missingPermissionsUseCaseProvider;
  private Provider<ru.yandex.garvavo.ui.call.CallRouter> callRouterProvider;
  private Provider<SessionMediaTypeInteractor> sessionMediaTypeInteractorProvider;
  private Provider<EndSessionUseCase> endSessionUseCaseProvider;
  private Provider<SessionListener> sessionListenerProvider;
  private Provider<ErrorObserverFactory> errorObserverFactoryProvider;
  private Provider<StartChatUseCase> startChatUseCaseProvider;
  private Provider<AlarmManager> alarmManagerProvider;
  private Provider<DoctorEnteredInteractor> doctorEnteredInteractorProvider;
  private Provider<ReconnectedChatInteractor> reconnectedChatInteractorProvider;
  private Provider<SessionListInteractor> sessionListInteractorProvider;
  private Provider<PhoneCallHandler> phoneCallHandlerProvider;
  private Provider<SettingsStore> settingsStoreProvider;
  private Provider<InitLoadingTimerWork> initLoadingTimerWorkProvider;
  private Provider<LoadingTimerWork> loadingTimerWorkProvider;
  private Provider<EventBusInteractor> eventBusInteractorProvider;
  private Provider<Context> contextProvider;
  private Provider<AvatarConsumer> avatarConsumerProvider;
  private Provider<DoctorAvatarsUseCase> doctorAvatarsUseCaseProvider;
  private Provider<PollDoctorStatusUseCase> pollDoctorStatusUseCaseProvider;
  private Provider<DeclineCallAction> declineCallActionProvider;
  private Provider<AcceptCallAction> acceptCallActionProvider;
  private Provider<ChatLoginCredentialsMapper> chatLoginCredentialsMapperProvider;
  private Provider<ChatStarter> chatStarterProvider;
  private Provider<EndChatUseCase> endChatUseCaseProvider;
  private Provider<ParamMapper> paramMapperProvider;
  private Provider<ChatFromParamsUseCase> chatFromParamsUseCaseProvider;
  private Provider<SendRequestInteractor> sendRequestInteractorProvider;
  private Provider<LordaVioManager> lordaVioManagerProvider;
  private Provider<LordaVioEventHandler> lordaVioEventHandlerProvider;
  private Provider<CallTimerUseCase> callTimerUseCaseProvider;
  private Provider<ResultCallback> resultCallbackProvider;
  private Provider<ConsultationView> consultationViewProvider;
  private Provider<ConnectionStatusInteractor> connectionStatusInteractorProvider;
  private Provider<GarvavoBasicApi> garvavoBasicApiProvider;
  private Provider<DoctorLoader> doctorLoaderProvider;
  private Provider<KeyValueStorage> keyValueStorageProvider;
  private Provider<SendFileUseCase> sendFileUseCaseProvider;
  private Provider<MessageCheckUseCase> messageCheckUseCaseProvider;
  private Provider<ChatMessageMapper> chatMessageMapperProvider;
  private Provider<ChatMembersUseCase> chatMembersUseCaseProvider;
  private Provider<ChatNotificationUseCase> chatNotificationUseCaseProvider;
  private Provider<StopCallInteractor> stopCallInteractorProvider;
  private Provider<PromotionsRepository> promotionsRepositoryProvider;
  private Provider<SubscriptionApi2> subscriptionApiProvider;
  private Provider<PromotionsInteractor> promotionsInteractorProvider;
  private Provider<StringSink> stringSinkProvider;
  private Provider<SaveStringInteractor> saveStringInteractorProvider;
  private Provider<SaveFlagUseCase> saveFlagUseCaseProvider;
  private Provider<CallEntityUseCase> callEntityUseCaseProvider;
  private Provider<CallDurationTimer> callDurationTimerProvider;
  private Provider<CallEntityListener> callEntityListenerProvider;
  private Provider<CallEntityController> callEntityControllerProvider;
  private Provider<SaveCallEntityUseCase> saveCallEntityUseCaseProvider;
  private Provider<CallNavigator> callNavigatorProvider;
  private Provider<CallEndAction> callEndActionProvider;
  private Provider<MuteAction> muteActionProvider;
  private Provider<IsCallActiveUseCase> isCallActiveUseCaseProvider;
  private Provider<usecase.CallStatusInteractor> callStatusInteractorProvider;
  private Provider<garvavo.call.CallRouter> callRouter2Provider;
  private Provider<CancelFileMessageUseCase> cancelFileMessageUseCaseProvider;
  private Provider<FileMessageUpdateUseCase> fileMessageUpdateUseCaseProvider;
  private Provider<ApplyPermissionsUseCase> applyPermissionsUseCaseProvider;
  private Provider<ru.yandex.telemed.core.interactor.CallStatusInteractor> callStatusInteractor2Provider;
  private Provider<UploadChunkCheck> uploadChunkCheckProvider;
  private Provider<LoadTokenUseCase> loadTokenUseCaseProvider;
  private Provider<ResolveUrlUseCase> resolveUrlUseCaseProvider;
  private Provider<AttachRouter> attachRouterProvider;
  private Provider<LordaVioSubject> lordaVioSubjectProvider;
  private Provider<ItemsMapper> itemsMapperProvider;
  private Provider<MapPermissionsUseCase> mapPermissionsUseCaseProvider;
  private Provider<ReconnectListener> reconnectListenerProvider;
  private Provider<ru.yandex.garvavo.ui.push.call.CallRouter> callRouter3Provider;
  private Provider<CallRecordAction> callRecordActionProvider;

  /**
   * The modules go into fields before initialize runs, because initialize reads
   * this.callSessionModule, this.alarmModule and this.repositoryModule. In the reverse order the
   * module-backed factories would capture null modules. The parent component is only a parameter
   * and is never stored, so it stays reachable only through the Get*Provider wrappers.
   */
  private DaggerAppComponent(GarvavoComponent garvavoComponentParam, AlarmModule alarmModuleParam, CallSessionModule callSessionModuleParam, RepositoryModule repositoryModuleParam) {
    this.alarmModule = alarmModuleParam;
    this.callSessionModule = callSessionModuleParam;
    this.repositoryModule = repositoryModuleParam;
    initialize(garvavoComponentParam);
  }

  /**
   * The only way in from outside. The constructor is private, so a graph is made through the
   * Builder's setters and build().
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Builds the provider graph in dependency order. The factories take the Provider objects
   * themselves, so every provider handed to a factory must already be assigned. A field still null
   * at that point would be captured as null and would only fail later, when something asks the
   * factory for a value.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final GarvavoComponent garvavoComponentParam) {
    // Wrappers over the parent component's getters need no other provider, so they can sit
    // anywhere before their first consumer. The schedulers set here feed nearly every factory
    // below, and the chat session cache feeds about a dozen of them.
    this.videoStreamManagerProvider = new GetVideoStreamManagerProvider(garvavoComponentParam);
    this.mainSchedulerProvider = new GetMainSchedulerProvider(garvavoComponentParam);
    this.errorConsumerFactoryProvider = new GetErrorConsumerFactoryProvider(garvavoComponentParam);
    this.chatSessionCacheProvider = new GetChatSessionCacheProvider(garvavoComponentParam);
    this.chatDataMapperProvider = new GetChatDataMapperProvider(garvavoComponentParam);
    this.appVersionProvider = new GetAppVersionProvider(garvavoComponentParam);
    // The SessionDetailsRouter binding comes from ServerUrlFactory over callSessionModule and the
    // app version string, so appVersionProvider must be set on the line above.
    // SessionDetailsPresenter is its only reader.
    this.sessionDetailsRouterProvider = ServerUrlFactory.create(callSessionModule, appVersionProvider);
    this.ioSchedulerProvider = new GetIoSchedulerProvider(garvavoComponentParam);
    this.favoriteDoctorsApiProvider = new GetFavoriteDoctorsApiProvider(garvavoComponentParam);
    // As in most factories below, the io scheduler comes first and the main scheduler second.
    // FavoriteDoctorsApi comes from the parent component. The resulting command is what
    // SessionPresenter receives as its call service.
    this.favoriteDoctorCommandProvider = new FavoriteDoctorCommandFactory(ioSchedulerProvider, mainSchedulerProvider, favoriteDoctorsApiProvider);
    // SessionRouter, DoctorRouter, CancelNavigator, PermissionActivity, the three call routers,
    // CallNavigator, PhoneCallHandler, SessionListener and AttachRouter all come from
    // single-argument factories over callSessionModule. Their values are therefore decided by that
    // module alone. SessionDetailsRouter, ConsultationView and ReconnectListener also use the
    // module but take extra inputs.
    this.sessionRouterProvider = ClockFactory.create(callSessionModule);
    this.messageProcessorProvider = new GetMessageProcessorProvider(garvavoComponentParam);
    this.doctorRouterProvider = SchedulerHandleFactory.create(callSessionModule);
    this.garvavoApiProvider = new GetGarvavoApiProvider(garvavoComponentParam);
    this.cancelReasonInteractorProvider = new CancelReasonInteractorFactory(ioSchedulerProvider, mainSchedulerProvider, garvavoApiProvider);
    this.chatSubscriptionProvider = new GetChatSubscriptionProvider(garvavoComponentParam);
    // The arguments follow PresenceEventsUseCaseFactory's parameter order. io is its subscribe
    // scheduler, main its observe scheduler, the chat session cache its session store, the message
    // processor its event bus and the chat subscription its connection. That factory builds a new
    // use case on each get(), so CancelPresenter, TorroRelPresenter, ChatPresenter and
    // CancelSessionPresenter each receive their own instance.
    this.presenceEventsUseCaseProvider = PresenceEventsUseCaseFactory.create(ioSchedulerProvider, mainSchedulerProvider, chatSessionCacheProvider, messageProcessorProvider, chatSubscriptionProvider);
    this.callManagerProvider = new GetCallManagerProvider(garvavoComponentParam);
    this.chatStoreProvider = new GetChatStoreProvider(garvavoComponentParam);
    this.scheduleRxFacadeProvider = new GetScheduleRxFacadeProvider(garvavoComponentParam);
    // EndSessionInteractor takes nine providers, the widest fan-in in this graph. All of them must
    // exist by this line, including chatStoreProvider and scheduleRxFacadeProvider set just above.
    // CancelPresenter, CancelSessionPresenter and ReasonsPresenter read it.
    this.endSessionInteractorProvider = new EndSessionInteractorFactory(ioSchedulerProvider, mainSchedulerProvider, chatSessionCacheProvider, garvavoApiProvider, messageProcessorProvider, callManagerProvider, chatSubscriptionProvider, chatStoreProvider, scheduleRxFacadeProvider);
    this.notificationCenterProvider = new GetNotificationCenterProvider(garvavoComponentParam);
    this.cancelNavigatorProvider = AppConfigFactory.create(callSessionModule);
    this.flagStoreProvider = new GetFlagStoreProvider(garvavoComponentParam);
    this.chatSessionSourceProvider = new GetChatSessionSourceProvider(garvavoComponentParam);
    // ChatInteractor is built over the parent's ChatSessionSource and the session cache. The call
    // presenters read it under different roles: media session interactor in CallPresenter, call
    // status interactor in call.ui.CallPresenter2 and doctor interactor in
    // garvavo.call.CallPresenter2.
    this.chatInteractorProvider = ChatInteractorFactory.create(ioSchedulerProvider, mainSchedulerProvider, chatSessionSourceProvider, chatSessionCacheProvider);
    this.callStatusNotifierProvider = new GetCallStatusNotifierProvider(garvavoComponentParam);
    // PermissionMapperFactory.create() takes no inputs. This same provider later feeds both the
    // permission controller and PermissionActivity's injected mapper.
    this.permissionMapperProvider = PermissionMapperFactory.create();
    // Permission chain that must stay in this order. The activity comes from callSessionModule,
    // the requester from repositoryModule over that activity, and the controller from
    // repositoryModule over mapper, requester and the parent's permission checker. Moving the
    // controller line above the requester line would hand its factory a null provider.
    this.permissionActivityProvider = SessionFactory.create(callSessionModule);
    this.permissionRequesterProvider = ChatRepositoryFactory.create(repositoryModule, permissionActivityProvider);
    this.permissionCheckerProvider = new GetPermissionCheckerProvider(garvavoComponentParam);
    this.permissionControllerProvider = ChatPresenterFactory2.create(repositoryModule, permissionMapperProvider, permissionRequesterProvider, permissionCheckerProvider);
    // Five permission use cases share the same three inputs: io, main and the permission
    // controller. They are this one, check, missing, apply and map, and they differ only in which
    // factory wraps them.
    this.mapPermissionsWithEntitiesUseCaseProvider = MapPermissionsWithEntitiesUseCaseFactory.create(ioSchedulerProvider, mainSchedulerProvider, permissionControllerProvider);
    this.checkPermissionsUseCaseProvider = CheckPermissionsUseCaseFactory.create(ioSchedulerProvider, mainSchedulerProvider, permissionControllerProvider);
    this.missingPermissionsUseCaseProvider = MissingPermissionsUseCaseFactory.create(ioSchedulerProvider, mainSchedulerProvider, permissionControllerProvider);
    this.callRouterProvider = CallStateFactory.create(callSessionModule);
    this.sessionMediaTypeInteractorProvider = new SessionMediaTypeInteractorFactory(ioSchedulerProvider, mainSchedulerProvider, chatSessionCacheProvider, chatStoreProvider);
    this.endSessionUseCaseProvider = new EndSessionUseCaseFactory(ioSchedulerProvider, mainSchedulerProvider, chatSessionCacheProvider, callManagerProvider, chatSubscriptionProvider, chatStoreProvider);
    this.sessionListenerProvider = ReminderFactory.create(callSessionModule);
    this.errorObserverFactoryProvider = new GetErrorObserverFactoryProvider(garvavoComponentParam);
    // StartChatUseCase receives the io scheduler in both of its first two scheduler slots, then
    // main. AlarmManagerFactory is the only other factory here that takes io twice. It also needs
    // errorObserverFactoryProvider, assigned on the line above.
    this.startChatUseCaseProvider = new StartChatUseCaseFactory(ioSchedulerProvider, ioSchedulerProvider, mainSchedulerProvider, errorConsumerFactoryProvider, errorObserverFactoryProvider, chatSessionCacheProvider, callManagerProvider, permissionControllerProvider);
    // The only use of alarmModule. AlarmManager is built from it with io twice and the error
    // consumer factory. It must come before the two factories that depend on it,
    // PlayAlarmSoundAction and DoctorEnteredInteractor.
    this.alarmManagerProvider = AlarmManagerFactory.create(alarmModule, ioSchedulerProvider, ioSchedulerProvider, errorConsumerFactoryProvider);
    // Assigned here rather than near its field's declaration because its factory needs
    // alarmManagerProvider from the previous line. CallPresenter is its only reader.
    this.playAlarmSoundActionProvider = PlayAlarmSoundActionFactory.create(ioSchedulerProvider, mainSchedulerProvider, alarmManagerProvider);
    this.doctorEnteredInteractorProvider = new DoctorEnteredInteractorFactory(ioSchedulerProvider, mainSchedulerProvider, alarmManagerProvider);
    this.reconnectedChatInteractorProvider = new ReconnectedChatInteractorFactory(ioSchedulerProvider, mainSchedulerProvider, garvavoApiProvider);
    // SessionListInteractor comes from the parent component. It is read by TorroRelPresenter and
    // by DoctorCallPresenter, where it fills the call interactor slot.
    this.sessionListInteractorProvider = new GetSessionListInteractorProvider(garvavoComponentParam);
    this.phoneCallHandlerProvider = TimerFactory.create(callSessionModule);
    this.settingsStoreProvider = new GetSettingsStoreProvider(garvavoComponentParam);
    // Both loading-timer works read the parent's SettingsStore, and the second also reads the
    // message processor. ChatPresenter is their only reader, taking them as timer state and call
    // state.
    this.initLoadingTimerWorkProvider = InitLoadingTimerWorkFactory.create(ioSchedulerProvider, mainSchedulerProvider, settingsStoreProvider);
    this.loadingTimerWorkProvider = LoadingTimerWorkFactory.create(ioSchedulerProvider, mainSchedulerProvider, settingsStoreProvider, messageProcessorProvider);
    this.eventBusInteractorProvider = new EventBusInteractorFactory(ioSchedulerProvider, mainSchedulerProvider);
    this.contextProvider = new GetContextProvider(garvavoComponentParam);
    // AvatarConsumer needs the Context wrapper from the previous line. DoctorAvatarsUseCase then
    // combines it with the Garvavo API.
    this.avatarConsumerProvider = AvatarConsumerFactory.create(contextProvider);
    this.doctorAvatarsUseCaseProvider = new DoctorAvatarsUseCaseFactory(ioSchedulerProvider, mainSchedulerProvider, garvavoApiProvider, avatarConsumerProvider);
    this.pollDoctorStatusUseCaseProvider = new PollDoctorStatusUseCaseFactory(ioSchedulerProvider, mainSchedulerProvider, garvavoApiProvider);
    // The decline and accept actions take the same five inputs. The decline action is read in four
    // places: ChatPresenter, both CallPresenter2 classes and DoctorCallPresenter. The accept
    // action is read only by ChatPresenter.
    this.declineCallActionProvider = DeclineCallActionFactory.create(ioSchedulerProvider, mainSchedulerProvider, messageProcessorProvider, chatSessionCacheProvider, callManagerProvider);
    this.acceptCallActionProvider = AcceptCallActionFactory.create(ioSchedulerProvider, mainSchedulerProvider, messageProcessorProvider, chatSessionCacheProvider, callManagerProvider);
    // Uses the shared factory from ChatLoginCredentialsMapperFactory.create(). Each get() still
    // yields a new mapper, which ChatStarter receives through the next line's provider.
    this.chatLoginCredentialsMapperProvider = ChatLoginCredentialsMapperFactory.create();
    this.chatStarterProvider = ChatStarterFactory.create(ioSchedulerProvider, mainSchedulerProvider, callManagerProvider, chatSubscriptionProvider, chatLoginCredentialsMapperProvider, chatStoreProvider);
    this.endChatUseCaseProvider = new EndChatUseCaseFactory(ioSchedulerProvider, mainSchedulerProvider, chatSessionCacheProvider, messageProcessorProvider, callManagerProvider, chatSubscriptionProvider, chatStoreProvider);
    this.paramMapperProvider = new GetParamMapperProvider(garvavoComponentParam);
    this.chatFromParamsUseCaseProvider = new ChatFromParamsUseCaseFactory(ioSchedulerProvider, mainSchedulerProvider, garvavoApiProvider, paramMapperProvider);
    this.sendRequestInteractorProvider = new SendRequestInteractorFactory(ioSchedulerProvider, mainSchedulerProvider, chatSessionCacheProvider);
    this.lordaVioManagerProvider = new GetLordaVioManagerProvider(garvavoComponentParam);
    this.lordaVioEventHandlerProvider = new LordaVioEventHandlerFactory(ioSchedulerProvider, mainSchedulerProvider, lordaVioManagerProvider);
    this.callTimerUseCaseProvider = new CallTimerUseCaseFactory(ioSchedulerProvider, mainSchedulerProvider, chatSessionCacheProvider);
    this.resultCallbackProvider = new GetResultCallbackProvider(garvavoComponentParam);
    // ConsultationView comes from callSessionModule together with the parent's ResultCallback and
    // the app version. Both ChatPresenter (setView) and DoctorChatFragment (setViewState) read
    // this one provider.
    this.consultationViewProvider = SessionStoreFactory.create(callSessionModule, resultCallbackProvider, appVersionProvider);
    this.connectionStatusInteractorProvider = new ConnectionStatusInteractorFactory(ioSchedulerProvider, mainSchedulerProvider, callManagerProvider);
    this.garvavoBasicApiProvider = new GetGarvavoBasicApiProvider(garvavoComponentParam);
    this.doctorLoaderProvider = new DoctorLoaderFactory(ioSchedulerProvider, mainSchedulerProvider, garvavoBasicApiProvider);
    this.keyValueStorageProvider = new GetKeyValueStorageProvider(garvavoComponentParam);
    this.sendFileUseCaseProvider = new SendFileUseCaseFactory(ioSchedulerProvider, mainSchedulerProvider, chatSessionCacheProvider, keyValueStorageProvider, messageProcessorProvider);
    this.messageCheckUseCaseProvider = new MessageCheckUseCaseFactory(ioSchedulerProvider, mainSchedulerProvider, chatSessionCacheProvider);
    this.chatMessageMapperProvider = new GetChatMessageMapperProvider(garvavoComponentParam);
    this.chatMembersUseCaseProvider = new ChatMembersUseCaseFactory(ioSchedulerProvider, mainSchedulerProvider, chatSessionCacheProvider);
    this.chatNotificationUseCaseProvider = new ChatNotificationUseCaseFactory(ioSchedulerProvider, mainSchedulerProvider, chatSessionCacheProvider, messageProcessorProvider);
    this.stopCallInteractorProvider = new StopCallInteractorFactory(ioSchedulerProvider, mainSchedulerProvider, chatSessionCacheProvider, callManagerProvider, chatSubscriptionProvider, chatStoreProvider);
    this.promotionsRepositoryProvider = new GetPromotionsRepositoryProvider(garvavoComponentParam);
    this.subscriptionApiProvider = new GetSubscriptionApiProvider(garvavoComponentParam);
    this.promotionsInteractorProvider = new PromotionsInteractorFactory(ioSchedulerProvider, mainSchedulerProvider, promotionsRepositoryProvider, subscriptionApiProvider);
    this.stringSinkProvider = new GetStringSinkProvider(garvavoComponentParam);
    this.saveStringInteractorProvider = new SaveStringInteractorFactory(ioSchedulerProvider, mainSchedulerProvider, stringSinkProvider);
    this.saveFlagUseCaseProvider = SaveFlagUseCaseFactory.create(ioSchedulerProvider, mainSchedulerProvider, callManagerProvider);
    // callEntityControllerProvider is set before callEntityUseCaseProvider, even though its field
    // is declared after it, because CallEntityUseCase_Factory takes it as input. The same holds
    // for the listener and SaveCallEntityUseCase three and four lines below.
    this.callEntityControllerProvider = new GetCallEntityControllerProvider(garvavoComponentParam);
    this.callEntityUseCaseProvider = CallEntityUseCase_Factory.create(ioSchedulerProvider, mainSchedulerProvider, callEntityControllerProvider);
    this.callDurationTimerProvider = CallDurationTimerFactory.create(ioSchedulerProvider, mainSchedulerProvider, callManagerProvider);
    this.callEntityListenerProvider = new GetCallEntityListenerProvider(garvavoComponentParam);
    this.saveCallEntityUseCaseProvider = SaveCallEntityUseCaseFactory.create(ioSchedulerProvider, mainSchedulerProvider, callEntityListenerProvider);
    this.callNavigatorProvider = CallScreenFactory.create(callSessionModule);
    this.callEndActionProvider = CallEndActionFactory.create(ioSchedulerProvider, mainSchedulerProvider, callManagerProvider);
    this.muteActionProvider = MuteActionFactory.create(ioSchedulerProvider, mainSchedulerProvider, callManagerProvider);
    this.isCallActiveUseCaseProvider = IsCallActiveUseCaseFactory.create(ioSchedulerProvider, mainSchedulerProvider, callManagerProvider);
    // Two distinct CallStatusInteractor types are wired here, and the fully qualified names keep
    // them apart. This one, from the usecase package, goes to garvavo.call.CallPresenter2. The
    // telemed one, assigned further down, goes to AttachFilePresenter.
    this.callStatusInteractorProvider = usecase.CallStatusInteractorFactory.create(ioSchedulerProvider, mainSchedulerProvider, callManagerProvider);
    this.callRouter2Provider = SecondaryDataFactory.create(callSessionModule);
    this.cancelFileMessageUseCaseProvider = new CancelFileMessageUseCaseFactory(ioSchedulerProvider, mainSchedulerProvider, chatSessionCacheProvider);
    this.fileMessageUpdateUseCaseProvider = new FileMessageUpdateUseCaseFactory(ioSchedulerProvider, mainSchedulerProvider, chatSessionCacheProvider);
    this.applyPermissionsUseCaseProvider = ApplyPermissionsUseCaseFactory.create(ioSchedulerProvider, mainSchedulerProvider, permissionControllerProvider);
    this.callStatusInteractor2Provider = new ru.yandex.telemed.core.interactor.CallStatusInteractorFactory(ioSchedulerProvider, mainSchedulerProvider, callManagerProvider);
    this.uploadChunkCheckProvider = new UploadChunkCheckFactory(ioSchedulerProvider, mainSchedulerProvider, keyValueStorageProvider);
    this.loadTokenUseCaseProvider = new LoadTokenUseCaseFactory(ioSchedulerProvider, mainSchedulerProvider, keyValueStorageProvider);
    this.resolveUrlUseCaseProvider = new ResolveUrlUseCaseFactory(ioSchedulerProvider, mainSchedulerProvider, keyValueStorageProvider);
    this.attachRouterProvider = AttachRouterFactory.create(callSessionModule);
    this.lordaVioSubjectProvider = new LordaVioSubjectFactory(ioSchedulerProvider, mainSchedulerProvider, lordaVioManagerProvider);
    this.itemsMapperProvider = new GetItemsMapperProvider(garvavoComponentParam);
    this.mapPermissionsUseCaseProvider = MapPermissionsUseCaseFactory.create(ioSchedulerProvider, mainSchedulerProvider, permissionControllerProvider);
    // ReconnectListener takes the ResultCallback provider assigned further up, and
    // ReconnectPresenter is its only reader.
    this.reconnectListenerProvider = SessionRefresherFactory.create(callSessionModule, resultCallbackProvider);
    this.callRouter3Provider = CallNotifierFactory.create(callSessionModule);
    // CallRecordAction is read only by DoctorCallPresenter, where it fills the call status slot.
    this.callRecordActionProvider = CallRecordActionFactory.create(ioSchedulerProvider, mainSchedulerProvider, callManagerProvider);
  }

  @Override
  public void injectAttachFragment(AttachFragment arg0) {
  }

  /**
   * Every call fetches the three members again from their providers, so injecting the same
   * fragment twice sets them again.
   */
  @Override
  public void injectVideoFragment(VideoFragment arg0) {
    injectVideoFragmentMembers(arg0);
  }

  /**
   * The stream source, main scheduler and error handler all come from the parent component. A null
   * from any of those getters therefore throws NullPointerException here, while the fragment is
   * being injected.
   */
  private VideoFragment injectVideoFragmentMembers(VideoFragment instance) {
    VideoFragmentMembersInjector.setStreamSource(instance, videoStreamManagerProvider.get());
    VideoFragmentMembersInjector.setMainScheduler(instance, mainSchedulerProvider.get());
    VideoFragmentMembersInjector.setErrorHandler(instance, errorConsumerFactoryProvider.get());
    return instance;
  }

  /**
   * Reads the activity's presenter field, so that presenter must be set before this runs or the
   * call throws NullPointerException. The router is taken from DataServiceFactory over
   * callSessionModule directly, not from a provider field, so it is asked for again on each call.
   */
  @Override
  public void injectGarvavoActivity(GarvavoActivity arg0) {
    ru.yandex.garvavo.ui.main.GarvavoPresenterInjector.injectRouter(arg0.presenter, app.di4.DataServiceFactory.provideInstance(callSessionModule));
  }

  @Override
  public void injectSessionDetailsPresenter(SessionDetailsPresenter arg0) {
    injectSessionDetailsPresenterMembers(arg0);
  }

  /**
   * SessionDetailsPresenter gets the chat session cache as its interactor, the parent's chat data
   * mapper, and the router from ServerUrlFactory.
   */
  private SessionDetailsPresenter injectSessionDetailsPresenterMembers(SessionDetailsPresenter instance) {
    SessionDetailsPresenterInjector.injectInteractor(instance, chatSessionCacheProvider.get());
    SessionDetailsPresenterInjector.injectMapper(instance, chatDataMapperProvider.get());
    SessionDetailsPresenterInjector.injectRouter(instance, sessionDetailsRouterProvider.get());
    return instance;
  }

  @Override
  public void injectSessionPresenter(SessionPresenter arg0) {
    injectSessionPresenterMembers(arg0);
  }

  /**
   * Besides the favorite-doctor command, SessionPresenter receives both schedulers and the message
   * processor straight from the parent component. Its router comes from callSessionModule through
   * ClockFactory.
   */
  private SessionPresenter injectSessionPresenterMembers(SessionPresenter instance) {
    SessionPresenterInjector.injectCallService(instance, favoriteDoctorCommandProvider.get());
    SessionPresenterInjector.injectMainScheduler(instance, mainSchedulerProvider.get());
    SessionPresenterInjector.injectRouter(instance, sessionRouterProvider.get());
    SessionPresenterInjector.injectEventBus(instance, messageProcessorProvider.get());
    SessionPresenterInjector.injectIoScheduler(instance, ioSchedulerProvider.get());
    return instance;
  }

  @Override
  public void injectZalteVexPresenter(ZalteVexPresenter arg0) {
    injectZalteVexPresenterMembers(arg0);
  }

  /**
   * ZalteVexPresenter gets only its router, taken from callSessionModule through
   * SchedulerHandleFactory.
   */
  private ZalteVexPresenter injectZalteVexPresenterMembers(ZalteVexPresenter instance) {
    ZalteVexPresenterInjector.injectRouter(instance, doctorRouterProvider.get());
    return instance;
  }

  @Override
  public void injectUploadViewPresenter(app.upload.view.UploadPresenter arg0) {
  }

  @Override
  public void injectCancelPresenter(CancelPresenter arg0) {
    injectCancelPresenterMembers(arg0);
  }

  /**
   * Seven members. The presence use case is a new instance for this presenter. The cancel
   * navigator comes from callSessionModule and is also read by PromotionsPresenter,
   * CancelSessionPresenter and ReasonsPresenter. The notification center fills the resources slot.
   */
  private CancelPresenter injectCancelPresenterMembers(CancelPresenter instance) {
    CancelPresenterInjector.injectCancelReasonInteractor(instance, cancelReasonInteractorProvider.get());
    CancelPresenterInjector.injectSessionManager(instance, presenceEventsUseCaseProvider.get());
    CancelPresenterInjector.injectCancelSessionInteractor(instance, endSessionInteractorProvider.get());
    CancelPresenterInjector.injectNotifications(instance, errorConsumerFactoryProvider.get());
    CancelPresenterInjector.injectResources(instance, notificationCenterProvider.get());
    CancelPresenterInjector.injectNavigator(instance, cancelNavigatorProvider.get());
    CancelPresenterInjector.injectAnalytics(instance, messageProcessorProvider.get());
    return instance;
  }

  @Override
  public void injectCallPresenter(CallPresenter arg0) {
    injectCallPresenterMembers(arg0);
  }

  /**
   * The progress view comes first and is set the same way, from the parent's FlagStore, for
   * ChatPresenter and both CallPresenter2 classes. The call-specific injector then sets nine
   * members, among them the three permission use cases built over the permission controller.
   */
  private CallPresenter injectCallPresenterMembers(CallPresenter instance) {
    LoadingPresenterInjector.injectProgressView(instance, flagStoreProvider.get());
    ru.yandex.garvavo.ui.call.CallPresenterInjector.injectCallEvents(instance, playAlarmSoundActionProvider.get());
    ru.yandex.garvavo.ui.call.CallPresenterInjector.injectErrorHandler(instance, errorConsumerFactoryProvider.get());
    ru.yandex.garvavo.ui.call.CallPresenterInjector.injectMediaSessionInteractor(instance, chatInteractorProvider.get());
    ru.yandex.garvavo.ui.call.CallPresenterInjector.injectCallStatusInteractor(instance, callStatusNotifierProvider.get());
    ru.yandex.garvavo.ui.call.CallPresenterInjector.injectPermissionList(instance, mapPermissionsWithEntitiesUseCaseProvider.get());
    ru.yandex.garvavo.ui.call.CallPresenterInjector.injectPermissionState(instance, checkPermissionsUseCaseProvider.get());
    ru.yandex.garvavo.ui.call.CallPresenterInjector.injectPermissionRequest(instance, missingPermissionsUseCaseProvider.get());
    ru.yandex.garvavo.ui.call.CallPresenterInjector.injectRouter(instance, callRouterProvider.get());
    ru.yandex.garvavo.ui.call.CallPresenterInjector.injectMediaType(instance, sessionMediaTypeInteractorProvider.get());
    return instance;
  }

  @Override
  public void injectTorroRelPresenter(TorroRelPresenter arg0) {
    injectTorroRelPresenterMembers(arg0);
  }

  /**
   * TorroRelPresenter gets seven collaborators. Its session listener comes from callSessionModule
   * and its session list interactor from the parent component. The other five are factory-built
   * use cases, including its own new presence use case.
   */
  private TorroRelPresenter injectTorroRelPresenterMembers(TorroRelPresenter instance) {
    TorroRelPresenterInjector.injectEndSessionUseCase(instance, endSessionUseCaseProvider.get());
    TorroRelPresenterInjector.injectSessionListener(instance, sessionListenerProvider.get());
    TorroRelPresenterInjector.injectPresenceEventsUseCase(instance, presenceEventsUseCaseProvider.get());
    TorroRelPresenterInjector.injectStartChatUseCase(instance, startChatUseCaseProvider.get());
    TorroRelPresenterInjector.injectDoctorEnteredInteractor(instance, doctorEnteredInteractorProvider.get());
    TorroRelPresenterInjector.injectReconnectedChatInteractor(instance, reconnectedChatInteractorProvider.get());
    TorroRelPresenterInjector.injectSessionListInteractor(instance, sessionListInteractorProvider.get());
    return instance;
  }

  @Override
  public void injectDoctorCallActivity(DoctorCallActivity arg0) {
  }

  @Override
  public void injectSetupPresenter(SetupPresenter arg0) {
    injectSetupPresenterMembers(arg0);
  }

  /**
   * SetupPresenter receives only the phone call handler, which callSessionModule supplies through
   * TimerFactory.
   */
  private SetupPresenter injectSetupPresenterMembers(SetupPresenter instance) {
    SetupPresenterInjector.injectPhoneCallHandler(instance, phoneCallHandlerProvider.get());
    return instance;
  }

  @Override
  public void injectChatPresenter(ChatPresenter arg0) {
    injectChatPresenterMembers(arg0);
  }

  /**
   * The largest injection here: 32 setter calls after the progress view. Each call asks its
   * provider once, so ChatPresenter keeps one value per role until it is injected again. Several
   * of these providers also serve other screens under other role names, such as the three
   * permission use cases that DoctorCallPresenter reads as well.
   */
  private ChatPresenter injectChatPresenterMembers(ChatPresenter instance) {
    LoadingPresenterInjector.injectProgressView(instance, flagStoreProvider.get());
    ConsultationPresenterBinder.setTimerState(instance, initLoadingTimerWorkProvider.get());
    ConsultationPresenterBinder.setCallState(instance, loadingTimerWorkProvider.get());
    ConsultationPresenterBinder.setStateMachine(instance, messageProcessorProvider.get());
    ConsultationPresenterBinder.setAppEventsInteractor(instance, eventBusInteractorProvider.get());
    ConsultationPresenterBinder.setChatDoctorInteractor(instance, doctorAvatarsUseCaseProvider.get());
    ConsultationPresenterBinder.setWaitingTimeInteractor(instance, pollDoctorStatusUseCaseProvider.get());
    ConsultationPresenterBinder.setDeclineCallInteractor(instance, declineCallActionProvider.get());
    ConsultationPresenterBinder.setCallInteractor(instance, acceptCallActionProvider.get());
    ConsultationPresenterBinder.setConsultationRouter(instance, chatStarterProvider.get());
    ConsultationPresenterBinder.setEndChatInteractor(instance, endChatUseCaseProvider.get());
    ConsultationPresenterBinder.setChatInteractor(instance, chatFromParamsUseCaseProvider.get());
    ConsultationPresenterBinder.setProfileInteractor(instance, sendRequestInteractorProvider.get());
    ConsultationPresenterBinder.setSessionNavigator(instance, presenceEventsUseCaseProvider.get());
    ConsultationPresenterBinder.setStartChatInteractor(instance, startChatUseCaseProvider.get());
    ConsultationPresenterBinder.setTaxonomyProvider(instance, lordaVioEventHandlerProvider.get());
    ConsultationPresenterBinder.setCallAnswerInteractor(instance, callTimerUseCaseProvider.get());
    ConsultationPresenterBinder.setView(instance, consultationViewProvider.get());
    ConsultationPresenterBinder.setDataStore(instance, connectionStatusInteractorProvider.get());
    ConsultationPresenterBinder.setAnalytics(instance, errorConsumerFactoryProvider.get());
    ConsultationPresenterBinder.setFavoriteDoctorInteractor(instance, doctorLoaderProvider.get());
    ConsultationPresenterBinder.setSendFileInteractor(instance, sendFileUseCaseProvider.get());
    ConsultationPresenterBinder.setCallStatusInteractor(instance, callStatusNotifierProvider.get());
    ConsultationPresenterBinder.setMessageSender(instance, messageCheckUseCaseProvider.get());
    ConsultationPresenterBinder.setChatMapper(instance, chatMessageMapperProvider.get());
    ConsultationPresenterBinder.setMessageFormatter(instance, chatMembersUseCaseProvider.get());
    ConsultationPresenterBinder.setChatHistoryInteractor(instance, chatNotificationUseCaseProvider.get());
    ConsultationPresenterBinder.setFeatureToggles(instance, errorObserverFactoryProvider.get());
    ConsultationPresenterBinder.setCallManager(instance, mapPermissionsWithEntitiesUseCaseProvider.get());
    ConsultationPresenterBinder.setAudioController(instance, checkPermissionsUseCaseProvider.get());
    ConsultationPresenterBinder.setVideoController(instance, missingPermissionsUseCaseProvider.get());
    ConsultationPresenterBinder.setLoginInteractor(instance, reconnectedChatInteractorProvider.get());
    ConsultationPresenterBinder.setSessionInteractor(instance, stopCallInteractorProvider.get());
    return instance;
  }

  @Override
  public void injectPromotionsPresenter(PromotionsPresenter arg0) {
    injectPromotionsPresenterMembers(arg0);
  }

  /**
   * PromotionsPresenter's router is the cancel navigator from callSessionModule. Its referral
   * interactor is SaveStringInteractor, built over the parent's StringSink.
   */
  private PromotionsPresenter injectPromotionsPresenterMembers(PromotionsPresenter instance) {
    PromotionsPresenterInjector.injectPromotionsInteractor(instance, promotionsInteractorProvider.get());
    PromotionsPresenterInjector.injectRouter(instance, cancelNavigatorProvider.get());
    PromotionsPresenterInjector.injectReferralInteractor(instance, saveStringInteractorProvider.get());
    PromotionsPresenterInjector.injectAnalytics(instance, messageProcessorProvider.get());
    return instance;
  }

  /**
   * Overload for call.ui.CallPresenter2. The other injectCallPresenter2 takes
   * garvavo.call.CallPresenter2, and Java picks between them by the argument's static type, so
   * each class gets its own member set.
   */
  @Override
  public void injectCallPresenter2(call.ui.CallPresenter2 arg0) {
    injectCallUiCallPresenter2Members(arg0);
  }

  private call.ui.CallPresenter2 injectCallUiCallPresenter2Members(call.ui.CallPresenter2 instance) {
    LoadingPresenterInjector.injectProgressView(instance, flagStoreProvider.get());
    // saveFlagUseCaseProvider is asked twice, once for the mute role and once for audio sending,
    // so the presenter holds two separate get() results.
    call.ui.CallPresenterInjector.injectMuteInteractor(instance, saveFlagUseCaseProvider.get());
    call.ui.CallPresenterInjector.injectAudioSendUseCase(instance, saveFlagUseCaseProvider.get());
    call.ui.CallPresenterInjector.injectConnectionInteractor(instance, callEntityUseCaseProvider.get());
    call.ui.CallPresenterInjector.injectDurationInteractor(instance, callDurationTimerProvider.get());
    call.ui.CallPresenterInjector.injectStopUseCase(instance, declineCallActionProvider.get());
    call.ui.CallPresenterInjector.injectCallStatusNotifier(instance, callStatusNotifierProvider.get());
    call.ui.CallPresenterInjector.injectAnalytics(instance, errorConsumerFactoryProvider.get());
    call.ui.CallPresenterInjector.injectCallStatusInteractor(instance, chatInteractorProvider.get());
    call.ui.CallPresenterInjector.injectUploadInteractor(instance, sendFileUseCaseProvider.get());
    call.ui.CallPresenterInjector.injectMuteUseCase(instance, saveCallEntityUseCaseProvider.get());
    call.ui.CallPresenterInjector.injectNavigator(instance, callNavigatorProvider.get());
    call.ui.CallPresenterInjector.injectReceiveVideoAction(instance, callEndActionProvider.get());
    call.ui.CallPresenterInjector.injectVideoSendAction(instance, muteActionProvider.get());
    return instance;
  }

  /**
   * This presenter's member set differs from the other overload's. It also takes both schedulers
   * directly, the call-active check and the usecase-package CallStatusInteractor. Its router comes
   * from SecondaryDataFactory.
   */
  @Override
  public void injectCallPresenter2(garvavo.call.CallPresenter2 arg0) {
    injectGarvavoCallCallPresenter2Members(arg0);
  }

  private garvavo.call.CallPresenter2 injectGarvavoCallCallPresenter2Members(garvavo.call.CallPresenter2 instance) {
    LoadingPresenterInjector.injectProgressView(instance, flagStoreProvider.get());
    garvavo.call.CallPresenterInjector.injectMicInteractor(instance, saveFlagUseCaseProvider.get());
    garvavo.call.CallPresenterInjector.injectCameraInteractor(instance, callEntityUseCaseProvider.get());
    garvavo.call.CallPresenterInjector.injectTimerInteractor(instance, callDurationTimerProvider.get());
    garvavo.call.CallPresenterInjector.injectCallInteractor(instance, declineCallActionProvider.get());
    garvavo.call.CallPresenterInjector.injectCallStateInteractor(instance, callStatusNotifierProvider.get());
    garvavo.call.CallPresenterInjector.injectConnectionInteractor(instance, isCallActiveUseCaseProvider.get());
    garvavo.call.CallPresenterInjector.injectAnalyticsTracker(instance, errorConsumerFactoryProvider.get());
    garvavo.call.CallPresenterInjector.injectDoctorInteractor(instance, chatInteractorProvider.get());
    garvavo.call.CallPresenterInjector.injectRemoteVideoInteractor(instance, callStatusInteractorProvider.get());
    garvavo.call.CallPresenterInjector.injectUploadInteractor(instance, sendFileUseCaseProvider.get());
    garvavo.call.CallPresenterInjector.injectIoScheduler(instance, ioSchedulerProvider.get());
    garvavo.call.CallPresenterInjector.injectVideoInteractor(instance, saveCallEntityUseCaseProvider.get());
    garvavo.call.CallPresenterInjector.injectMainScheduler(instance, mainSchedulerProvider.get());
    garvavo.call.CallPresenterInjector.injectRouter(instance, callRouter2Provider.get());
    garvavo.call.CallPresenterInjector.injectLocalPreviewInteractor(instance, muteActionProvider.get());
    return instance;
  }

  @Override
  public void injectUploadFilePresenter(UploadFilePresenter arg0) {
    injectUploadFilePresenterMembers(arg0);
  }

  /**
   * The error consumer factory plus two file use cases, both built over the chat session cache.
   */
  private UploadFilePresenter injectUploadFilePresenterMembers(UploadFilePresenter instance) {
    UploadFilePresenterInjector.injectErrorReporter(instance, errorConsumerFactoryProvider.get());
    UploadFilePresenterInjector.injectChatRepository(instance, cancelFileMessageUseCaseProvider.get());
    UploadFilePresenterInjector.injectUploader(instance, fileMessageUpdateUseCaseProvider.get());
    return instance;
  }

  @Override
  public void injectCancelSessionPresenter(CancelSessionPresenter arg0) {
    injectCancelSessionPresenterMembers(arg0);
  }

  /**
   * The same sources as CancelPresenter, minus the cancel-reason interactor. Here the presence use
   * case fills the reporter role.
   */
  private CancelSessionPresenter injectCancelSessionPresenterMembers(CancelSessionPresenter instance) {
    CancelSessionPresenterInjector.injectReporter(instance, presenceEventsUseCaseProvider.get());
    CancelSessionPresenterInjector.injectSessionInteractor(instance, endSessionInteractorProvider.get());
    CancelSessionPresenterInjector.injectNotifier(instance, errorConsumerFactoryProvider.get());
    CancelSessionPresenterInjector.injectResources(instance, notificationCenterProvider.get());
    CancelSessionPresenterInjector.injectRouter(instance, cancelNavigatorProvider.get());
    CancelSessionPresenterInjector.injectEventBus(instance, messageProcessorProvider.get());
    return instance;
  }

  @Override
  public void injectPermissionPresenter(PermissionPresenter arg0) {
    injectPermissionPresenterMembers(arg0);
  }

  /**
   * Two members: the error consumer factory and the apply-permissions use case over the permission
   * controller.
   */
  private PermissionPresenter injectPermissionPresenterMembers(PermissionPresenter instance) {
    PermissionPresenterInjector.injectErrorConsumer(instance, errorConsumerFactoryProvider.get());
    PermissionPresenterInjector.injectPermissionsInteractor(instance, applyPermissionsUseCaseProvider.get());
    return instance;
  }

  @Override
  public void injectAttachFilePresenter(AttachFilePresenter arg0) {
    injectAttachFilePresenterMembers(arg0);
  }

  /**
   * The chunk check, token load and URL resolve use cases are all built over the parent's
   * KeyValueStorage. The router comes from callSessionModule, and the telemed CallStatusInteractor
   * fills the interactor slot.
   */
  private AttachFilePresenter injectAttachFilePresenterMembers(AttachFilePresenter instance) {
    AttachFilePresenterInjector.injectCallObserver(instance, callStatusNotifierProvider.get());
    AttachFilePresenterInjector.injectInteractor(instance, callStatusInteractor2Provider.get());
    AttachFilePresenterInjector.injectAnalytics(instance, errorConsumerFactoryProvider.get());
    AttachFilePresenterInjector.injectFileLoader(instance, uploadChunkCheckProvider.get());
    AttachFilePresenterInjector.injectFileUrlProvider(instance, loadTokenUseCaseProvider.get());
    AttachFilePresenterInjector.injectUploader(instance, resolveUrlUseCaseProvider.get());
    AttachFilePresenterInjector.injectRouter(instance, attachRouterProvider.get());
    AttachFilePresenterInjector.injectNetworkStatus(instance, muteActionProvider.get());
    return instance;
  }

  @Override
  public void injectReconnectFragment(ReconnectFragment arg0) {
  }

  @Override
  public void injectDoctorChatFragment(DoctorChatFragment arg0) {
    injectDoctorChatFragmentMembers(arg0);
  }

  /**
   * Only the consultation view is set, from the same provider that ChatPresenter's setView uses.
   */
  private DoctorChatFragment injectDoctorChatFragmentMembers(DoctorChatFragment instance) {
    ViewStateBinder.setViewState(instance, consultationViewProvider.get());
    return instance;
  }

  @Override
  public void injectPermissionActivity(PermissionActivity arg0) {
    injectPermissionActivityMembers(arg0);
  }

  /**
   * The mapper comes from the no-argument PermissionMapperFactory, the same provider the
   * permission controller was built over.
   */
  private PermissionActivity injectPermissionActivityMembers(PermissionActivity instance) {
    PermissionActivityInjector.injectPermissionMapper(instance, permissionMapperProvider.get());
    return instance;
  }

  @Override
  public void injectReasonsPresenter(ReasonsPresenter arg0) {
    injectReasonsPresenterMembers(arg0);
  }

  /**
   * ReasonsPresenter shares both of its sources with the cancel screens: the end-session
   * interactor and the cancel navigator.
   */
  private ReasonsPresenter injectReasonsPresenterMembers(ReasonsPresenter instance) {
    ReasonsPresenterMembersInjector.injectInteractor(instance, endSessionInteractorProvider.get());
    ReasonsPresenterMembersInjector.injectRouter(instance, cancelNavigatorProvider.get());
    return instance;
  }

  @Override
  public void injectPermissionsPresenter(PermissionsPresenter arg0) {
    injectPermissionsPresenterMembers(arg0);
  }

  /**
   * Three of the six members are permission use cases over the permission controller. The LordaVio
   * subject, the parent's ItemsMapper and the error consumer factory make up the rest.
   */
  private PermissionsPresenter injectPermissionsPresenterMembers(PermissionsPresenter instance) {
    PermissionsPresenterMembersInjector.injectLifecycleManager(instance, lordaVioSubjectProvider.get());
    PermissionsPresenterMembersInjector.injectErrorHandler(instance, errorConsumerFactoryProvider.get());
    PermissionsPresenterMembersInjector.injectChatListLoader(instance, mapPermissionsWithEntitiesUseCaseProvider.get());
    PermissionsPresenterMembersInjector.injectChatMapper(instance, itemsMapperProvider.get());
    PermissionsPresenterMembersInjector.injectChatGroupLoader(instance, mapPermissionsUseCaseProvider.get());
    PermissionsPresenterMembersInjector.injectChatCancelLoader(instance, missingPermissionsUseCaseProvider.get());
    return instance;
  }

  @Override
  public void injectUploadPresenter(upload.UploadPresenter arg0) {
  }

  @Override
  public void injectTorroRelActivity(TorroRelActivity arg0) {
  }

  @Override
  public void injectReconnectPresenter(ReconnectPresenter arg0) {
    injectReconnectPresenterMembers(arg0);
  }

  /**
   * The listener comes from callSessionModule with the ResultCallback, and the message processor
   * fills the router slot.
   */
  private ReconnectPresenter injectReconnectPresenterMembers(ReconnectPresenter instance) {
    ReconnectFieldInjector.injectListener(instance, reconnectListenerProvider.get());
    ReconnectFieldInjector.injectRouter(instance, messageProcessorProvider.get());
    return instance;
  }

  @Override
  public void injectDoctorCallPresenter(DoctorCallPresenter arg0) {
    injectDoctorCallPresenterMembers(arg0);
  }

  /**
   * Ten members. Every provider here is also used by other screens, except callRouter3Provider and
   * callRecordActionProvider, which only this presenter reads.
   */
  private DoctorCallPresenter injectDoctorCallPresenterMembers(DoctorCallPresenter instance) {
    DoctorCallPresenterInjector.setCallAcceptInteractor(instance, declineCallActionProvider.get());
    DoctorCallPresenterInjector.setSchedulers(instance, errorConsumerFactoryProvider.get());
    DoctorCallPresenterInjector.setObservePermissionInteractor(instance, mapPermissionsWithEntitiesUseCaseProvider.get());
    DoctorCallPresenterInjector.setCheckPermissionInteractor(instance, checkPermissionsUseCaseProvider.get());
    DoctorCallPresenterInjector.setRequestPermissionInteractor(instance, missingPermissionsUseCaseProvider.get());
    DoctorCallPresenterInjector.setCallRouter(instance, callRouter3Provider.get());
    DoctorCallPresenterInjector.setCallInteractor(instance, sessionListInteractorProvider.get());
    DoctorCallPresenterInjector.setMediaTypeInteractor(instance, sessionMediaTypeInteractorProvider.get());
    DoctorCallPresenterInjector.setSessionInteractor(instance, doctorEnteredInteractorProvider.get());
    DoctorCallPresenterInjector.setCallStatusInteractor(instance, callRecordActionProvider.get());
    return instance;
  }

  /**
   * Collects the graph's four inputs. Each setter returns this for chaining and rejects null at
   * once with NullPointerException, so an unset value can only mean its setter was never called.
   */
  public static final class Builder {
    private GarvavoComponent garvavoComponent;
    private AlarmModule alarmModule;
    private CallSessionModule callSessionModule;
    private RepositoryModule repositoryModule;

    private Builder() {
    }

    public Builder garvavoComponent(GarvavoComponent garvavoComponent) {
      this.garvavoComponent = Preconditions.checkNotNull(garvavoComponent);
      return this;
    }

    public Builder alarmModule(AlarmModule alarmModule) {
      this.alarmModule = Preconditions.checkNotNull(alarmModule);
      return this;
    }

    public Builder callSessionModule(CallSessionModule callSessionModule) {
      this.callSessionModule = Preconditions.checkNotNull(callSessionModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Checks run in a fixed order: AlarmModule, CallSessionModule, then GarvavoComponent, each
     * throwing IllegalStateException when unset. A builder given only the parent component
     * therefore fails on AlarmModule first. RepositoryModule is the only optional input; if unset,
     * a new RepositoryModule is used. The result is typed as SessionInjector, so callers see only
     * the inject methods.
     */
    public SessionInjector build() {
      Preconditions.checkBuilderRequirement(alarmModule, AlarmModule.class);
      Preconditions.checkBuilderRequirement(callSessionModule, CallSessionModule.class);
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      Preconditions.checkBuilderRequirement(garvavoComponent, GarvavoComponent.class);
      return new DaggerAppComponent(garvavoComponent, alarmModule, callSessionModule, repositoryModule);
    }
  }

  /**
   * Each Get*Provider below forwards to one getter of the parent component on every get(), with no
   * caching of its own. checkNotNullFromComponent throws NullPointerException when the getter
   * returns null. A null binding therefore shows up only when an inject method or a factory first
   * asks for it, not when the graph is built. This one is read only by VideoFragment.
   */
  private static final class GetVideoStreamManagerProvider implements Provider<VideoStreamManager> {
    private final GarvavoComponent garvavoComponent;

    GetVideoStreamManagerProvider(GarvavoComponent garvavoComponent) {
      this.garvavoComponent = garvavoComponent;
    }

    @Override
    public VideoStreamManager get() {
      return Preconditions.checkNotNullFromComponent(garvavoComponent.getVideoStreamManager());
    }
  }

  /**
   * The main scheduler is the second scheduler argument of most factories, and SessionPresenter,
   * VideoFragment and garvavo.call.CallPresenter2 also receive it directly.
   */
  private static final class GetMainSchedulerProvider implements Provider<Scheduler> {
    private final GarvavoComponent garvavoComponent;

    GetMainSchedulerProvider(GarvavoComponent garvavoComponent) {
      this.garvavoComponent = garvavoComponent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNullFromComponent(garvavoComponent.getMainScheduler());
    }
  }

  /**
   * Read more widely than any other binding here: injected directly into most presenters and
   * VideoFragment, and given to StartChatUseCase and AlarmManager.
   */
  private static final class GetErrorConsumerFactoryProvider implements Provider<ErrorConsumerFactory> {
    private final GarvavoComponent garvavoComponent;

    GetErrorConsumerFactoryProvider(GarvavoComponent garvavoComponent) {
      this.garvavoComponent = garvavoComponent;
    }

    @Override
    public ErrorConsumerFactory get() {
      return Preconditions.checkNotNullFromComponent(garvavoComponent.getErrorConsumerFactory());
    }
  }

  /**
   * Feeds the progress view of CallPresenter, ChatPresenter and both CallPresenter2 classes.
   */
  private static final class GetFlagStoreProvider implements Provider<FlagStore> {
    private final GarvavoComponent garvavoComponent;

    GetFlagStoreProvider(GarvavoComponent garvavoComponent) {
      this.garvavoComponent = garvavoComponent;
    }

    @Override
    public FlagStore get() {
      return Preconditions.checkNotNullFromComponent(garvavoComponent.getFlagStore());
    }
  }

  /**
   * Input to about a dozen use cases and interactors, and injected directly as
   * SessionDetailsPresenter's interactor.
   */
  private static final class GetChatSessionCacheProvider implements Provider<ChatSessionCache> {
    private final GarvavoComponent garvavoComponent;

    GetChatSessionCacheProvider(GarvavoComponent garvavoComponent) {
      this.garvavoComponent = garvavoComponent;
    }

    @Override
    public ChatSessionCache get() {
      return Preconditions.checkNotNullFromComponent(garvavoComponent.getChatSessionCache());
    }
  }

  /**
   * Read only by SessionDetailsPresenter.
   */
  private static final class GetChatDataMapperProvider implements Provider<ChatDataMapper> {
    private final GarvavoComponent garvavoComponent;

    GetChatDataMapperProvider(GarvavoComponent garvavoComponent) {
      this.garvavoComponent = garvavoComponent;
    }

    @Override
    public ChatDataMapper get() {
      return Preconditions.checkNotNullFromComponent(garvavoComponent.getChatDataMapper());
    }
  }

  /**
   * The app version string, passed with callSessionModule to ServerUrlFactory and
   * SessionStoreFactory.
   */
  private static final class GetAppVersionProvider implements Provider<String> {
    private final GarvavoComponent garvavoComponent;

    GetAppVersionProvider(GarvavoComponent garvavoComponent) {
      this.garvavoComponent = garvavoComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(garvavoComponent.getAppVersion());
    }
  }

  /**
   * The io scheduler, usually the first argument of a factory. StartChatUseCase and AlarmManager
   * take it twice, and two presenters also receive it directly.
   */
  private static final class GetIoSchedulerProvider implements Provider<Scheduler> {
    private final GarvavoComponent garvavoComponent;

    GetIoSchedulerProvider(GarvavoComponent garvavoComponent) {
      this.garvavoComponent = garvavoComponent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNullFromComponent(garvavoComponent.getIoScheduler());
    }
  }

  /**
   * Read only by the favorite-doctor command.
   */
  private static final class GetFavoriteDoctorsApiProvider implements Provider<FavoriteDoctorsApi> {
    private final GarvavoComponent garvavoComponent;

    GetFavoriteDoctorsApiProvider(GarvavoComponent garvavoComponent) {
      this.garvavoComponent = garvavoComponent;
    }

    @Override
    public FavoriteDoctorsApi get() {
      return Preconditions.checkNotNullFromComponent(garvavoComponent.getFavoriteDoctorsApi());
    }
  }

  /**
   * Injected directly into six presenters, including SessionPresenter, CancelPresenter,
   * ChatPresenter and ReconnectPresenter, and given to several use cases such as the presence use
   * case and the call actions.
   */
  private static final class GetMessageProcessorProvider implements Provider<MessageProcessor> {
    private final GarvavoComponent garvavoComponent;

    GetMessageProcessorProvider(GarvavoComponent garvavoComponent) {
      this.garvavoComponent = garvavoComponent;
    }

    @Override
    public MessageProcessor get() {
      return Preconditions.checkNotNullFromComponent(garvavoComponent.getMessageProcessor());
    }
  }

  /**
   * Read by the cancel-reason, end-session and reconnected-chat interactors, the doctor avatar and
   * doctor status use cases, and ChatFromParamsUseCase.
   */
  private static final class GetGarvavoApiProvider implements Provider<GarvavoApi2> {
    private final GarvavoComponent garvavoComponent;

    GetGarvavoApiProvider(GarvavoComponent garvavoComponent) {
      this.garvavoComponent = garvavoComponent;
    }

    @Override
    public GarvavoApi2 get() {
      return Preconditions.checkNotNullFromComponent(garvavoComponent.getGarvavoApi());
    }
  }

  /**
   * The chat subscription feeds the presence use case, both end-session bindings, ChatStarter,
   * EndChatUseCase and StopCallInteractor.
   */
  private static final class GetChatSubscriptionProvider implements Provider<ChatSubscription> {
    private final GarvavoComponent garvavoComponent;

    GetChatSubscriptionProvider(GarvavoComponent garvavoComponent) {
      this.garvavoComponent = garvavoComponent;
    }

    @Override
    public ChatSubscription get() {
      return Preconditions.checkNotNullFromComponent(garvavoComponent.getChatSubscription());
    }
  }

  /**
   * The CallManager is the most shared call binding: end session, start chat, the accept and
   * decline actions, timers, mute, recording and the call status interactors all take it.
   */
  private static final class GetCallManagerProvider implements Provider<CallManager> {
    private final GarvavoComponent garvavoComponent;

    GetCallManagerProvider(GarvavoComponent garvavoComponent) {
      this.garvavoComponent = garvavoComponent;
    }

    @Override
    public CallManager get() {
      return Preconditions.checkNotNullFromComponent(garvavoComponent.getCallManager());
    }
  }

  /**
   * Only AvatarConsumerFactory reads the Context.
   */
  private static final class GetContextProvider implements Provider<Context> {
    private final GarvavoComponent garvavoComponent;

    GetContextProvider(GarvavoComponent garvavoComponent) {
      this.garvavoComponent = garvavoComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(garvavoComponent.getContext());
    }
  }

  /**
   * The chat store feeds both end-session bindings, SessionMediaTypeInteractor, ChatStarter,
   * EndChatUseCase and StopCallInteractor.
   */
  private static final class GetChatStoreProvider implements Provider<ChatStore> {
    private final GarvavoComponent garvavoComponent;

    GetChatStoreProvider(GarvavoComponent garvavoComponent) {
      this.garvavoComponent = garvavoComponent;
    }

    @Override
    public ChatStore get() {
      return Preconditions.checkNotNullFromComponent(garvavoComponent.getChatStore());
    }
  }

  /**
   * Read only by EndSessionInteractor.
   */
  private static final class GetScheduleRxFacadeProvider implements Provider<ScheduleRxFacade> {
    private final GarvavoComponent garvavoComponent;

    GetScheduleRxFacadeProvider(GarvavoComponent garvavoComponent) {
      this.garvavoComponent = garvavoComponent;
    }

    @Override
    public ScheduleRxFacade get() {
      return Preconditions.checkNotNullFromComponent(garvavoComponent.getScheduleRxFacade());
    }
  }

  /**
   * Fills the resources slot of CancelPresenter and CancelSessionPresenter.
   */
  private static final class GetNotificationCenterProvider implements Provider<NotificationCenter> {
    private final GarvavoComponent garvavoComponent;

    GetNotificationCenterProvider(GarvavoComponent garvavoComponent) {
      this.garvavoComponent = garvavoComponent;
    }

    @Override
    public NotificationCenter get() {
      return Preconditions.checkNotNullFromComponent(garvavoComponent.getNotificationCenter());
    }
  }

  /**
   * Read only by ChatInteractor.
   */
  private static final class GetChatSessionSourceProvider implements Provider<ChatSessionSource> {
    private final GarvavoComponent garvavoComponent;

    GetChatSessionSourceProvider(GarvavoComponent garvavoComponent) {
      this.garvavoComponent = garvavoComponent;
    }

    @Override
    public ChatSessionSource get() {
      return Preconditions.checkNotNullFromComponent(garvavoComponent.getChatSessionSource());
    }
  }

  /**
   * Injected directly into CallPresenter, ChatPresenter, both CallPresenter2 classes and
   * AttachFilePresenter.
   */
  private static final class GetCallStatusNotifierProvider implements Provider<CallStatusNotifier> {
    private final GarvavoComponent garvavoComponent;

    GetCallStatusNotifierProvider(GarvavoComponent garvavoComponent) {
      this.garvavoComponent = garvavoComponent;
    }

    @Override
    public CallStatusNotifier get() {
      return Preconditions.checkNotNullFromComponent(garvavoComponent.getCallStatusNotifier());
    }
  }

  /**
   * Read only by the permission controller, together with the mapper and requester.
   */
  private static final class GetPermissionCheckerProvider implements Provider<PermissionChecker> {
    private final GarvavoComponent garvavoComponent;

    GetPermissionCheckerProvider(GarvavoComponent garvavoComponent) {
      this.garvavoComponent = garvavoComponent;
    }

    @Override
    public PermissionChecker get() {
      return Preconditions.checkNotNullFromComponent(garvavoComponent.getPermissionChecker());
    }
  }

  /**
   * Read by StartChatUseCase and by ChatPresenter, where it fills the feature toggles slot.
   */
  private static final class GetErrorObserverFactoryProvider implements Provider<ErrorObserverFactory> {
    private final GarvavoComponent garvavoComponent;

    GetErrorObserverFactoryProvider(GarvavoComponent garvavoComponent) {
      this.garvavoComponent = garvavoComponent;
    }

    @Override
    public ErrorObserverFactory get() {
      return Preconditions.checkNotNullFromComponent(garvavoComponent.getErrorObserverFactory());
    }
  }

  /**
   * Read by TorroRelPresenter and DoctorCallPresenter.
   */
  private static final class GetSessionListInteractorProvider implements Provider<SessionListInteractor> {
    private final GarvavoComponent garvavoComponent;

    GetSessionListInteractorProvider(GarvavoComponent garvavoComponent) {
      this.garvavoComponent = garvavoComponent;
    }

    @Override
    public SessionListInteractor get() {
      return Preconditions.checkNotNullFromComponent(garvavoComponent.getSessionListInteractor());
    }
  }

  /**
   * Read by both loading-timer works.
   */
  private static final class GetSettingsStoreProvider implements Provider<SettingsStore> {
    private final GarvavoComponent garvavoComponent;

    GetSettingsStoreProvider(GarvavoComponent garvavoComponent) {
      this.garvavoComponent = garvavoComponent;
    }

    @Override
    public SettingsStore get() {
      return Preconditions.checkNotNullFromComponent(garvavoComponent.getSettingsStore());
    }
  }

  /**
   * Read only by ChatFromParamsUseCase.
   */
  private static final class GetParamMapperProvider implements Provider<ParamMapper> {
    private final GarvavoComponent garvavoComponent;

    GetParamMapperProvider(GarvavoComponent garvavoComponent) {
      this.garvavoComponent = garvavoComponent;
    }

    @Override
    public ParamMapper get() {
      return Preconditions.checkNotNullFromComponent(garvavoComponent.getParamMapper());
    }
  }

  /**
   * Read by both the LordaVio event handler and the LordaVio subject.
   */
  private static final class GetLordaVioManagerProvider implements Provider<LordaVioManager> {
    private final GarvavoComponent garvavoComponent;

    GetLordaVioManagerProvider(GarvavoComponent garvavoComponent) {
      this.garvavoComponent = garvavoComponent;
    }

    @Override
    public LordaVioManager get() {
      return Preconditions.checkNotNullFromComponent(garvavoComponent.getLordaVioManager());
    }
  }

  /**
   * Read by two module-backed factories, SessionStoreFactory and SessionRefresherFactory.
   */
  private static final class GetResultCallbackProvider implements Provider<ResultCallback> {
    private final GarvavoComponent garvavoComponent;

    GetResultCallbackProvider(GarvavoComponent garvavoComponent) {
      this.garvavoComponent = garvavoComponent;
    }

    @Override
    public ResultCallback get() {
      return Preconditions.checkNotNullFromComponent(garvavoComponent.getResultCallback());
    }
  }

  /**
   * Read only by DoctorLoader.
   */
  private static final class GetGarvavoBasicApiProvider implements Provider<GarvavoBasicApi> {
    private final GarvavoComponent garvavoComponent;

    GetGarvavoBasicApiProvider(GarvavoComponent garvavoComponent) {
      this.garvavoComponent = garvavoComponent;
    }

    @Override
    public GarvavoBasicApi get() {
      return Preconditions.checkNotNullFromComponent(garvavoComponent.getGarvavoBasicApi());
    }
  }

  /**
   * Read by four file use cases: send file, upload chunk check, token load and URL resolve.
   */
  private static final class GetKeyValueStorageProvider implements Provider<KeyValueStorage> {
    private final GarvavoComponent garvavoComponent;

    GetKeyValueStorageProvider(GarvavoComponent garvavoComponent) {
      this.garvavoComponent = garvavoComponent;
    }

    @Override
    public KeyValueStorage get() {
      return Preconditions.checkNotNullFromComponent(garvavoComponent.getKeyValueStorage());
    }
  }

  /**
   * Injected only into ChatPresenter as its chat mapper.
   */
  private static final class GetChatMessageMapperProvider implements Provider<ChatMessageMapper> {
    private final GarvavoComponent garvavoComponent;

    GetChatMessageMapperProvider(GarvavoComponent garvavoComponent) {
      this.garvavoComponent = garvavoComponent;
    }

    @Override
    public ChatMessageMapper get() {
      return Preconditions.checkNotNullFromComponent(garvavoComponent.getChatMessageMapper());
    }
  }

  /**
   * The promotions repository and the subscription API below are read only by
   * PromotionsInteractor.
   */
  private static final class GetPromotionsRepositoryProvider implements Provider<PromotionsRepository> {
    private final GarvavoComponent garvavoComponent;

    GetPromotionsRepositoryProvider(GarvavoComponent garvavoComponent) {
      this.garvavoComponent = garvavoComponent;
    }

    @Override
    public PromotionsRepository get() {
      return Preconditions.checkNotNullFromComponent(garvavoComponent.getPromotionsRepository());
    }
  }

  private static final class GetSubscriptionApiProvider implements Provider<SubscriptionApi2> {
    private final GarvavoComponent garvavoComponent;

    GetSubscriptionApiProvider(GarvavoComponent garvavoComponent) {
      this.garvavoComponent = garvavoComponent;
    }

    @Override
    public SubscriptionApi2 get() {
      return Preconditions.checkNotNullFromComponent(garvavoComponent.getSubscriptionApi());
    }
  }

  /**
   * Read only by SaveStringInteractor.
   */
  private static final class GetStringSinkProvider implements Provider<StringSink> {
    private final GarvavoComponent garvavoComponent;

    GetStringSinkProvider(GarvavoComponent garvavoComponent) {
      this.garvavoComponent = garvavoComponent;
    }

    @Override
    public StringSink get() {
      return Preconditions.checkNotNullFromComponent(garvavoComponent.getStringSink());
    }
  }

  /**
   * Read only by CallEntityUseCase.
   */
  private static final class GetCallEntityControllerProvider implements Provider<CallEntityController> {
    private final GarvavoComponent garvavoComponent;

    GetCallEntityControllerProvider(GarvavoComponent garvavoComponent) {
      this.garvavoComponent = garvavoComponent;
    }

    @Override
    public CallEntityController get() {
      return Preconditions.checkNotNullFromComponent(garvavoComponent.getCallEntityController());
    }
  }

  /**
   * Read only by SaveCallEntityUseCase.
   */
  private static final class GetCallEntityListenerProvider implements Provider<CallEntityListener> {
    private final GarvavoComponent garvavoComponent;

    GetCallEntityListenerProvider(GarvavoComponent garvavoComponent) {
      this.garvavoComponent = garvavoComponent;
    }

    @Override
    public CallEntityListener get() {
      return Preconditions.checkNotNullFromComponent(garvavoComponent.getCallEntityListener());
    }
  }

  /**
   * Read only by PermissionsPresenter.
   */
  private static final class GetItemsMapperProvider implements Provider<ItemsMapper> {
    private final GarvavoComponent garvavoComponent;

    GetItemsMapperProvider(GarvavoComponent garvavoComponent) {
      this.garvavoComponent = garvavoComponent;
    }

    @Override
    public ItemsMapper get() {
      return Preconditions.checkNotNullFromComponent(garvavoComponent.getItemsMapper());
    }
  }
}
