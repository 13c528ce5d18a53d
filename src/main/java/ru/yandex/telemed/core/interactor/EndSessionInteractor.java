package ru.yandex.telemed.core.interactor;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;

import app.chat.ChatSessionCache;
import app.chat.ChatStore;
import app.chat.MessageProcessor;
import app.call.core.CallManager;
import app.garvavo.analytics.ConsultationEndedEvent;
import app.usecase.BiParamSingleUseCase;

import kotlin.text.StringsKt;

import garvavo.repository.ChatSubscription;
import garvavo.repository.GarvavoApi2;

import ru.yandex.med.schedule.ScheduleRxFacade;
import ru.yandex.garvavo.core.entity.CartItem;
import ru.yandex.garvavo.core.entity.Session;
import ru.yandex.med.implementation.network.NetworkError;
import ru.yandex.med.http_client.entity.error.NetworkException;

/**
 * Ends a session on the backend and closes any linked appointment. It then releases local call and
 * chat state and announces the end.
 */
public class EndSessionInteractor extends BiParamSingleUseCase<Boolean, Session, CartItem> {

    public final ChatSessionCache callResources;
    public final GarvavoApi2 sessionRepository;
    public final MessageProcessor eventBus;
    public final CallManager mediaManager;
    public final ChatSubscription chatConnection;
    public final ChatStore cache;
    public final ScheduleRxFacade scheduleRepository;

    public EndSessionInteractor(final Scheduler subscribeScheduler, final Scheduler observerScheduler,
                                final ChatSessionCache callResources,
                                final GarvavoApi2 sessionRepository, final MessageProcessor eventBus,
                                final CallManager mediaManager, final ChatSubscription chatConnection,
                                final ChatStore cache, final ScheduleRxFacade scheduleRepository) {
        super(subscribeScheduler, observerScheduler);
        this.callResources = callResources;
        this.sessionRepository = sessionRepository;
        this.eventBus = eventBus;
        this.mediaManager = mediaManager;
        this.chatConnection = chatConnection;
        this.cache = cache;
        this.scheduleRepository = scheduleRepository;
    }

    /**
     * Order matters. If the allowance check fails, resources are released only for a bad request,
     * and the error still propagates. updateSchedule, finish and the event run only after a
     * successful check.
     */
    @Override
    public Observable<Boolean> create(final Session session, final CartItem item) {
        return sessionRepository.isSessionAllowed(session, item)
                .doOnError(this::handleError)
                .flatMap(flag -> updateSchedule(session, item, flag))
                .flatMap(this::finish)
                .doOnNext(flag -> onSuccess(session, flag));
    }

    /**
     * Same sequence as StopCallInteractor.releaseAll, so keep the two in step. If one step throws,
     * the later ones do not run.
     */
    public final void releaseResources() {
        mediaManager.stop();
        chatConnection.close();
        callResources.clear();
        cache.clear();
    }

    /**
     * Only a NetworkException whose status equals the bad-request status counts. Other errors
     * leave resources untouched.
     */
    public final boolean isBadRequest(final Throwable throwable) {
        return throwable instanceof NetworkException
                && ((NetworkException) throwable).getStatus().equals(NetworkError.BAD_REQUEST.status());
    }

    /**
     * Releases local resources when the backend rejects the request as bad.
     *
     * @param throwable error
     * @throws Exception possible runtime errors
     */
    public final void handleError(final Throwable throwable) throws Exception {
        if (isBadRequest(throwable)) {
            releaseResources();
        }
    }

    /**
     * Ends the appointment linked to the session, if there is one, and passes the flag on.
     *
     * @param session finished session
     * @param item selected item, may be null
     * @param isAllowed flag representing ability to finish session
     * @return api call flow
     * @throws Exception possible runtime errors
     */
    public final ObservableSource<Boolean> updateSchedule(final Session session, final CartItem item,
                                                          final Boolean isAllowed) throws Exception {
        // Without an appointment nothing else is called, and the flag passes straight through.
        if (session.getAppointmentId() == null) {
            return Observable.just(isAllowed);
        }
        // A non-numeric name gives a null id. For example, "42" becomes 42 and "abc" becomes null.
        final Integer itemId = item != null ? StringsKt.toIntOrNull(item.getName()) : null;
        final Observable endAppointment = scheduleRepository.endAppointmentRx(
                session.getAppointmentId(), itemId).toObservable();
        final Observable isSessionAllowed = Observable.just(isAllowed);
        // zip emits only after endAppointment emits. If endAppointment fails, the error reaches
        // create and finish never releases resources.
        return Observable.zip(
                isSessionAllowed,
                endAppointment,
                (allowed, response) -> allowed);
    }

    /**
     * Stop all resources locally if session is finished on backend side.
     * @param is_allowed flag
     * @return flow with true once resources are released
     * @throws Exception possible runtime errors
     */
    public final ObservableSource<Boolean> finish(final Boolean is_allowed) throws Exception {
        // The flag is not consulted. Resources are released and true is emitted for any value.
        releaseResources();
        return Observable.just(true);
    }

    /**
     * Notify others in application about end of session.
     * @param session finished session
     * @param result true flag of result
     * @throws Exception possible runtime errors
     */
    public final void onSuccess(final Session session, final Boolean result) throws Exception {
        // Runs after finish, so the event is published only once resources are released.
        publishSessionEnded(session);
    }

    public final void publishSessionEnded(final Session session) {
        eventBus.process(new ConsultationEndedEvent(session));
    }
}
