/*
 * Fills a ChatPresenter's dependency fields under Dagger's MembersInjector contract. The
 * constructor keeps 32 providers in final fields. injectMembers then asks each provider once for a
 * value and passes it to a static setter, which writes one presenter field directly. The binder
 * keeps no per-presenter state, so one instance can inject any number of presenters once it is
 * constructed. Provider names, setter names and target fields often disagree, so trace a
 * dependency by its type. For example, the DeclineCallAction from patientRepositoryProvider goes
 * through setDeclineCallInteractor into declineCallInteractor.
 */
package app.presentation;

import app.call.actions.AcceptCallAction;
import app.call.actions.CallStatusNotifier;
import app.call.actions.DeclineCallAction;
import app.chat.MessageProcessor;
import app.chat.filetransfer.SendFileUseCase;
import app.chat.mapping.ChatMessageMapper;
import app.chat.usecase.ChatMembersUseCase;
import app.chat.usecase.ChatNotificationUseCase;
import app.chat.usecase.MessageCheckUseCase;
import app.chat.usecase2.ChatFromParamsUseCase;
import app.chat.usecase2.DoctorAvatarsUseCase;
import app.chat.usecase2.EndChatUseCase;
import app.chat.usecase2.PollDoctorStatusUseCase;
import app.chat.usecase2.PresenceEventsUseCase;
import app.chat.usecase2.StartChatUseCase;
import app.chat.usecase2.CallTimerUseCase;
import app.doctor3.DoctorLoader;
import app.loadtimer.InitLoadingTimerWork;
import app.loadtimer.LoadingTimerWork;
import lordavio.LordaVioEventHandler;
import error.ErrorConsumerFactory;
import error.ErrorObserverFactory;
import permissions.usecase.CheckPermissionsUseCase;
import permissions.usecase.MapPermissionsWithEntitiesUseCase;
import permissions.usecase.MissingPermissionsUseCase;
import usecase.ChatStarter;
import ru.yandex.telemed.core.interactor.ConnectionStatusInteractor;
import ru.yandex.telemed.core.interactor.EventBusInteractor;
import ru.yandex.telemed.core.interactor.ReconnectedChatInteractor;
import ru.yandex.telemed.core.interactor.SendRequestInteractor;
import ru.yandex.telemed.core.interactor.StopCallInteractor;
import dagger.MembersInjector;

/**
 * Static setters that each assign one ChatPresenter field. Some setter names do not match the parameter
 * type or the target field, so go by the body. For example, setAnalytics stores an ErrorConsumerFactory
 * into errorHandlers. No setter checks for null, so passing null clears that field.
 */
