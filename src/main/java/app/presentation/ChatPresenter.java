/*
 * Runs the patient side of a consultation chat on top of LoadingPresenter: public fields hold the
 * injected use cases, and asynchronous results come back through RxJava callbacks that update
 * ChatView2 or navigate through router. Streams started through the base class's subscribe carry a
 * number tag, and unsubscribe(3) and unsubscribe(10) later drop tagged ones; the connection-status
 * stream sits in subscriptions instead, which showLoading clears and hideLoading refills. Flags
 * such as isSessionEnded, isSessionAborted and isAuthorizeErrorShown gate later chat events and
 * error dialogs. Many failures go to ChatErrorConsumer subclasses, which log a ChatErrorEvent and
 * then call back in through the static entry points.
 */
package app.presentation;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.chat.usecase.ChatNotificationUseCase;

import app.chat.usecase.MessageCheckUseCase;

import app.chat.usecase.ChatMembersUseCase;

import error.ErrorObserverFactory;

import error.ErrorConsumerFactory;

import permissions.usecase.CheckPermissionsUseCase;
import permissions.usecase.MissingPermissionsUseCase;
import permissions.usecase.MapPermissionsWithEntitiesUseCase;

import com.fernandocejas.arrow.optional.Optional;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import ui.mvp.LoadingPresenter;

import app.garvavo.analytics.DocTapEvent;
import app.garvavo.analytics.StartConsultationDocScreenEvent;
import app.garvavo.analytics.ConsultationStartEvent;
import app.garvavo.analytics.ChatErrorEvent;
import app.garvavo.analytics.DoctorCardClickedEvent;
import app.garvavo.analytics.FavDoctorAbortedPopUpSeenEvent;

import app.zaltevex.ZalteVexData;

import app.chat.event.ChatClearedEvent;
import app.chat.event.ChatEvent;
import app.chat.event.ChatStartedEvent;
import app.chat.event.DoctorInfoEvent;
import app.chat.event.DoctorEvent;
import app.chat.event.TypingEvent;

import app.call.actions.DeclineCallAction;
import app.call.actions.AcceptCallAction;
import app.call.actions.CallStatusNotifier;

import usecase.ChatStarter;
import app.chat.usecase2.DoctorAvatarsUseCase;
import app.chat.usecase2.ChatFromParamsUseCase;
import app.chat.usecase2.CallTimerUseCase;
import app.loadtimer.InitLoadingTimerWork;
import app.loadtimer.LoadingTimerWork;
import app.chat.usecase2.EndChatUseCase;
import app.chat.usecase2.StartChatUseCase;
import app.chat.usecase2.PollDoctorStatusUseCase;
import app.chat.usecase2.PresenceEventsUseCase;

import app.chat.filetransfer.SendFileUseCase;

import app.chat.mapping.ChatMessageMapper;

import app.util.StringUtils;

import lordavio.LordaVioEventHandler;

import chat2.ChatMessageBuilder;

import common.util.CollectionUtils;

import app.doctor3.DoctorLoader;

import app.chat.MessageProcessor;

import io.reactivex.disposables.CompositeDisposable;

import message.ChatMessage;

import ru.yandex.med.call.core.entity.CallInfo;
import ru.yandex.med.call.core.entity.CallStatus;
import ru.yandex.med.call.core.entity.CallType;
import ru.yandex.med.call.core.entity.Flag;
import ru.yandex.med.kit.ui.base.Callback2;
import ru.yandex.garvavo.core.entity.Chat;
import ru.yandex.garvavo.core.entity.ChatDoctor;
import ru.yandex.garvavo.core.entity.Doctor;
import ru.yandex.garvavo.core.entity.Message;
import ru.yandex.garvavo.core.entity.Note;
import ru.yandex.garvavo.core.entity.Session;
import ru.yandex.garvavo.core.entity.CallRequest;
import ru.yandex.garvavo.core.entity.SessionType;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.garvavo.core.entity.events.PresenceEvent;
import ru.yandex.garvavo.core.entity.events.SessionEvent;
import ru.yandex.garvavo.core.entity.events.SessionErrorEvent;
import ru.yandex.garvavo.core.entity.events.SessionMessageEvent;
import ru.yandex.telemed.core.interactor.ReconnectedChatInteractor;
import ru.yandex.telemed.core.interactor.ConnectionStatusInteractor;
import ru.yandex.telemed.core.interactor.StopCallInteractor;
import ru.yandex.telemed.core.interactor.EventBusInteractor;
import ru.yandex.telemed.core.interactor.SendRequestInteractor;
import ru.yandex.telemed.core.managers.LordaVioManager;
import ru.yandex.med.implementation.network.NetworkError;
import ru.yandex.med.http_client.entity.error.NetworkException;
import ru.yandex.garvavo.ui.chat.ProgressDescription;

import events.AppEvent;

import qh.BaseModel;

/**
 * Presenter for the consultation chat screen. onFirstViewAttach starts a session, onChatLoaded
 * stores the chat, and joinChat leads to initChat, which sets up views, messages and chat
 * events. Many methods read chat and callRequest without null checks, so setCallRequest must run
 * before attach.
 */
