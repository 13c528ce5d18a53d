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
 * Static setters that each assign one ChatPresenter field. Setter names do not match the parameter
 * type or the target field, so go by the body. For example, setRouter stores an EventBusInteractor
 * into serviceInteractor. No setter checks for null, so passing null clears that field.
 */
public final class ConsultationPresenterBinder implements MembersInjector<ChatPresenter> {

    /**
     * Stores an InitLoadingTimerWork in doctorSearchInteractor.
     */
    public static void setTimerState(ChatPresenter p, InitLoadingTimerWork s) {
        p.doctorSearchInteractor = s;
    }

    /**
     * Stores a LoadingTimerWork in loadingInteractor, not in a call-state field.
     */
    public static void setCallState(ChatPresenter p, LoadingTimerWork s) {
        p.loadingInteractor = s;
    }

    /**
     * Stores the MessageProcessor in eventBus.
     */
    public static void setStateMachine(ChatPresenter p, MessageProcessor s) {
        p.eventBus = s;
    }

    public static void setRouter(ChatPresenter p, EventBusInteractor s) {
        p.serviceInteractor = s;
    }

    public static void setMediaState(ChatPresenter p, DoctorAvatarsUseCase s) {
        p.chatDoctorInteractor = s;
    }

    public static void setCallController(ChatPresenter p, PollDoctorStatusUseCase s) {
        p.patientSessionInteractor = s;
    }

    public static void setPatientRepository(ChatPresenter p, DeclineCallAction s) {
        p.updateInteractor = s;
    }

    public static void setDoctorRepository(ChatPresenter p, AcceptCallAction s) {
        p.callInteractor = s;
    }

    /**
     * Stores a ChatStarter in eventStore.
     */
    public static void setConsultationRouter(ChatPresenter p, ChatStarter s) {
        p.eventStore = s;
    }

    public static void setNotifier(ChatPresenter p, EndChatUseCase s) {
        p.sessionLoader = s;
    }

    public static void setChatInteractor(ChatPresenter p, ChatFromParamsUseCase s) {
        p.dataStore = s;
    }

    public static void setProfileInteractor(ChatPresenter p, SendRequestInteractor s) {
        p.eventPublisher = s;
    }

    public static void setSessionNavigator(ChatPresenter p, PresenceEventsUseCase s) {
        p.connectionInteractor = s;
    }

    public static void setSymptomsProvider(ChatPresenter p, StartChatUseCase s) {
        p.profileInteractor = s;
    }

    public static void setTaxonomyProvider(ChatPresenter p, LordaVioEventHandler s) {
        p.lifecycleInteractor = s;
    }

    public static void setPaymentInteractor(ChatPresenter p, CallTimerUseCase s) {
        p.callAnswerInteractor = s;
    }

    /**
     * Stores the view in router, which is the presenter's only ConsultationView reference set
     * here.
     */
    public static void setView(ChatPresenter p, ConsultationView s) {
        p.router = s;
    }

    public static void setDataStore(ChatPresenter p, ConnectionStatusInteractor s) {
        p.sessionObserver = s;
    }

    /**
     * ErrorConsumerFactory goes into errorHandlers, despite the setter name.
     */
    public static void setAnalytics(ChatPresenter p, ErrorConsumerFactory s) {
        p.errorHandlers = s;
    }

    public static void setLogger(ChatPresenter p, DoctorLoader s) {
        p.favoriteDoctorInteractor = s;
    }

    public static void setConnectionMonitor(ChatPresenter p, SendFileUseCase s) {
        p.rateInteractor = s;
    }

    public static void setScheduler(ChatPresenter p, CallStatusNotifier s) {
        p.sessionEventsInteractor = s;
    }

    public static void setErrorHandler(ChatPresenter p, MessageCheckUseCase s) {
        p.messageSender = s;
    }

    public static void setResourceProvider(ChatPresenter p, ChatMessageMapper s) {
        p.chatMapper = s;
    }

    public static void setMessageFormatter(ChatPresenter p, ChatMembersUseCase s) {
        p.messageInteractor = s;
    }

    public static void setPreferences(ChatPresenter p, ChatNotificationUseCase s) {
        p.chatHistoryInteractor = s;
    }

    /**
     * ErrorObserverFactory goes into successHandlers, not into errorHandlers.
     */
    public static void setFeatureToggles(ChatPresenter p, ErrorObserverFactory s) {
        p.successHandlers = s;
    }

    public static void setCallManager(ChatPresenter p, MapPermissionsWithEntitiesUseCase s) {
        p.reminderInteractor = s;
    }

    /**
     * Stores a CheckPermissionsUseCase in callStateInteractor.
     */
    public static void setAudioController(ChatPresenter p, CheckPermissionsUseCase s) {
        p.callStateInteractor = s;
    }

    /**
     * Stores a MissingPermissionsUseCase in voiceCallInteractor.
     */
    public static void setVideoController(ChatPresenter p, MissingPermissionsUseCase s) {
        p.voiceCallInteractor = s;
    }

    public static void setLoginInteractor(ChatPresenter p, ReconnectedChatInteractor s) {
        p.reconnectedChatInteractor = s;
    }

    /**
     * Stores a StopCallInteractor in priceInteractor.
     */
    public static void setSessionInteractor(ChatPresenter p, StopCallInteractor s) {
        p.priceInteractor = s;
    }
}