public final class ConsultationPresenterBinder implements MembersInjector<ChatPresenter> {
    /**
     * Provider field names follow neither their value types nor the presenter fields, so read the
     * type argument instead. For example, callControllerProvider supplies a
     * PollDoctorStatusUseCase, which setWaitingTimeInteractor stores in waitingTimeInteractor.
     */
    private final javax.inject.Provider<InitLoadingTimerWork> timerStateProvider;
    private final javax.inject.Provider<LoadingTimerWork> callStateProvider;
    private final javax.inject.Provider<MessageProcessor> stateMachineProvider;
    private final javax.inject.Provider<EventBusInteractor> routerProvider;
    private final javax.inject.Provider<DoctorAvatarsUseCase> mediaStateProvider;
    private final javax.inject.Provider<PollDoctorStatusUseCase> callControllerProvider;
    private final javax.inject.Provider<DeclineCallAction> patientRepositoryProvider;
    private final javax.inject.Provider<AcceptCallAction> doctorRepositoryProvider;
    private final javax.inject.Provider<ChatStarter> consultationRouterProvider;
    private final javax.inject.Provider<EndChatUseCase> notifierProvider;
    private final javax.inject.Provider<ChatFromParamsUseCase> chatInteractorProvider;
    private final javax.inject.Provider<SendRequestInteractor> profileInteractorProvider;
    private final javax.inject.Provider<PresenceEventsUseCase> sessionNavigatorProvider;
    private final javax.inject.Provider<StartChatUseCase> symptomsProviderProvider;
    private final javax.inject.Provider<LordaVioEventHandler> taxonomyProviderProvider;
    private final javax.inject.Provider<CallTimerUseCase> paymentInteractorProvider;
    /**
     * Supplies the ConsultationView that setView stores in the presenter's router field.
     */
    private final javax.inject.Provider<ConsultationView> viewProvider;
    private final javax.inject.Provider<ConnectionStatusInteractor> dataStoreProvider;
    /**
     * Supplies an ErrorConsumerFactory rather than anything analytics-related. Its sibling
     * featureTogglesProvider supplies the ErrorObserverFactory that ends up in errorObservers.
     */
    private final javax.inject.Provider<ErrorConsumerFactory> analyticsProvider;
    private final javax.inject.Provider<DoctorLoader> loggerProvider;
    private final javax.inject.Provider<SendFileUseCase> connectionMonitorProvider;
    private final javax.inject.Provider<CallStatusNotifier> schedulerProvider;
    private final javax.inject.Provider<MessageCheckUseCase> errorHandlerProvider;
    private final javax.inject.Provider<ChatMessageMapper> resourceProviderProvider;
    private final javax.inject.Provider<ChatMembersUseCase> messageFormatterProvider;
    private final javax.inject.Provider<ChatNotificationUseCase> preferencesProvider;
    private final javax.inject.Provider<ErrorObserverFactory> featureTogglesProvider;
    private final javax.inject.Provider<MapPermissionsWithEntitiesUseCase> callManagerProvider;
    private final javax.inject.Provider<CheckPermissionsUseCase> audioControllerProvider;
    private final javax.inject.Provider<MissingPermissionsUseCase> videoControllerProvider;
    private final javax.inject.Provider<ReconnectedChatInteractor> loginInteractorProvider;
    private final javax.inject.Provider<StopCallInteractor> sessionInteractorProvider;

    /**
     * No provider is called or checked here, so a null provider shows up only when injectMembers
     * calls get() on it, as a NullPointerException. Every parameter has a distinct type argument,
     * so passing the providers in the wrong order fails to compile instead of crossing wires.
     */
    public ConsultationPresenterBinder(javax.inject.Provider<InitLoadingTimerWork> timerStateProvider, javax.inject.Provider<LoadingTimerWork> callStateProvider, javax.inject.Provider<MessageProcessor> stateMachineProvider, javax.inject.Provider<EventBusInteractor> routerProvider, javax.inject.Provider<DoctorAvatarsUseCase> mediaStateProvider, javax.inject.Provider<PollDoctorStatusUseCase> callControllerProvider, javax.inject.Provider<DeclineCallAction> patientRepositoryProvider, javax.inject.Provider<AcceptCallAction> doctorRepositoryProvider, javax.inject.Provider<ChatStarter> consultationRouterProvider, javax.inject.Provider<EndChatUseCase> notifierProvider, javax.inject.Provider<ChatFromParamsUseCase> chatInteractorProvider, javax.inject.Provider<SendRequestInteractor> profileInteractorProvider, javax.inject.Provider<PresenceEventsUseCase> sessionNavigatorProvider, javax.inject.Provider<StartChatUseCase> symptomsProviderProvider, javax.inject.Provider<LordaVioEventHandler> taxonomyProviderProvider, javax.inject.Provider<CallTimerUseCase> paymentInteractorProvider, javax.inject.Provider<ConsultationView> viewProvider, javax.inject.Provider<ConnectionStatusInteractor> dataStoreProvider, javax.inject.Provider<ErrorConsumerFactory> analyticsProvider, javax.inject.Provider<DoctorLoader> loggerProvider, javax.inject.Provider<SendFileUseCase> connectionMonitorProvider, javax.inject.Provider<CallStatusNotifier> schedulerProvider, javax.inject.Provider<MessageCheckUseCase> errorHandlerProvider, javax.inject.Provider<ChatMessageMapper> resourceProviderProvider, javax.inject.Provider<ChatMembersUseCase> messageFormatterProvider, javax.inject.Provider<ChatNotificationUseCase> preferencesProvider, javax.inject.Provider<ErrorObserverFactory> featureTogglesProvider, javax.inject.Provider<MapPermissionsWithEntitiesUseCase> callManagerProvider, javax.inject.Provider<CheckPermissionsUseCase> audioControllerProvider, javax.inject.Provider<MissingPermissionsUseCase> videoControllerProvider, javax.inject.Provider<ReconnectedChatInteractor> loginInteractorProvider, javax.inject.Provider<StopCallInteractor> sessionInteractorProvider) {
        this.timerStateProvider = timerStateProvider;
        this.callStateProvider = callStateProvider;
        this.stateMachineProvider = stateMachineProvider;
        this.routerProvider = routerProvider;
        this.mediaStateProvider = mediaStateProvider;
        this.callControllerProvider = callControllerProvider;
        this.patientRepositoryProvider = patientRepositoryProvider;
        this.doctorRepositoryProvider = doctorRepositoryProvider;
        this.consultationRouterProvider = consultationRouterProvider;
        this.notifierProvider = notifierProvider;
        this.chatInteractorProvider = chatInteractorProvider;
        this.profileInteractorProvider = profileInteractorProvider;
        this.sessionNavigatorProvider = sessionNavigatorProvider;
        this.symptomsProviderProvider = symptomsProviderProvider;
        this.taxonomyProviderProvider = taxonomyProviderProvider;
        this.paymentInteractorProvider = paymentInteractorProvider;
        this.viewProvider = viewProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.analyticsProvider = analyticsProvider;
        this.loggerProvider = loggerProvider;
        this.connectionMonitorProvider = connectionMonitorProvider;
        this.schedulerProvider = schedulerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.messageFormatterProvider = messageFormatterProvider;
        this.preferencesProvider = preferencesProvider;
        this.featureTogglesProvider = featureTogglesProvider;
        this.callManagerProvider = callManagerProvider;
        this.audioControllerProvider = audioControllerProvider;
        this.videoControllerProvider = videoControllerProvider;
        this.loginInteractorProvider = loginInteractorProvider;
        this.sessionInteractorProvider = sessionInteractorProvider;
    }