public class ChatPresenter extends LoadingPresenter<ChatView2> {
    public EndChatUseCase endChatInteractor;
    public StopCallInteractor stopCallInteractor;
    public ConsultationView router;
    public MessageProcessor eventBus;
    public SendRequestInteractor eventPublisher;
    public ChatMembersUseCase messageInteractor;
    public MessageCheckUseCase messageSender;
    public ChatMessageMapper chatMapper;
    public SendFileUseCase sendFileInteractor;
    public StartChatUseCase startChatInteractor;
    public LoadingTimerWork loadingTimerInteractor;
    public ChatStarter chatConnectionInteractor;
    public ConnectionStatusInteractor connectionStatusInteractor;
    public DeclineCallAction declineCallInteractor;
    public ReconnectedChatInteractor reconnectedChatInteractor;
    public ChatNotificationUseCase chatHistoryInteractor;
    public AcceptCallAction callInteractor;
    public CallTimerUseCase callAnswerInteractor;

    public InitLoadingTimerWork initLoadingTimerInteractor;
    public PresenceEventsUseCase chatEventsInteractor;
    public CallStatusNotifier callStatusInteractor;
    public LordaVioEventHandler lifecycleInteractor;
    public ChatFromParamsUseCase createChatInteractor;
    public DoctorLoader favoriteDoctorInteractor;
    public DoctorAvatarsUseCase chatDoctorInteractor;
    public ErrorConsumerFactory errorHandlers;
    public ErrorObserverFactory errorObservers;
    public EventBusInteractor appEventsInteractor;
    public PollDoctorStatusUseCase waitingTimeInteractor;
    public CheckPermissionsUseCase callStateInteractor;
    public MapPermissionsWithEntitiesUseCase reminderInteractor;
    public MissingPermissionsUseCase voiceCallInteractor;
    /**
     * Holds only the connection-status subscription from subscribeToConnectionStatus; the
     * number-tagged streams are kept by the base class instead.
     */
    public final CompositeDisposable subscriptions = new CompositeDisposable();

    /**
     * Favorite doctor fetched by loadFavoriteDoctor; it stays null when the session has no
     * favorite doctor id or the load fails, and openDoctorCallScreen checks for that.
     */
    public Doctor doctor;
    /**
     * Recomputed by each END session event in onSessionEndEvent; while true, presence changes are
     * ignored and openChatWithDoctor goes to payment instead.
     */
    public boolean isSessionEnded;
    /**
     * Set by an ABORTED session event or by a SessionErrorEvent and never cleared; with
     * isSessionEnded it makes isSessionFinished true, which blocks file sending and later session
     * events.
     */
    public boolean isSessionAborted;
    /**
     * Last value from the chat-status stream; hideLoading resubscribes to that stream only while
     * this is false.
     */
    public boolean isConnected;
    /**
     * Set by an app event on the bus. While true, the show-error helpers stay silent so the authorization
     * error stays visible.
     */
    public boolean isAuthorizeErrorShown;
    /**
     * True while waiting for a doctor: set for platform sessions and by resetChatSession, cleared
     * when a doctor is assigned, and passed to showChatWaitingView.
     */
    public boolean isCallPending;

    /**
     * Doctor from the last DoctorInfoEvent; while null, doctor avatars keep loading and
     * createDoctorFromAssignment returns an empty Doctor.
     */
    public DoctorInfoEvent assignedDoctor;
    /**
     * Replaced whole by setChat or onChatLoaded; restoreChatDoctor and onChatDoctorUpdated write
     * its chat doctor.
     */
    public Chat chat;
    /**
     * Its urgent flag decides the back button, the waiting-time load and the chat button action;
     * onCallStatusUpdate clears its video flag after one use.
     */
    public CallRequest callRequest;
    /**
     * Replaced rather than reused in restartTimer, because a cancelled java.util.Timer cannot
     * schedule new tasks.
     */
    public Timer timer = new Timer();
    /**
     * Wall-clock time of the first attach, sent with each ConsultationStartEvent.
     */
    public long startTime;

    // Entry points used by the error handler classes
    public static void closeChatScreen(ChatPresenter presenter) {
        presenter.performCloseChat();
    }

    public static void startChatSessionAction(ChatPresenter presenter) {
        presenter.startChatSession();
    }

    public static void joinChatAction(ChatPresenter presenter) {
        presenter.joinChat();
    }

    public static boolean isNetworkErrorStatus(ChatPresenter presenter, Throwable throwable, NetworkError statusCodes) {
        return presenter.isNetworkError(throwable, statusCodes);
    }

    public static void showErrorAction(ChatPresenter presenter, Throwable throwable) {
        presenter.showError3(throwable);
    }

    public static void showErrorWithRetry(ChatPresenter presenter, Throwable throwable, Callback2 callback2) {
        presenter.showErrorWithAction(throwable, callback2);
    }

    public static void showErrorWithOptions(ChatPresenter presenter, Throwable throwable,
                                            Callback2 callback2, Callback2 callback3) {
        presenter.showErrorWithTwoActions(throwable, callback2, callback3);
    }

    public static void showEmptyStateAction(ChatPresenter presenter) {
        presenter.showEmptyState();
    }

    public static void reportLoadingTimeAction(ChatPresenter presenter) {
        presenter.reportLoadingTime();
    }

