/*
 * loadSession builds the main pipeline. Session info for sessionId gets clinic and taxonomy from
 * applySession, then a loaded doctor if it has one, then feedback params. Each enriching stage
 * emits the current info first and the enriched info after. Every emission becomes sessionInfo and
 * goes to the view state, and normal completion may trigger a promotions load. The fields doctor,
 * feedbackParams and sessionInfo are shared between stages and later actions, so a doctor or
 * params loaded once are reused by later reloads and by onFeedbackRequested.
 */
package garvavo.session.ui;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import app.analytics.events.ConsReportChatHistoryClickEvent;
import app.analytics.events.FullProfileAuthCancelEvent;
import app.analytics.events.FullProfileAuthClickEvent;
import app.analytics.events.FullProfileAuthEnterEvent;
import app.consultation.ConsultationView;
import app.feedback2.GarvavoFeedbackActivity;
import app.inbox.model.NotificationEnvelope;
import app.garnezo.events.OpenRecommendationsClickedEvent;
import app.parcel.model.ServiceCatalog;
import app.prescription.PhotoStatusSource;
import app.tracking2.TrackerDispatcher;
import app.ui.base2.SubscriptionPresenter;
import app.util2.AppUtils;
import app.util2.DateUtils2;

import com.fernandocejas.arrow.optional.Optional;

import error.ErrorConsumerFactory;
import error.ErrorObserverFactory;

import feedback.tags.FeedbackTags;

import feedbackparams.OutsideClickListener;

import java.util.Arrays;

import referral.ConsReportShareReferralPromocodeEvent;

import ru.yandex.med.entity.garnezo.garvavo.Receipt;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoDocumentType;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionDocument;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionInfo;
import ru.yandex.med.entity.garvavo.GarvavoClinic;
import ru.yandex.med.entity.garvavo.GarvavoDoctor;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.feedback.entity.FeedbackRequestParams;
import ru.yandex.med.feedback.entity.FeedbackResult;
import ru.yandex.med.implementation.mappers.DayNameMapper;
import ru.yandex.med.implementation.mappers.DoctorMapper;
import ru.yandex.med.implementation.mappers.MonthNameMapper;
import ru.yandex.garvavo.core.entity.Doctor;

import garvavo.api.PromotionsApi2;
import garvavo.api.GarvavoFeedbackApi;
import garvavo.api.TelveLia;
import garvavo.repository.GarvavoBasicApi;
import jalviza.GarvavoSessionListener;

/**
 * Drives the garvavo session screen. It loads session info, fills in the doctor and the feedback
 * params, and turns screen actions into router calls or analytics events. Dependencies are public
 * fields assigned through GarvavoSessionInjector.
 */
public class GarvavoSessionPresenter extends SubscriptionPresenter<BrileDex> {

    /**
     * Ids passed to subscribe and unsubscribe; the session load, the feedback params reload and
     * promotions each use their own id.
     */
    private static final int REQUEST_SESSION = 0;
    private static final int REQUEST_FEEDBACK = 1;
    private static final int REQUEST_NOT_FEEDBACK = 2;
    private static final int REQUEST_PROMOTION = 3;

    public GarvavoRouter router;
    public TelveLia doctorRepository;
    public GarvavoFeedbackApi sessionRepository;
    public PromotionsApi2 paymentRepository;
    public GarvavoBasicApi profileRepository;
    public GarvavoSessionListener feedbackRepository;
    public DoctorMapper mapperRepository;
    public PhotoStatusSource configRepository;
    public ConsultationView analyticsTracker;
    public ErrorObserverFactory clinicRepository;
    public ErrorConsumerFactory chatRepository;
    public TrackerDispatcher eventBus;
    public OutsideClickListener garvavoRepository;
    public DayNameMapper clinicMapper;
    public MonthNameMapper dateMapper;
    public Scheduler ioScheduler;
    public Scheduler mainScheduler;
    /**
     * null until the first onSessionLoaded. onSessionLoadError, findChatHistoryDocument and
     * checkPromotionsNeeded branch on it, while onFeedbackResult dereferences it and so needs a
     * loaded session.
     */
    public GarvavoSessionInfo sessionInfo;
    /**
     * Set by assignDoctor, possibly to null when the mapper returns null. Once it is non-null,
     * resolveDoctor copies it onto new info instead of fetching the doctor again.
     */
    public GarvavoDoctor doctor;
    /**
     * null until buildFeedbackParams runs. While it is null, onFeedbackRequested reloads; once it
     * is set, loadSessionIfNeeded skips the request.
     */
    public FeedbackRequestParams feedbackParams;