    /**
     * Pulls one value from each of the 32 providers at injection time and writes it through the
     * matching setter. No setter reads another field, so the call order only decides the order in
     * which the providers are asked. Whether a value is fresh or shared depends on how each
     * provider was bound. If a provider throws, the fields assigned before it keep their new
     * values and the rest keep whatever they held before.
     */
    @Override
    public void injectMembers(ChatPresenter instance) {
        setTimerState(instance, timerStateProvider.get());
        setCallState(instance, callStateProvider.get());
        setStateMachine(instance, stateMachineProvider.get());
        setAppEventsInteractor(instance, routerProvider.get());
        setChatDoctorInteractor(instance, mediaStateProvider.get());
        setWaitingTimeInteractor(instance, callControllerProvider.get());
        setDeclineCallInteractor(instance, patientRepositoryProvider.get());
        setCallInteractor(instance, doctorRepositoryProvider.get());
        setConsultationRouter(instance, consultationRouterProvider.get());
        setEndChatInteractor(instance, notifierProvider.get());
        setChatInteractor(instance, chatInteractorProvider.get());
        setProfileInteractor(instance, profileInteractorProvider.get());
        setSessionNavigator(instance, sessionNavigatorProvider.get());
        setStartChatInteractor(instance, symptomsProviderProvider.get());
        setTaxonomyProvider(instance, taxonomyProviderProvider.get());
        setCallAnswerInteractor(instance, paymentInteractorProvider.get());
        setView(instance, viewProvider.get());
        setDataStore(instance, dataStoreProvider.get());
        setAnalytics(instance, analyticsProvider.get());
        setFavoriteDoctorInteractor(instance, loggerProvider.get());
        setSendFileInteractor(instance, connectionMonitorProvider.get());
        setCallStatusInteractor(instance, schedulerProvider.get());
        setMessageSender(instance, errorHandlerProvider.get());
        setChatMapper(instance, resourceProviderProvider.get());
        setMessageFormatter(instance, messageFormatterProvider.get());
        setChatHistoryInteractor(instance, preferencesProvider.get());
        setFeatureToggles(instance, featureTogglesProvider.get());
        setCallManager(instance, callManagerProvider.get());
        setAudioController(instance, audioControllerProvider.get());
        setVideoController(instance, videoControllerProvider.get());
        setLoginInteractor(instance, loginInteractorProvider.get());
        setSessionInteractor(instance, sessionInteractorProvider.get());
    }