    /**
     * Needs a chat with a session, since loadFavoriteDoctor reads its favorite doctor id at once;
     * startChatSession later puts this chat into callRequest.
     */
    public void setChat(Chat chat) {
        this.chat = chat;
        loadFavoriteDoctor();
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        startTime = System.currentTimeMillis();
        subscribeToAppEvents();
        startChatSession();
        startLoadingTimer();
    }

    @Override
    public void showLoading() {
        // Pauses the screen while the base class shows loading: sends STOP to the lifecycle
        // handler, releases the screen lock, publishes ChatClearedEvent and drops the
        // connection-status subscription that hideLoading will recreate.
        super.showLoading();
        lifecycleInteractor.execute(LordaVioManager.CycleEvent.STOP)
                .subscribe(errorObservers.createErrorConsumer());
        getViewState().releaseScreenLock();
        sendInitialRequest();
        subscriptions.clear();
    }

    @Override
    public void hideLoading() {
        // Reverse of showLoading: resubscribes to connection status, reloads messages only when a
        // chat exists, rejoins chat status if disconnected, sends START, keeps the screen on for
        // another five minutes and publishes ChatStartedEvent.
        super.hideLoading();
        subscribeToConnectionStatus();
        if (chat != null) {
            loadMessages();
        }
        reloadIfNeeded();
        lifecycleInteractor.execute(LordaVioManager.CycleEvent.START)
                .subscribe(errorObservers.createErrorConsumer());
        restartTimer();
        sendReadyEvent();
    }

    public void restartTimer() {
        timer.cancel();
        timer = new Timer();
        getViewState().lockScreenOn();
        // 300000 ms is five minutes; after that RefreshTask releases the screen lock, unless
        // restartTimer runs again first and cancels it.
        timer.schedule(new RefreshTask(), 300000L);
    }

    public final void performCloseChat() {
        // Navigates first, then sends CLOSE to the lifecycle handler; errors of that call go to
        // the generic error observer.
        router.showConsultationFinished();
        lifecycleInteractor.execute(LordaVioManager.CycleEvent.CLOSE)
                .subscribe(errorObservers.createErrorConsumer());
    }

    public final void startChatSession() {
        getViewState().showCreateChatProgress(true);
        updateProgressDescription();
        // A chat already set through setChat goes into the request. Otherwise callRequest is sent as
        // is.
        if (chat != null) {
            callRequest.setChat(chat);
        }
        // Tagged 2; success goes to onChatLoaded and failure to SessionErrorHandler, whose retry
        // option calls this method again.
        subscribe(2,
                createChatInteractor.execute(callRequest)
                        .subscribe(createChatConsumer(), createErrorConsumer()));
    }

    public final void loadWaitingTime(String patientId, final String sessionId) {
        // Urgent requests never load a waiting time, so onWaitingTimeLoaded never runs for them.
        if (!callRequest.getUrgent()) {
            subscribe(9,
                    waitingTimeInteractor.execute(patientId, sessionId)
                            .subscribe(this::onWaitingTimeLoaded, errorHandlers.createErrorConsumer()));
        }
    }

    public final void loadChatDoctors(String patientId, final String sessionId) {
        // Tagged 10, which resetChatSession drops; empty lists are filtered out, and any list
        // arriving after assignedDoctor is set is dropped.
        subscribe(10,
                chatDoctorInteractor.execute(patientId, sessionId)
                        .filter(it -> !it.isEmpty())
                        .filter(chatDoctors -> assignedDoctor == null)
                        .subscribe(this::handleDoctorsLoaded, errorHandlers.createErrorConsumer())
        );
    }

    public final void onWaitingTimeLoaded(Optional<String> optional) throws Exception {
        // An absent value leaves the view unchanged; a present one shows the waiting view with the
        // current isCallPending and then the waiting text.
        if (optional.isPresent()) {
            ChatView2 viewState = getViewState();
            viewState.showChatWaitingView(isCallPending);
            viewState.showWaitingTime(optional.get());
        }
    }

    public final void initChatViews() {
        ChatView2 viewState = getViewState();
        // Needs chat, its session and patient; initChat calls this only after a successful join.
        String patientId = chat.getSession().getPatient().getId();
        String sessionId = chat.getSession().getId();
        updateBackButton();
        viewState.showCloseOption();
        loadWaitingTime(patientId, sessionId);
        // Platform or favorite sessions, or requests carrying their own session, skip the doctor
        // choice: progress is hidden and the call is marked pending; other sessions offer the
        // go-to-chat option and load candidate doctor avatars.
        if (isPlatformSession(chat, callRequest)) {
            viewState.showCreateChatProgress(false);
            isCallPending = true;
        } else {
            viewState.showGoToChatOption(true);
            loadChatDoctors(patientId, sessionId);
        }
    }

    /**
     * Keeps the favorite doctor for the analytics event and image in openDoctorCallScreen.
     */
    public final void onDoctorLoaded(Doctor doctor1) {
        doctor = doctor1;
    }

    private void loadFavoriteDoctor() {
        // Reads chat directly, so both callers set chat first. A null or empty id skips the load;
        // failures go straight to the view's showError, bypassing the isAuthorizeErrorShown check.
        String favoriteDoctorId = chat.getSession().getFavoriteDoctorId();
        if (!StringUtils.isNullOrEmpty(favoriteDoctorId)) {
            subscribe(8,
                    favoriteDoctorInteractor.execute(favoriteDoctorId)
                            .subscribe(this::onDoctorLoaded, getViewState()::showError));
        }
    }