    public String sessionId;
    public GarvavoClinic clinic;
    public GarvavoTaxonomy taxonomy;

    /**
     * Returns the first CHAT_HISTORY document in list order, or null when no session is loaded or
     * no document matches.
     */
    public final GarvavoSessionDocument findChatHistoryDocument() {
        if (sessionInfo != null) {
            for (GarvavoSessionDocument document : sessionInfo.getDocuments()) {
                if (document.getDocumentType() == GarvavoDocumentType.CHAT_HISTORY) {
                    return document;
                }
            }
        }
        return null;
    }


    public final Observable<Optional<GarvavoSessionInfo>> loadSessionWithDoctor(GarvavoSessionInfo info) {
        // The lambda parameter shadows the sessionInfo field and holds the same object as info.
        return Observable.just(info).flatMap(sessionInfo -> resolveDoctor(info, sessionInfo));
    }

    public final Observable<Optional<GarvavoSessionInfo>> ensureSessionLoaded(Optional<GarvavoSessionInfo> optional) {
        // feedbackParams is read when each emission reaches this stage. A second emission that
        // arrives before buildFeedbackParams has run finds it still null and requests params
        // again.
        return Observable.just(Optional.fromNullable(feedbackParams))
                .flatMap(loadedParams -> loadSessionIfNeeded(optional, loadedParams));
    }

    /**
     * item must be non-null, since its garvavo id is read straight away. The loaded doctor is
     * merged into info by assignDoctor.
     */
    @NonNull
    public final Single<Optional<GarvavoSessionInfo>> fetchDoctorSession(GarvavoSessionInfo info, GarvavoDoctor item) {
        return profileRepository.getDoctor(item.getGarvavoId())
                .map(loadedDoctor -> assignDoctor(info, loadedDoctor));
    }

    @NonNull
    public final Observable<Optional<GarvavoSessionInfo>> createSessionRequest(GarvavoSessionInfo info) {
        // Each emitted FeedbackTags rebuilds feedbackParams and re-emits the same info.
        return sessionRepository.observeFeedbackForm(info)
                .map(tag -> buildFeedbackParams(info, tag));
    }

    public final ObservableSource resolveDoctor(GarvavoSessionInfo info, GarvavoSessionInfo sessionInfo1) throws Exception {
        // info.getDoctor() is non-null here, because loadSessionIfDoctorPresent routes only
        // sessions with a doctor. If a doctor was loaded on an earlier pass, it is copied onto
        // info and emitted once. Otherwise info is emitted at once and again after the fetch, and
        // concatDelayError reports a fetch error only after that first emission.
        if (doctor != null) {
            info.setDoctor(doctor);
            return Observable.just(Optional.fromNullable(info));
        } else {
            return Observable.concatDelayError(
                    Arrays.asList(
                            Observable.just(Optional.fromNullable(info)),
                            fetchDoctorSession(info, info.getDoctor()).toObservable()
                    ));
        }
    }

    // Feedback params are built only while they are still missing
    public final Observable loadSessionIfNeeded(Optional optional, Optional feedbackParamsOptional) throws Exception {
        if (feedbackParamsOptional.isPresent()) {
            return Observable.just(optional);
        }
        return Observable.concatDelayError(
                Arrays.asList(
                        Observable.just(optional),
                        createSessionRequest((GarvavoSessionInfo) optional.get())
                ));
    }

    public final Optional assignDoctor(GarvavoSessionInfo info, Doctor sessionInfo1) throws Exception {
        // Taxonomies are read from the session's own doctor, so this must come before
        // info.setDoctor replaces that doctor. A null mapping result skips the copy and leaves
        // info without a doctor.
        GarvavoDoctor updated = mapperRepository.toGarvavoDoctor(sessionInfo1);
        doctor = updated;
        if (doctor != null) {
            doctor.setTaxonomies(info.getDoctor().getTaxonomies());
        }
        info.setDoctor(doctor);
        return Optional.fromNullable(info);
    }