    /**
     * Stores an InitLoadingTimerWork in initLoadingTimerInteractor.
     */
    public static void setTimerState(ChatPresenter p, InitLoadingTimerWork s) {
        p.initLoadingTimerInteractor = s;
    }

    /**
     * Stores a LoadingTimerWork in loadingTimerInteractor, not in a call-state field.
     */
    public static void setCallState(ChatPresenter p, LoadingTimerWork s) {
        p.loadingTimerInteractor = s;
    }

    /**
     * Despite its name, this puts the MessageProcessor into eventBus. The EventBusInteractor goes
     * into a separate field, set by the next setter.
     */
    public static void setStateMachine(ChatPresenter p, MessageProcessor s) {
        p.eventBus = s;
    }

    /**
     * The EventBusInteractor lands in appEventsInteractor, not in eventBus, which holds the
     * MessageProcessor.
     */
    public static void setAppEventsInteractor(ChatPresenter p, EventBusInteractor s) {
        p.appEventsInteractor = s;
    }

    /**
     * Stores the DoctorAvatarsUseCase supplied by mediaStateProvider under chatDoctorInteractor.
     */
    public static void setChatDoctorInteractor(ChatPresenter p, DoctorAvatarsUseCase s) {
        p.chatDoctorInteractor = s;
    }

    /**
     * Stores the PollDoctorStatusUseCase in waitingTimeInteractor. No timer type is involved in
     * this assignment.
     */
    public static void setWaitingTimeInteractor(ChatPresenter p, PollDoctorStatusUseCase s) {
        p.waitingTimeInteractor = s;
    }

    /**
     * The DeclineCallAction, fed from patientRepositoryProvider, lands in declineCallInteractor.
     */
    public static void setDeclineCallInteractor(ChatPresenter p, DeclineCallAction s) {
        p.declineCallInteractor = s;
    }

    /**
     * The AcceptCallAction, fed from doctorRepositoryProvider, lands in callInteractor, a
     * different field from the one holding the decline action.
     */
    public static void setCallInteractor(ChatPresenter p, AcceptCallAction s) {
        p.callInteractor = s;
    }

    /**
     * Stores a ChatStarter in chatConnectionInteractor.
     */
    public static void setConsultationRouter(ChatPresenter p, ChatStarter s) {
        p.chatConnectionInteractor = s;
    }

    /**
     * The EndChatUseCase, supplied by notifierProvider, is stored in endChatInteractor.
     */
    public static void setEndChatInteractor(ChatPresenter p, EndChatUseCase s) {
        p.endChatInteractor = s;
    }

    /**
     * The ChatFromParamsUseCase goes to createChatInteractor, not to a field named chatInteractor.
     */
    public static void setChatInteractor(ChatPresenter p, ChatFromParamsUseCase s) {
        p.createChatInteractor = s;
    }

    /**
     * Writes the SendRequestInteractor to eventPublisher. Nothing profile-related is assigned
     * here.
     */
    public static void setProfileInteractor(ChatPresenter p, SendRequestInteractor s) {
        p.eventPublisher = s;
    }

    /**
     * The PresenceEventsUseCase, fed from sessionNavigatorProvider, lands in chatEventsInteractor.
     */
    public static void setSessionNavigator(ChatPresenter p, PresenceEventsUseCase s) {
        p.chatEventsInteractor = s;
    }

    /**
     * The StartChatUseCase from symptomsProviderProvider goes to startChatInteractor. The separate
     * ChatStarter lives in chatConnectionInteractor.
     */
    public static void setStartChatInteractor(ChatPresenter p, StartChatUseCase s) {
        p.startChatInteractor = s;
    }

    /**
     * Stores the LordaVioEventHandler in lifecycleInteractor, not in any taxonomy field.
     */
    public static void setTaxonomyProvider(ChatPresenter p, LordaVioEventHandler s) {
        p.lifecycleInteractor = s;
    }