    /**
     * Progress is turned off again by onChatEnded, or by HideProgressErrorHandler on failure.
     */
    public final void endChat() {
        getViewState().showProgress(true);
        // Tagged 1; finishSession calls this when an END event reports failure.
        subscribe(1,
                endChatInteractor.execute(chat)
                        .subscribe(this::onChatEnded, new HideProgressErrorHandler(this)));
    }

    public final void onChatEnded(Boolean isSuccess) throws Exception {
        // The Boolean result is not checked: any result hides progress and shows the
        // closed-by-doctor message.
        getViewState().showProgress(false);
        getViewState().showSessionClosedByDoctor();
    }

    /**
     * Ignores its argument; the Boolean parameter lets requestDoctorCall pass this method as its
     * flatMapCompletable mapper.
     */
    public final io.reactivex.CompletableSource stopCall(Boolean isUrgent) throws Exception {
        return stopCallInteractor.execute();
    }

    public final void onDoctorAssigned(DoctorInfoEvent doctorInfo) {
        ChatView2 viewState = getViewState();
        // Copies the session taxonomy's caption and id into the event's time-slot fields before
        // storing it, so later readers of assignedDoctor see them.
        if (hasTaxonomy()) {
            GarvavoTaxonomy taxonomy = chat.getSession().getTaxonomy();
            doctorInfo.setTimeSlot(taxonomy.getCaption());
            doctorInfo.setTimeSlotLabel(taxonomy.getId());
        }
        assignedDoctor = doctorInfo;
        // Assignment ends the waiting state: pending is cleared and the waiting, progress and
        // go-to-chat views are hidden.
        isCallPending = false;
        viewState.showChatWaitingView(false);
        viewState.showCreateChatProgress(false);
        viewState.showGoToChatOption(false);
    }

    @SuppressLint("CheckResult")
    public final void subscribeToConnectionStatus() {
        // Kept in subscriptions rather than under a number tag, so showLoading's clear stops it;
        // each hideLoading adds a new one.
        subscriptions.add(connectionStatusInteractor.execute(chat)
                .subscribe(this::onConnectionStatusChanged, new ChatErrorConsumer()));
    }

    public final void handleDoctorsLoaded(List<String> doctors) throws Exception {
        // Lists are never empty here because loadChatDoctors filters them; one id shows a selected
        // avatar, two or more show the waiting group.
        if (CollectionUtils.isSingle(doctors)) {
            getViewState().showSelectedDoctorAvatar(CollectionUtils.first(doctors));
        } else {
            getViewState().showWaitingDoctorsAvatars(doctors);
        }
    }

    public final void onSessionEvent(SessionEvent eventData) {
        // Only END and ABORTED are handled and other statuses do nothing; ABORTED events are cast
        // to SessionMessageEvent to read their id and message.
        if (eventData.getStatus().equals(SessionEvent.Status.END)) {
            onSessionEndEvent(eventData);
        } else if (eventData.getStatus().equals(SessionEvent.Status.ABORTED)) {
            onSessionAborted((SessionMessageEvent) eventData);
        }
    }

    @SuppressLint("CheckResult")
    public final void subscribeToCallStatus() {
        // Tagged 11 and restarted by each connected=true value; call info goes to
        // onCallStatusUpdate, and errors are logged and then shown.
        subscribe(11,
                callStatusInteractor.execute().subscribe(createCallStatusConsumer(), createShowErrorConsumer()));
    }

    public final void onSessionAborted(SessionMessageEvent eventData) {
        // Marking the session aborted makes onChatClosed route to the finished screen and stops
        // further session events in onChatEvent.
        isSessionAborted = true;
        getViewState().showSessionAborted(eventData.getEventId(), eventData.getEventMessage());
    }

    public final void startLoadingTimer() {
        // Tagged 7, the same tag reportLoadingTime uses; the completion callback does nothing.
        subscribe(7,
                initLoadingTimerInteractor.execute().subscribe(() -> {
                }, errorHandlers.createErrorConsumer()));
    }


    @SuppressLint("CheckResult")
    public final void reloadIfNeeded() {
        // Skipped without a chat or while already connected.
        if (chat != null && !isConnected) {
            subscribeToChatStatus();
        }
    }

    public final void loadMessages() {
        // Tagged 3; the stored messages are mapped into one list of view models, and errors use
        // the guarded showError3 instead of a handler class.
        subscribe(3, messageInteractor.execute(chat)
                .flatMap(this::mapMessages)
                .subscribe(this::showMessages, e -> showError3(e)));
    }

    public final void showMessageHistory(List<BaseModel> messages) throws Exception {
        // This live list is the store's latest; the one that loadMessages read on another thread
        // may still be on its way and would put an older list back.
        unsubscribe(3);
        // The true flag is passed only for this live list; loadMessages results use false.
        getViewState().updateMessageList(messages, true);
    }

    public final void subscribeToChatStatus() {
        // Tagged 6; each Boolean goes to onConnectionChanged, and on error ReconnectErrorHandler
        // offers a rejoin or opening the chat.
        subscribe(6,
                chatConnectionInteractor.execute(chat)
                        .subscribe(this::onConnectionChanged,
                                new ReconnectErrorHandler(this)));
    }