    public final Optional buildFeedbackParams(GarvavoSessionInfo info, FeedbackTags feedbackTags) throws Exception {
        // The session's local time goes through AppUtils.formatDateWithWeekday with both mappers;
        // buildParams receives only the resulting string.
        String date = AppUtils.formatDateWithWeekday(
                info.getLocalTime(),
                dateMapper,
                clinicMapper,
                DateUtils2.DateFormats.ISO_MICROS_ZONE_FORMAT
        );
        feedbackParams = garvavoRepository.buildParams(date, info, feedbackTags);
        return Optional.fromNullable(info);
    }

    public final void onFeedbackLoaded(BrileDex view, Optional o) throws Exception {
        // Hides the progress that reloadSession showed, then opens feedback with the params that
        // the map step has just set.
        view.showProgress(false);
        router.openFeedback(feedbackParams);
    }

    public final void onReferralLoaded(Optional optional) throws Exception {
        // An absent optional leaves the referral info unchanged. Otherwise the payload is read as
        // a NotificationEnvelope and its extras are shown.
        if (optional.isPresent()) {
            NotificationEnvelope notificationEnvelope = (NotificationEnvelope) optional.get();
            ServiceCatalog info = notificationEnvelope.getExtras();
            getViewState().showReferralInfo(info);
        }
    }

    public final void applyClinicAndTaxonomy(GarvavoSessionInfo item) throws Exception {
        // Overwrites the clinic and taxonomy the loaded info carries with the values from
        // applySession, including null ones.
        item.setClinic(clinic);
        item.setTaxonomy(taxonomy);
    }

    /**
     * A session without a doctor is shown as it is and skips doctor loading.
     */
    public final ObservableSource<Optional<GarvavoSessionInfo>> loadSessionIfDoctorPresent(GarvavoSessionInfo info) throws Exception {
        if (info.getDoctor() == null) {
            return Observable.just(Optional.of(info));
        }
        return loadSessionWithDoctor(info);
    }

    // Once session info has been shown, later load errors are dropped
    public final ObservableSource<Optional<GarvavoSessionInfo>> onSessionLoadError(Throwable t) throws Exception {
        if (sessionInfo == null) {
            // An error before any successful emission still reaches handleLoadError.
            return Observable.error(t);
        } else {
            return Observable.empty();
        }
    }

    public final void hideSessionLoading() throws Exception {
        getViewState().showSessionLoading(false);
    }

    public final void onSessionLoaded(Optional optional) throws Exception {
        // Every emission of the pipeline ends here, so one load can send showSessionInfo several
        // times.
        sessionInfo = (GarvavoSessionInfo) optional.get();
        getViewState().showSessionInfo(sessionInfo);
    }

    public final void handleLoadError(Throwable t) throws Exception {
        getViewState().showError(t);
    }

    public final void handleStringResult(String result) throws Exception {
        router.showMessage(result);
    }


    public final void reloadSession() {
        // The view state is captured once, and both callbacks use it. This path needs a loaded
        // sessionInfo, because that object is what the params are built from.
        BrileDex view = getViewState();
        view.showProgress(true);

        subscribe(REQUEST_FEEDBACK, createSessionRequest(sessionInfo)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(optional -> onFeedbackLoaded(view, optional),
                        throwable -> {
                            view.showProgress(false);
                            view.showError(throwable);
                        }
                ));
    }

    public final void loadPromotions() {
        // Errors are swallowed, so a failed promotions load leaves the screen as it was.
        subscribe(REQUEST_PROMOTION, paymentRepository.getPromotions()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(
                        optional -> onReferralLoaded(optional),
                        throwable -> {
                        }
                ));
    }