    /**
     * The CallTimerUseCase, fed from paymentInteractorProvider, goes into callAnswerInteractor.
     */
    public static void setCallAnswerInteractor(ChatPresenter p, CallTimerUseCase s) {
        p.callAnswerInteractor = s;
    }

    /**
     * The ConsultationView is stored in router. This setter assigns no field named view.
     */
    public static void setView(ChatPresenter p, ConsultationView s) {
        p.router = s;
    }

    /**
     * The ConnectionStatusInteractor lands in connectionStatusInteractor, despite the data-store
     * name on both the setter and its provider.
     */
    public static void setDataStore(ChatPresenter p, ConnectionStatusInteractor s) {
        p.connectionStatusInteractor = s;
    }

    public static void setAnalytics(ChatPresenter p, ErrorConsumerFactory s) {
        p.errorHandlers = s;
    }

    /**
     * The DoctorLoader, fed from loggerProvider, goes into favoriteDoctorInteractor.
     */
    public static void setFavoriteDoctorInteractor(ChatPresenter p, DoctorLoader s) {
        p.favoriteDoctorInteractor = s;
    }

    /**
     * The SendFileUseCase from connectionMonitorProvider is stored in sendFileInteractor.
     */
    public static void setSendFileInteractor(ChatPresenter p, SendFileUseCase s) {
        p.sendFileInteractor = s;
    }

    /**
     * The CallStatusNotifier from schedulerProvider is stored in callStatusInteractor.
     */
    public static void setCallStatusInteractor(ChatPresenter p, CallStatusNotifier s) {
        p.callStatusInteractor = s;
    }

    /**
     * The MessageCheckUseCase from errorHandlerProvider is stored in messageSender.
     */
    public static void setMessageSender(ChatPresenter p, MessageCheckUseCase s) {
        p.messageSender = s;
    }

    /**
     * The ChatMessageMapper from resourceProviderProvider is stored in chatMapper.
     */
    public static void setChatMapper(ChatPresenter p, ChatMessageMapper s) {
        p.chatMapper = s;
    }

    /**
     * The ChatMembersUseCase goes to messageInteractor. No formatter type is involved.
     */
    public static void setMessageFormatter(ChatPresenter p, ChatMembersUseCase s) {
        p.messageInteractor = s;
    }

    /**
     * The ChatNotificationUseCase, fed from preferencesProvider, is stored in
     * chatHistoryInteractor.
     */
    public static void setChatHistoryInteractor(ChatPresenter p, ChatNotificationUseCase s) {
        p.chatHistoryInteractor = s;
    }

    /**
     * ErrorObserverFactory goes into errorObservers, not into errorHandlers.
     */
    public static void setFeatureToggles(ChatPresenter p, ErrorObserverFactory s) {
        p.errorObservers = s;
    }

    /**
     * The MapPermissionsWithEntitiesUseCase is stored in reminderInteractor.
     */
    public static void setCallManager(ChatPresenter p, MapPermissionsWithEntitiesUseCase s) {
        p.reminderInteractor = s;
    }

    /**
     * The CheckPermissionsUseCase is stored in callStateInteractor, so no audio type takes part in
     * this assignment.
     */
    public static void setAudioController(ChatPresenter p, CheckPermissionsUseCase s) {
        p.callStateInteractor = s;
    }

    /**
     * The MissingPermissionsUseCase is stored in voiceCallInteractor rather than in a video field.
     */
    public static void setVideoController(ChatPresenter p, MissingPermissionsUseCase s) {
        p.voiceCallInteractor = s;
    }

    /**
     * The ReconnectedChatInteractor lands in reconnectedChatInteractor. The login naming matches
     * neither the type nor the field.
     */
    public static void setLoginInteractor(ChatPresenter p, ReconnectedChatInteractor s) {
        p.reconnectedChatInteractor = s;
    }

    /**
     * Stores a StopCallInteractor in stopCallInteractor.
     */
    public static void setSessionInteractor(ChatPresenter p, StopCallInteractor s) {
        p.stopCallInteractor = s;
    }
}