    public final void onConnectionChanged(Boolean connected) {
        isConnected = connected;
        // Each true value restarts the call-status subscription.
        if (connected) {
            subscribeToCallStatus();
        }
    }

    public final void subscribeToAppEvents() {
        // Tagged 4 and started first in onFirstViewAttach; every app event goes to onAppEvent.
        subscribe(4, appEventsInteractor.execute()
                .subscribe(this::onAppEvent, errorHandlers.createErrorConsumer()));
    }

    @SuppressLint("CheckResult")
    public final void sendReadyEvent() {
        // Fire-and-forget with no tag; the published result is ignored.
        eventPublisher.execute(new ChatStartedEvent())
                .subscribe(aBoolean -> {
                }, errorHandlers.createErrorConsumer());
    }

    @SuppressLint("CheckResult")
    public final void sendInitialRequest() {
        // Called from showLoading; requestDoctorCall publishes the same event.
        eventPublisher.execute(new ChatClearedEvent())
                .subscribe(aBoolean -> {
                }, errorHandlers.createErrorConsumer());
    }

    /**
     * Any app event on the bus marks the presenter detached. Error dialogs are suppressed from then on.
     */
    public final void onAppEvent(AppEvent event) throws Exception {
        isAuthorizeErrorShown = true;
        getViewState().showAuthorizeError();
    }

    public final void showMessages(List<BaseModel> baseModels) throws Exception {
        // Empty lists are skipped, so a chat with no stored messages leaves the current list
        // untouched; mapMessages emits an empty list for an empty input.
        if (!baseModels.isEmpty()) {
            getViewState().updateMessageList(baseModels, false);
        }
    }

    public final void initChat(Boolean success) throws Exception {
        // The Boolean result is not read. Order: loading time is reported, views are set up,
        // stored messages load (tag 3), the live history stream (tag 12) later cancels that load,
        // chat events start (tag 13), and a reconnected chat gets its doctor restored.
        reportLoadingTime();
        initChatViews();
        loadMessages();
        subscribe(12, chatHistoryInteractor.execute(chat)
                .flatMap(this::mapMessages)
                .subscribe(this::showMessageHistory, new ShowErrorAlertHandler(this)));
        subscribe(13, chatEventsInteractor.execute().subscribe(this::onChatEvent, new ErrorDisplayHandler(this)));

        restoreChatDoctor();
    }

    public final void restoreChatDoctor() {
        // Only reconnected chats lacking a chat doctor, whose session doctor has a name, get one
        // rebuilt.
        if (chat != null && chat.isReconnected() && chat.getChatDoctor() == null) {
            Doctor doctor = chat.getSession().getDoctor();
            if (doctor != null && !TextUtils.isEmpty(doctor.getFullName())) {
                String smallPhoto = doctor.getSmallPhoto();
                String shortPhoto = null;

                // Drops the "square_200" size suffix from the photo URL
                if (smallPhoto != null && smallPhoto.endsWith("square_200")) {
                    // Ten characters are cut, so .../avatar/square_200 becomes .../avatar/; a
                    // photo without that suffix leaves the chat doctor's photo null.
                    shortPhoto = smallPhoto.substring(0, smallPhoto.length() - 10);
                }

                ChatDoctor chatDoctor = new ChatDoctor();
                chatDoctor.setName(doctor.getFullName());
                chatDoctor.setPhoto(shortPhoto);
                chatDoctor.setId(doctor.getGarvavoId());
                getViewState().showDoctor(chatDoctor);
                // Storing it on the chat makes a later call skip the rebuild.
                chat.setChatDoctor(chatDoctor);
                doctor.getFullName();
            }
        }
    }

    public final void reportLoadingTime() {
        // Shares tag 7 with startLoadingTimer; initChat and SessionErrorHandler call it, so the
        // time is reported whether the chat request succeeds or fails.
        subscribe(7, loadingTimerInteractor.execute()
                .subscribe(() -> {
                }, errorHandlers.createErrorConsumer()));
    }

    public final io.reactivex.Flowable<List<BaseModel>> mapMessagesFlowable(List<ChatMessage> chatMessages) {
        // Flowable form of mapMessages with the same mapping.
        return io.reactivex.Flowable.fromIterable(chatMessages)
                .map(chatMapper::map)
                .toList()
                .toFlowable();
    }

    public final io.reactivex.Observable<List<BaseModel>> mapMessages(List<ChatMessage> chatMessages) {
        // Maps each message and gathers the results into one list emitted once; an empty input
        // yields an empty list, which showMessages ignores.
        return io.reactivex.Observable.fromIterable(chatMessages)
                .map(chatMapper::map)
                .toList()
                .toObservable();
    }

    public void onChatClosed() {
        // An aborted session ends on the finished screen; any other close, ended or not, goes to
        // payment.
        if (isSessionAborted) {
            router.showConsultationFinished();
        } else {
            router.showPaymentRequired();
        }
    }

