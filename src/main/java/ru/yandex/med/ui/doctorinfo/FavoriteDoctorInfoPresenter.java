/*
 * Drives the favorite-doctor card. It renders the doctor, toggles favorite status and loads
 * session details. It also walks the user from picking a service and a session type to starting a
 * payment or call through interactor. State lives in doctor, taxonomy, garvavoService and
 * sessionType, and the setters must run before onFirstViewAttach, which reads doctor at once.
 * Every remote call subscribes on ioScheduler and delivers on mainScheduler; most are registered
 * through subscribe with an integer key, and some keys are shared between calls.
 */
package ru.yandex.med.ui.doctorinfo;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import model.Profile;

import garvavo.api.GarvavoApi2;
import garvavo.api.GarvavoTaxonomyApi;

import app.ui.base2.SubscriptionPresenter;

import com.fernandocejas.arrow.optional.Optional;

import app.dto.DoctorDto;

import error.ErrorConsumerFactory;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.job.JobListener;

import app.doctor.model.DoctorInfo;
import app.doctor.model.DoctorRef;

import ru.yandex.med.entity.SessionType;
import ru.yandex.med.entity.garvavo.GarvavoService;
import ru.yandex.med.entity.garvavo.GarvavoServiceViewData;
import ru.yandex.med.entity.garvavo.GarvavoServicesData;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomyData;
import ru.yandex.med.implementation.error.FavoriteZalteVexException;
import ru.yandex.med.implementation.mappers.ProfileMapper;
import ru.yandex.med.implementation.mappers.SessionMediaTypeMapper;
import ru.yandex.med.ui.checkout.CheckoutAction;

import io.reactivex.Scheduler;

import domain.ProfileRequirementsRepository;
import domain.Repository;

import app.tracking2.TrackerDispatcher;

import app.analytics.favorites.FavDoctorDoctorUnavailableEvent;
import app.analytics.favorites.FavTorroRelOpenEvent;
import app.analytics.favorites.FavDoctorStartConsultationDocOnDutyEvent;
import app.analytics.favorites.FavDoctorStartConsultationEvent;

import common.util.CollectionUtils;

import app.payment.WalletResult;

public class FavoriteDoctorInfoPresenter extends SubscriptionPresenter<DoctorInfoView> {

    public static final String TAG = FavoriteDoctorInfoPresenter.class.getCanonicalName();

    /**
     * Maps fromScreen to the label sent with the start-consultation event; for example
     * FROM_SCREEN_MED_CARD gives garnezo, and any other value yields null.
     */
    public static final Map<String, String> screenNames = Collections.unmodifiableMap(
            new HashMap<String, String>() {{
                put("FROM_SCREEN_MAIN", "main_screen");
                put("FROM_SCREEN_MED_CARD", "garnezo");
                put("FROM_PUSH", "push");
            }}
    );

    /**
     * Current doctor, replaced wholesale by setDoctor, onDoctorLoaded, markFavorite and
     * unmarkFavorite; all rendered card state is derived from it.
     */
    public DoctorDto doctor;
    /**
     * May be null. When set, its id and caption override the specialization shown, and its id is
     * sent with the add-favorite request.
     */
    public GarvavoTaxonomy taxonomy;
    /**
     * Chosen service, set by onServiceSelected or by the single-service path in onServicesLoaded;
     * while it is null, onSessionButtonClicked does nothing.
     */
    public GarvavoService garvavoService;

    /**
     * Set by setSessionType or handleSessionSelected, and mapped to a media type when a payment or
     * call starts.
     */
    public SessionType sessionType;
    /**
     * Key into screenNames; the value FROM_PUSH also makes trackPushOpened send its event.
     */
    public String fromScreen;

    /**
     * This field and the ones below it are filled by FavoriteDoctorInfoPresenterInjector.
     */
    public GarvavoTaxonomyApi dataSource;

    public Repository garvavoServiceStore;

    public TrackerDispatcher analytics;

    public GarvavoApi2 sessionStore;

    public Repository configProvider;

    public ProfileMapper viewDataMapper;

    public ErrorConsumerFactory router;

    public Scheduler ioScheduler;

    public Scheduler mainScheduler;

    public JobListener abTests;

    public DoctorInfoRouter interactor;

    public ProfileRequirementsRepository serviceProvider;