    public final void loadSession() {
        getViewState().showSessionLoading(true);

        // filter drops absent values, so an empty Optional never reaches the view. Worked path for
        // a session with a doctor and no params: info is emitted, then info with the doctor. Each
        // of these passes through ensureSessionLoaded, which can add a further emission once
        // params are built.
        subscribe(REQUEST_SESSION, doctorRepository.observeSessionInfo(sessionId)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .doOnNext(sessionInfo -> applyClinicAndTaxonomy(sessionInfo))
                .flatMap(sessionInfo -> loadSessionIfDoctorPresent(sessionInfo))
                .flatMap(optional -> ensureSessionLoaded(optional))
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler, true)
                .onErrorResumeNext(e -> {
                    return onSessionLoadError(e);
                })
                .doFinally(() -> hideSessionLoading())
                .doOnComplete(() -> checkPromotionsNeeded())
                .subscribe(
                        optional -> onSessionLoaded(optional),
                        throwable -> handleLoadError(throwable)
                ));
    }

    public void onBack() {
        analyticsTracker.showEmptyState();
    }

    /**
     * This subscription is not registered through subscribe, so unsubscribe in onDestroy does not
     * reach it; CheckResult is suppressed for the ignored Disposable.
     */
    @SuppressLint("CheckResult")
    public void onConfirm() {
        eventBus.dispatchEvent(new FullProfileAuthClickEvent());
        configRepository.photoUrlState()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(
                        result -> handleStringResult(result),
                        chatRepository.createErrorConsumer()
                );
    }

    public void onRetry() {
        // The reload starts first on ioScheduler. sendChatHistory then uses whatever sessionInfo
        // is already held, because the reload may not have finished.
        loadSession();
        sendChatHistory();
    }

    public void onCancel() {
        eventBus.dispatchEvent(new FullProfileAuthCancelEvent());
    }


    public void onSessionAction() {
        eventBus.dispatchEvent(new ConsReportChatHistoryClickEvent());
        // With medstatus visible, chat history opens directly. Otherwise the auth dialog is
        // requested, and its buttons come back as onConfirm and onCancel.
        if (doctorRepository.isMedstatusVisible()) {
            sendChatHistory();
        } else {
            eventBus.dispatchEvent(new FullProfileAuthEnterEvent());
            getViewState().showAuthConfirmationDialog();
        }
    }

    public void onReceiptSelected(Receipt receipt) {
        router.openReceipt(receipt);
    }

    public void onReferralSelected(GarvavoClinic clinic, GarvavoDoctor doctor,
                                   GarvavoTaxonomy feedbackTags) {

        router.openReferral(clinic, doctor, feedbackTags);
    }

    public void onFeedbackResult(FeedbackResult result) {
        // Submission runs on ioScheduler without observeOn, and the local state below is updated
        // without waiting for it. A failure goes only to the observer from clinicRepository.
        sessionRepository.submitFeedback(sessionInfo, result)
                .subscribeOn(ioScheduler)
                .subscribe(clinicRepository.createObserver());

        sessionInfo.setFeedbackSent(true);
        eventBus.dispatchEvent(new GarvavoFeedbackActivity());
        // The same object is shown again with feedbackSent true, and BrileDexState replaces the
        // older session info command kept for replay.
        getViewState().showSessionInfo(sessionInfo);
        feedbackRepository.onSessionChanged(sessionInfo);
    }

    public final void checkPromotionsNeeded() {
        // Promotions load only for a known taxonomy that is not platform-only and a session that
        // is not a platform session; a null sessionInfo counts as not a platform session. Example:
        // with a null taxonomy, nothing is loaded.
        if (taxonomy != null && !taxonomy.isPlatformOnly() && !(sessionInfo != null
                && sessionInfo.isPlatformSession())) {
            loadPromotions();
        }
    }

    public void onReloadRequested() {
        loadSession();
    }

    public void onFeedbackRequested() {
        // If params are missing, reloadSession builds them and opens feedback when done. If they
        // are present, feedback opens at once.
        if (feedbackParams == null) {
            reloadSession();
        } else {
            router.openFeedback(feedbackParams);
        }
    }

    public void onLinkOpened(String url) {
        eventBus.dispatchEvent(new ConsReportShareReferralPromocodeEvent());
        analyticsTracker.showMessage(url);
    }

    public void onTextChanged(String text) {
        // Sends the text with the sessionId that applySession stored.
        router.openChat(text, sessionId);
    }

    public final void sendChatHistory() {
        GarvavoSessionDocument document = findChatHistoryDocument();
        // Does nothing when no session is loaded or no chat history document exists.
        if (document != null) {
            router.openChatHistory(document.getId());
        }
    }

    /**
     * The fragment calls this from onCreate with the session argument. loadSession reads sessionId, and
     * applyClinicAndTaxonomy copies clinic and taxonomy from here.
     */
    public void applySession(GarvavoSession session) {
        sessionId = session.getId();
        clinic = session.getClinic();
        taxonomy = session.getTaxonomy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unsubscribe(REQUEST_NOT_FEEDBACK);
        unsubscribe(REQUEST_PROMOTION);
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        eventBus.dispatchEvent(new OpenRecommendationsClickedEvent());
        // Loading starts only on the first attach. A later attach receives state by replay from
        // BrileDexState instead of a new load.
        loadSession();
    }
}