    public final void onChatDoctorUpdated(DoctorEvent chatDoctor) {
        ChatView2 viewState = getViewState();
        // Logs ConsultationStartEvent with the attach time on each doctor update, then shows and
        // stores that doctor.
        eventBus.process(new ConsultationStartEvent(chat.getSession().getId(), startTime));
        viewState.showDoctor(chatDoctor.getDoctor());
        chat.setChatDoctor(chatDoctor.getDoctor());
    }

    public final void updateBackButton() {
        // Passes the urgent flag straight through as the back-button visibility.
        getViewState().showBackButton(callRequest.getUrgent());
    }

    public final void showTypingStatus(TypingEvent event) {
        // Typing shows while any user id is listed; an empty list hides it.
        getViewState().showTyping(!event.getTypingUserIds().isEmpty());
    }

    public void openAttachDialog() {
        router.showAttachDialog();
    }

    public void showOnlineStatus() {
        getViewState().showDoctorBadConnection(false);
    }

    @NonNull
    public final io.reactivex.functions.Consumer<Chat> createChatConsumer() {
        // Used by both startChatSession and startChatLoading, so either path ends in onChatLoaded
        // on success.
        return this::onChatLoaded;
    }

    @NonNull
    public final io.reactivex.functions.Consumer<Throwable> createErrorConsumer() {
        // Shared by both chat-request paths, so their failures all go through SessionErrorHandler.
        return new SessionErrorHandler(this);
    }

    public void onChatButtonClicked() {
        // Urgent requests stop the call and leave the screen; others open the chat with the
        // assigned doctor.
        if (callRequest.getUrgent()) {
            requestDoctorCall();
            return;
        }
        openChatWithDoctor();
    }

    @SuppressLint("CheckResult")
    public void requestDoctorCall() {
        // Publishes the same ChatClearedEvent as sendInitialRequest, then runs stopCallInteractor.
        eventPublisher.execute(new ChatClearedEvent())
                .flatMapCompletable(this::stopCall)
                .subscribe(router::showConnectionLost, errorHandlers.createErrorConsumer());
    }

    public void startChatLoading() {
        getViewState().showCreateChatProgress(true);
        getViewState().showExistPendingSession(false);
        // Tagged 5; loads a reconnected chat instead of creating one, after hiding the
        // pending-session notice that showEmptyState showed.
        subscribe(5, reconnectedChatInteractor.execute()
                .subscribe(this.createChatConsumer(), this.createErrorConsumer()));
    }

    public void openChatWithDoctor() {
        // Without a chat there is nothing to open, so the click is ignored.
        if (chat == null)
            return;

        if (isSessionEnded) {
            router.showPaymentRequired();
        } else {
            // Overwrites the session doctor with one built from assignedDoctor, an empty Doctor
            // when none is assigned; the second argument tells the router whether a chat doctor is
            // already known.
            chat.getSession().setDoctor(createDoctorFromAssignment());
            router.updateChatState(chat, chat.getChatDoctor() != null);
        }
    }

    public void openDoctorCard() {
        // Needs both a chat and an assigned doctor; the analytics event also reads the session
        // taxonomy id and the chat user.
        if (chat != null && assignedDoctor != null) {
            Session session = chat.getSession();
            eventBus.process(new DoctorCardClickedEvent(session.getRoomId(), session.getId(),
                    assignedDoctor.getDoctorId(), assignedDoctor.getName(),
                    session.getTaxonomy().getId(), chat.getSession().getChatUser().getUserId()));
            router.showDoctorCard(assignedDoctor);
        }
    }

    /**
     * Without an assignment the returned Doctor has no fields set; the favorite flag is filled
     * from the assignment's online flag.
     */
    public final Doctor createDoctorFromAssignment() {
        Doctor doctor = new Doctor();
        if (assignedDoctor != null) {
            doctor.setGarvavoId(assignedDoctor.getDoctorId());
            doctor.setFullName(assignedDoctor.getName());
            doctor.setFavorite(assignedDoctor.isOnline());
        }
        return doctor;
    }

    @SuppressLint("CheckResult")
    public void startCall(final CallType type) {
        // Two independent streams: the call timer runs alongside the call request, and only the
        // call result navigates.
        callAnswerInteractor.execute(type).subscribe(() -> {
        }, errorHandlers.createErrorConsumer());
        callInteractor.execute(type).subscribe(createCallConsumer(type),
                createCallErrorConsumer());

    }

    public void sendTextMessage(String text) {
        // A null chat or empty text sends nothing; the text field is cleared before sending, so it
        // stays empty even if sending then fails.
        if (chat != null && !TextUtils.isEmpty(text)) {
            ChatMessageBuilder builder = new ChatMessageBuilder();
            builder.setChat(chat);
            builder.setText(text);
            getViewState().clearTextField();
            messageSender.execute(builder.build())
                    .subscribe(errorObservers.createErrorConsumer());
        }
    }

    public void sendTypingStatus(String message) {
        // The send button follows whether the text is non-empty even without a chat; the typing
        // event needs a chat for its user id.
        boolean isEmpty = message.isEmpty();
        getViewState().enableSendButton(!isEmpty);
        if (!isEmpty && chat != null) {
            TypingEvent event = new TypingEvent(chat.getSession().getChatUser().getUserId());
            event.setChat(chat);
            eventPublisher.execute(event).subscribe(errorObservers.createErrorConsumer());
        }
    }