    public SessionMediaTypeMapper sessionMapper;

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        updateViewState();
        subscribeDoctorInfo();
        loadFavoriteStatus();
        trackPushOpened();
    }

    private void subscribeDoctorInfo() {
        // Each emitted DoctorDto replaces doctor and re-renders the card; an error is only logged,
        // so the card keeps the last data shown.
        subscribe(0, sessionStore.observeClinics(doctor.getId())
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(
                        doctorDto -> onDoctorLoaded(doctorDto),
                        throwable -> {
                            SentryLogcatAdapter.e(TAG, "Error load doctor info: ", throwable);
                        }
                )
        );
    }

    /**
     * Maps doctor to DoctorInfo and, when taxonomy is set, copies in the taxonomy's id and caption
     * as the specialization. It then shows the result and recomputes the buttons.
     */
    public final void updateViewState() {

        DoctorInfo doctorInfo = viewDataMapper.mapRecord(doctor);
        DoctorInfo doctorInfoWithTaxonomy;

        if (taxonomy != null) {
            doctorInfoWithTaxonomy = new DoctorInfo.DoctorInfoBuilder(doctorInfo)
                    .withSpecializationId(taxonomy.getId())
                    .withSpecializationName(taxonomy.getCaption())
                    .build();
        } else {
            doctorInfoWithTaxonomy = doctorInfo;
        }

        getViewState().showDoctorInfo(doctorInfoWithTaxonomy);

        updateButtonsState();
    }

    public final void updateButtonsState() {

        DoctorInfoView view = getViewState();
        boolean active = doctor.isActive();
        boolean favorite = doctor.isFavorite();

        // Example: active false and favorite true shows the inactive notice and hides select mode
        // and content. Active false and favorite false only disables the favorite control. Active
        // true enables it and hides the notice.
        boolean isDoctorInactive = !active && favorite;

        view.setFavoriteEnabled(active);

        view.showDoctorInactive(isDoctorInactive);
        if (isDoctorInactive) {
            view.setSelectMode(false);
            view.showContentBlocks(false);
        }

    }

    /**
     * Undone by onLoadingFinished, which hides the progress and re-renders from doctor.
     */
    public final void showLoadingState() {
        DoctorInfoView view = getViewState();
        view.showProgress(true);
        view.showContentBlocks(false);
        view.setSelectMode(false);
    }

    public final void addFavoriteDoctor() {
        getViewState().setFavoriteProgress(true);
        // Stays null without a taxonomy, so the request then carries no taxonomy id.
        String taxonomyId = null;
        if (taxonomy != null) {
            taxonomyId = taxonomy.getId();
        }
        // Uses key 1, the same as removeFavorite. doFinally clears the favorite progress after
        // success, error or disposal; on error doctor stays unchanged and the failure is only
        // logged.
        subscribe(1, sessionStore.requestConsultation(doctor.getId(), taxonomyId)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .doFinally(this::onAddFavoriteCompleted)
                .subscribe(
                        this::markFavorite,
                        throwable -> {
                            logFavoriteError(throwable);
                        }
                )
        );
    }

    public SessionType getSessionType() {
        return sessionType;
    }

    public final void onLoadingFinished() {
        DoctorInfoView view = getViewState();
        view.showProgress(false);
        updateViewState();
    }

    public final void loadFavoriteStatus() {

        getViewState().showLoadPriceProgress(true);
        // Key 2. Success labels the button with the DoctorRef's doctor id, failure restores the
        // default label, and the load-price progress is hidden in both cases.
        subscribe(2, sessionStore.getSessionDetails(doctor.getId())
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .doFinally(this::hideFavoriteProgress)
                .subscribe(
                        this::showFavoriteState,
                        this::handleFavoriteError
                )
        );
    }

    public final void onAddFavoriteCompleted() throws Exception {
        getViewState().setFavoriteProgress(false);
    }

    public final void hideFavoriteProgress() throws Exception {
        DoctorInfoView view = getViewState();
        view.showLoadPriceProgress(false);
    }

    public final void handleFavoriteError(Throwable throwable) throws Exception {
        showDoctorInfoError();
    }

    public final void onDoctorLoaded(DoctorDto doctorDto) throws Exception {
        this.doctor = doctorDto;
        updateViewState();
    }

    public final void onTaxonomyLoaded(GarvavoTaxonomy taxonomy) throws Exception {
        interactor.openTaxonomy(taxonomy);
    }

    public final void onSelectLoadingError(Throwable throwable) throws Exception {
        onLoadingFinished();
    }

    public final void subscribeServiceOptions(GarvavoService garvavoService, GarvavoServiceViewData viewParams) {
        // Key 5, shared with subscribeSessionType and onSessionButtonClicked. Each profile
        // emission opens booking for the given service, and errors go to a consumer from router.
        subscribe(5, serviceProvider.observeProfile()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(
                        optionalProfile -> requestServiceBooking(garvavoService, viewParams, optionalProfile),
                        router.createErrorConsumer()
                )
        );
    }

    public final void requestServiceBooking(GarvavoService garvavoService,
                                            GarvavoServiceViewData viewParams,
                                            Optional<Profile> optionalProfile) throws Exception {
        // The emitted Optional must hold a profile, since get is called on it directly.
        interactor.selectService(garvavoService, viewParams, optionalProfile.get(), null,
                garvavoService.getDisabledMediaTypes());
    }

    public final void subscribeSessionType(@NonNull WalletResult walletResult) {
        subscribe(5, serviceProvider.observeProfile()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(
                        optionalProfile -> startSessionWithData(walletResult, optionalProfile),
                        router.createErrorConsumer()
                )
        );
    }

    public final void showFavoriteState(DoctorRef it) {
        DoctorInfoView view = getViewState();
        view.setButtonText(it.getDoctorId());
    }

    public final void logFavoriteError(Throwable it) {
        SentryLogcatAdapter.e(TAG, "onChangeFavoriteError: ", it);
    }

    public final void showServicesScreen(GarvavoServicesData servicesData) {
        // Built from the doctor's own taxonomy id and caption, not from the taxonomy field, then
        // paired with the loaded services for the picker.
        GarvavoTaxonomy taxonomy = new GarvavoTaxonomy();
        taxonomy.setId(doctor.getTaxonomyId());
        taxonomy.setCaption(doctor.getTaxonomyCaption());
        GarvavoTaxonomyData taxData = new GarvavoTaxonomyData(taxonomy, servicesData);
        interactor.showTaxonomyData(taxData);
    }

    @SuppressLint("CheckResult")
    public final void requestDoctorOnlineNotification() {
        // Not registered through subscribe, and the result is not kept: success does nothing, and
        // an error goes to showError.
        sessionStore.requestNotifyDoctorOnline(doctor.getId())
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(
                        () -> {
                        },
                        getViewState()::showError
                );
    }

    public final void markFavorite() {
        // Copies doctor with favorite set to true and re-renders, so updateButtonsState sees the
        // new flag.
        doctor = new DoctorDto.DoctorDtoBuilder(doctor).favorite(true).build();
        updateViewState();
    }

    public void setDoctor(DoctorDto doctor) {
        this.doctor = doctor;
    }

    public void setFromScreen(String from) {
        this.fromScreen = from;
    }

    public void setTaxonomy(GarvavoTaxonomy taxonomy) {
        this.taxonomy = taxonomy;
    }

    public void setSessionType(SessionType sessionType) {
        this.sessionType = sessionType;
    }

    public void onDoctorCardClicked() {
        interactor.openWallet();
    }

    public final void showDoctorInfoError() {
        getViewState().setDefaultButtonText();
    }

    public void onFavoriteClicked() {
        // Toggles on the current flag: a favorite is removed, anything else is added.
        if (doctor.isFavorite()) {
            removeFavorite();
        } else {
            addFavoriteDoctor();
        }
    }

    public void onChangeFavoriteClicked() {
        // Always removes, whatever the current flag.
        removeFavorite();
    }

    public final void removeFavorite() {
        DoctorInfoView view = getViewState();
        view.setFavoriteProgress(true);
        // Mirror of addFavoriteDoctor on key 1: success runs unmarkFavorite, doFinally clears the
        // favorite progress, and errors are only logged.
        subscribe(1, sessionStore.cancelConsultation(doctor.getId())
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .doFinally(this::hideFavoriteLoading)
                .subscribe(
                        this::unmarkFavorite,
                        throwable -> {
                            logFavoriteError(throwable);
                        }
                )
        );
    }

    public final void unmarkFavorite() {
        doctor = new DoctorDto.DoctorDtoBuilder(doctor).favorite(false).build();
        updateViewState();
    }

    public final void hideFavoriteLoading() throws Exception {
        getViewState().setFavoriteProgress(false);
    }

    /**
     * Taxonomy lookup errors are logged and shown to the user after the analytics event.
     */
    public void onDoctorOnlineClicked() {
        analytics.dispatchEvent(new FavDoctorStartConsultationDocOnDutyEvent());
        // Key 4. Looks up the doctor's taxonomy id, not the taxonomy field, and hands the result
        // to onTaxonomyLoaded, which opens it through interactor.
        subscribe(4, dataSource.observeTaxonomy(doctor.getTaxonomyId())
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(
                        loadedTaxonomy -> onTaxonomyLoaded(loadedTaxonomy),
                        throwable -> {
                            SentryLogcatAdapter.e(TAG, "Error load taxonomy: ", throwable);
                            getViewState().showError(throwable);
                        }
                )
        );
    }

    public void onSelectDoctorClicked() {
        // The event carries the screenNames label, which is null for an unmapped fromScreen.
        analytics.dispatchEvent(new FavDoctorStartConsultationEvent(doctor.getId(),
                screenNames.get(fromScreen)));
        showLoadingState();
        // Key 3. doOnError runs onSelectLoadingError before the subscriber's onSelectDoctorError,
        // so the loading state is cleared and the card re-rendered before the error is handled.
        // Disposal also clears it.
        subscribe(3, sessionStore.getServicesData(doctor.getId())
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .doOnDispose(this::onLoadingFinished)
                .doOnError(
                        this::onSelectLoadingError
                )
                .subscribe(
                        this::onServicesLoaded,
                        this::onSelectDoctorError
                )
        );
    }

    public final void onSelectDoctorError(Throwable throwable) {
        // An unavailable-doctor error records the event, asks to be notified when the doctor is
        // online and shows the dedicated message. Any other error is shown and logged, and the
        // method returns before that message.
        if (throwable instanceof FavoriteZalteVexException) {
            analytics.dispatchEvent(new FavDoctorDoctorUnavailableEvent(doctor.getId()));
            requestDoctorOnlineNotification();
        } else {
            getViewState().showError(throwable);
            SentryLogcatAdapter.e(TAG, "onSelectDoctorError: ", throwable);
            return;
        }
        getViewState().showSelectDoctorError();
    }

    public void onSelectCancelled() {
        onLoadingFinished();
    }

    public void onServiceSelectCancelled() {
        onLoadingFinished();
    }

    public void onServiceSelected(GarvavoService garvavoService, GarvavoServiceViewData viewParams) {
        this.garvavoService = garvavoService;
        subscribeServiceOptions(garvavoService, viewParams);
        onLoadingFinished();
    }

    public void handleSessionSelected(CheckoutAction.ServiceDoctorResult sessionSelectionResult) {
        // sessionType is stored first because startSession, reached once the profile arrives, maps
        // it to the media type.
        sessionType = sessionSelectionResult.getSessionType();
        subscribeSessionType(sessionSelectionResult.getWalletResult());
        onLoadingFinished();
    }

    public final void onServicesLoaded(GarvavoServicesData servicesData) {
        List<GarvavoService> serviceList = servicesData.getGarvavoServicesList();
        // When isSingle accepts the list, the first service and the first view-params entry are
        // booked directly and kept in garvavoService; otherwise the user picks from the services
        // screen.
        if (CollectionUtils.isSingle(serviceList)) {
            GarvavoService garvavoService1 = CollectionUtils.first(serviceList);
            this.garvavoService = garvavoService1;
            GarvavoServiceViewData viewParams = CollectionUtils.first(servicesData.getGarvavoServiceViewParams());
            subscribeServiceOptions(garvavoService1, viewParams);
        } else {
            showServicesScreen(servicesData);
        }
    }

    public void onCallClicked() {
        interactor.resetSelection();
    }

    public void onAboutClicked() {
        interactor.navigateBack();
    }

    public void onShowMessage(String message) {
        interactor.showMessage(message);
    }

    /**
     * Relies on garvavoService and sessionType having been set by earlier selection steps.
     */
    public final void startSession(@NonNull WalletResult walletResult, Profile profile) {
        // The doctor id comes from the current doctor, and the media type from sessionMapper
        // applied to sessionType.
        interactor.startPayment(
                garvavoService,
                profile,
                this.doctor.getId(),
                walletResult,
                sessionMapper.toMediaType(sessionType)
        );
    }

    public final void startCallWithProfile(Optional<Profile> optional) throws Exception {
        // Same inputs as startSession but without a wallet result; the Optional must hold a
        // profile.
        interactor.startCall(
                this.garvavoService,
                doctor.getId(),
                optional.get(),
                sessionMapper.toMediaType(sessionType));
    }

    public final void startSessionWithData(@NonNull WalletResult walletResult, Optional<Profile> optional) throws Exception {
        startSession(walletResult, optional.get());
    }

    public void onSessionButtonClicked() {
        // Without a chosen service there is nothing to call, so the click is ignored.
        if (this.garvavoService == null) {
            return;
        }
        subscribe(5, serviceProvider.observeProfile()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(
                        optional -> startCallWithProfile(optional),
                        router.createErrorConsumer()
                )
        );
    }

    public void onSessionTypeSelected(@NonNull WalletResult walletResult) {
        subscribeSessionType(walletResult);
    }

    @SuppressLint("CheckResult")
    public final void trackPushOpened() {
        if ("FROM_PUSH".equals(fromScreen)) {
            // doctorId is read once here, so later replacements of doctor do not change the event.
            String doctorId = doctor.getId();
            // Absent accounts are filtered out, and each present one yields one event carrying its
            // account id. This chain is not registered through subscribe.
            garvavoServiceStore.observeAccount()
                    .filter(Optional::isPresent)
                    .map(optional -> optional.get().getAccountId())
                    .map(it -> new FavTorroRelOpenEvent(doctorId, it))
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(analytics::dispatchEvent);
        }
    }
}