    @NonNull
    public final ChatErrorConsumer createCallErrorConsumer() {
        // Returns ShowErrorHandler, which logs the error and shows it through the guarded
        // showError3.
        return new ShowErrorHandler(this);
    }

    @NonNull
    public final io.reactivex.functions.Consumer<Boolean> createCallConsumer(CallType type) {
        return isPrivate -> onCallTypeSelected(type, isPrivate);
    }

    public final io.reactivex.functions.Consumer<Throwable> createShowErrorConsumer() {
        // Same effect as ShowErrorHandler, written inline: log a ChatErrorEvent, then show the
        // error unless an authorization error is up.
        return throwable -> {
            new ChatErrorConsumer().accept(throwable);
            showError3(throwable);
        };
    }

    @SuppressLint("CheckResult")
    public void declineCall() {
        // No tag; completion needs no action.
        declineCallInteractor.execute().
                subscribe(() -> {
                }, errorHandlers.createErrorConsumer());
    }

    public final void onCallTypeSelected(CallType type, Boolean isPrivate) throws Exception {
        // isPrivate is not read; VIDEO opens the video screen and every other type the call
        // screen.
        if (type.equals(CallType.VIDEO)) {
            router.showVideoScreen();
        } else {
            router.showCallScreen();
        }
    }

    public final io.reactivex.functions.Consumer<CallInfo> createCallStatusConsumer() {
        return this::onCallStatusUpdate;
    }

    public void setCallRequest(CallRequest sessionRequest) {
        // Must run before onFirstViewAttach, because startChatSession reads it at once.
        this.callRequest = sessionRequest;
    }

    public final void onPresenceChanged(PresenceEvent presenceEvent) {
        // Ignored only after an ended session, not an aborted one; statuses other than ONLINE and
        // OFFLINE change nothing.
        if (!isSessionEnded) {
            switch (presenceEvent.getStatus()) {
                case ONLINE:
                    getViewState().showDoctorBadConnection(false);
                    break;
                case OFFLINE:
                    getViewState().showDoctorBadConnection(true);
                    break;
            }
        }
    }

    public final void onSessionEndEvent(SessionEvent event) {
        // Overwritten each time, so a remote END sets it back to false. Example: a local END with
        // success true opens the session screen, while success false ends the chat.
        isSessionEnded = !event.isRemote() && (event.getStatus() == SessionEvent.Status.END);
        if (isSessionEnded) {
            finishSession(event.isSuccess());
        }
        getViewState().setTextFieldEnabled(isSessionEnded);
    }

    public final void finishSession(boolean success) {
        // Success shows the session with a doctor built from the assignment; failure runs endChat.
        if (success) {
            Session session = chat.getSession();
            session.setDoctor(createDoctorFromAssignment());
            router.showSession(session);
        } else {
            endChat();
        }
    }

    public final void onChatEvent(ChatEvent event) {
        // Checked in this order and the first match wins; a SessionErrorEvent is handled even
        // after the session is finished, while a plain SessionEvent after the finish falls through
        // the remaining checks. Events that match no branch are dropped.
        if (event instanceof TypingEvent) {
            showTypingStatus((TypingEvent) event);
        } else if (event instanceof SessionErrorEvent) {
            openDoctorCallScreen((SessionErrorEvent) event);
        } else if (event instanceof SessionEvent && !isSessionFinished()) {
            onSessionEvent((SessionEvent) event);
        } else if (event instanceof DoctorEvent) {
            onChatDoctorUpdated((DoctorEvent) event);
        } else if (event instanceof PresenceEvent) {
            onPresenceChanged((PresenceEvent) event);
        } else if (event instanceof DoctorInfoEvent) {
            onDoctorAssigned((DoctorInfoEvent) event);
        }
    }

    public final boolean isSessionFinished() {
        return isSessionEnded || isSessionAborted;
    }

    public final void openDoctorCallScreen(SessionErrorEvent event) {
        // The analytics event needs the favorite doctor; without it only the screen is shown, with
        // no image.
        if (doctor != null) {
            eventBus.process(new FavDoctorAbortedPopUpSeenEvent(doctor.getGarvavoId()));
        }
        // Marks the session aborted before navigating, so later session events are skipped.
        isSessionAborted = true;
        ZalteVexData data = new ZalteVexData.ZalteVexDataBuilder()
                .setImageUrl(doctor != null ? doctor.getBigPhoto() : null)
                .setTitle(event.getReason())
                .setSubtitle(event.getDetails())
                .build();
        router.showOrderDetails(data);
    }

    public Chat getChat() {
        return chat;
    }

    public final void onConnectionStatusChanged(Flag connected) throws Exception {
        // The status indicator is always updated; the no-internet banner and the bad-connection
        // analytics event are sent only while no authorization error is shown and the session is
        // not finished.
        getViewState().showConnectionStatus(connected, assignedDoctor);
        if (!isAuthorizeErrorShown && !isSessionFinished()) {
            getViewState().showNoInternetError(!connected.getValue());
            if (!connected.getValue()) eventBus.process(new ChatErrorEvent("Bad connection patient"));
        }
    }

    public final void onCallStatusUpdate(CallInfo callInfo) throws Exception {
        // The video flag is used once: the first update starts a call of the requested type and
        // clears the flag, so later updates take the CALLING branch; other statuses do nothing.
        if (callRequest.getVideoEnabled()) {
            startCall(callRequest.getCallType());
            callRequest.setVideoEnabled(false);
        } else if (callInfo.getStatus().equals(CallStatus.CALLING)) {
            getViewState().hideKeyboard();
            getViewState().showCall();
        }
    }

    public void finishWithSubscription(String subscriptionId) {
        router.finishWithSubscription(subscriptionId);
    }

    public void trackDoctorTap() {
        eventBus.process(new DocTapEvent());
    }

    public void resetChatSession() {
        // Logs both start events, cancels the doctor-avatar stream (tag 10), hides the choice
        // views, marks the call pending and loads the waiting time again; needs chat with a
        // session and patient.
        eventBus.process(new StartConsultationDocScreenEvent());
        eventBus.process(new ConsultationStartEvent(chat.getSession().getId(), startTime));
        unsubscribe(10);
        ChatView2 viewState = getViewState();
        viewState.showCreateChatProgress(false);
        viewState.showGoToChatOption(false);
        isCallPending = true;
        loadWaitingTime(chat.getSession().getPatient().getId(), chat.getSession().getId());
        viewState.focusOnEnterMessageField();
    }

    public final void onChatLoaded(Chat chat) throws Exception {
        // Replaces chat. joinChat then leads to initChat, or to ReloadErrorHandler on failure.
        this.chat = chat;
        // The favorite doctor loads alongside the join, and chat status (tag 6) starts without
        // waiting for the join.
        loadFavoriteDoctor();
        joinChat();
        subscribeToChatStatus();
    }

    @SuppressLint("CheckResult")
    public final void joinChat() {
        // No tag, so each retry from ReloadErrorHandler or ReconnectErrorHandler starts another
        // join.
        startChatInteractor.execute(chat)
                .subscribe(this::initChat, new ReloadErrorHandler(this));
    }

    public final void showError3(Throwable throwable) {
        if (!isAuthorizeErrorShown) {
            getViewState().showError(throwable);
        }
    }

    public final void showErrorWithAction(Throwable throwable, Callback2 callback2) {
        if (!isAuthorizeErrorShown) {
            getViewState().showError(throwable, callback2);
        }
    }

    public final void showErrorWithTwoActions(Throwable throwable,
                                              Callback2 callback2,
                                              Callback2 callback3) {
        if (!isAuthorizeErrorShown) {
            getViewState().showErrorWithButtons(throwable, callback2, callback3);
        }
    }

    public final void showEmptyState() {
        if (!isAuthorizeErrorShown) {
            // Reached through SessionErrorHandler on a RESOURCE_LOCKED error; startChatLoading
            // hides the notice again.
            getViewState().showExistPendingSession(true);
        }
    }

    public final boolean isPlatformSession(Chat chat, CallRequest callRequest) {
        // True for PLATFORM or FAVORITE session types, or whenever the request carries its own
        // session, whatever the chat's type.
        return chat.getSession().getSessionType() == SessionType.PLATFORM
                || chat.getSession().getSessionType() == SessionType.FAVORITE
                || callRequest.getSession() != null;
    }

    public void showTaxonomy() {
        router.showTaxonomy(chat.getSession().getTaxonomy());
    }

    public final boolean hasTaxonomy() {
        return chat != null && chat.getSession() != null && chat.getSession().getTaxonomy() != null;
    }

    public void sendFile(Note note) {
        if (isSessionFinished()) {
            return;
        }
        sendFileInteractor.execute(note)
                .subscribe(errorObservers.createErrorConsumer());
    }

    public final void updateProgressDescription() {
        ProgressDescription description;
        // Example: a request whose session type is PLATFORM shows PLATFORM; a request with no
        // session but a room id shows FAVORITE; neither shows USUAL. A request session of another
        // type falls through to the room-id check.
        if (callRequest.getSession() != null && SessionType.PLATFORM.equals(callRequest.getSession().getSessionType())) {
            description = ProgressDescription.PLATFORM;
        } else {
            if (callRequest.getRoomId() != null) {
                description = ProgressDescription.FAVORITE;
            } else {
                description = ProgressDescription.USUAL;
            }
        }
        getViewState().showProgressDescription(description);
    }

    public void onSessionResult(boolean success) {
        // success true shows the call-ended screen, false the empty state.
        if (success) {
            router.showCallEnded();
        } else {
            router.showEmptyState();
        }
    }

    public final boolean isNetworkError(Throwable throwable, NetworkError statusCodes) {
        // Anything other than a NetworkException gives false; otherwise its status must equal the
        // one given by statusCodes.
        return throwable instanceof NetworkException
                && ((NetworkException) throwable).getStatus()
                .equals(statusCodes.status());
    }

    /**
     * Base of every handler class in this package: it only logs a ChatErrorEvent, and the
     * subclasses call super first and then react.
     */
    public class ChatErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
        @Override
        public void accept(Throwable throwable) {
            eventBus.process(new ChatErrorEvent("Something wrong"));
        }
    }

    /**
     * Runs on the Timer's own thread once five minutes pass and releases the screen lock.
     */
    public class RefreshTask extends TimerTask {
        @Override
        public void run() {
            getViewState().releaseScreenLock();
        }
    }
}
