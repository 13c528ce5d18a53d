/*
 * Drives the GarneZo screen by turning RxJava results into view-state calls and GarneZoRouter
 * navigation. onResumed checks authorization and then starts the event streams, the subscription
 * plans and the platform doctors, while profile and refresh events reload data through loadTabData
 * or loadGarvavoSessions. Most requests subscribe on ioScheduler, observe on mainScheduler and are
 * registered with the base SubscriptionPresenter under a REQ_ key. selectedTab is the state the
 * sessions and doctors callbacks check: each result is applied only while its tab is selected, and
 * garvavoSessions and platformDoctorsById keep the last applied data. GarneZoPresenterInjector
 * must have set the injected fields before onResumed or onFirstViewAttach runs.
 */
package valronix;

import account.CityRepository;
import domain.Repository;

import android.annotation.SuppressLint;

import garvavo.api.SubscriptionApi2;
import garvavo.api.GarvavoApi2;
import garvavo.api.GarvavoFeedbackApi;
import garvavo.api.TelveLia;
import garvavo.api.GarvavoTaxonomyApi;

import app.analytics.favorites.FavDoctorScreenEnterEvent;
import app.analytics.subscription.SubscriptionClickedEvent;
import app.doctor.model.DoctorInfo;
import app.garnezo.events.GarnezoMyDoctorsScreenEvent;
import app.garnezo.events.GarnezoReportsScreenEvent;
import app.garnezo.events.GarnezoScreenEnterEvent;
import app.garnezo.events.OpenRecommendationsScreenEvent;
import app.garnezo.events.SubscriptionChosenEvent;
import app.model.media.ConsultationModel;
import app.model.media.MediaItem;
import app.models.parcel.SubscriptionDetails;
import app.prescription.PhotoStatusSource;
import app.schedule.DoctorScheduleSlot;
import app.garvavo.api2.GarvavoRepository;
import app.garvavo.items.GarvavoSectionState;
import app.tracking2.TrackerDispatcher;
import app.ui.base2.SubscriptionPresenter;

import common.util.MapUtils;

import error.ErrorConsumerFactory;
import error.ErrorObserverFactory;

import source.EventSource;

import events.LogoutEvent;
import events.ProfileEvent;
import events.RefreshEvent;

import app.dto.DoctorDto;

import io.reactivex.disposables.Disposable;
import io.sentry.android.core.SentryLogcatAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import prefs.PrefsStorage;

import model.Profile;

import domain.AuthRepository;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.implementation.mappers.DayNameMapper;
import ru.yandex.med.implementation.mappers.MonthNameMapper;
import ru.yandex.med.implementation.mappers.platform.ConsultationModelMapper;
import ru.yandex.med.implementation.mappers.platform.SessionMapper;
import ru.yandex.med.ui.med.card.adapter.GarneZoTab;

import io.reactivex.Scheduler;

import garvavo.SessionManager2;

public class GarneZoPresenter extends SubscriptionPresenter<GarneZoView> {

    /**
     * Log tag passed to SentryLogcatAdapter.e when the doctors or subscriptions request fails.
     */
    public static final String TAG = "ir.b0";
    /**
     * Starting value of selectedTab, and the tab onProfileUpdated switches back to.
     */
    public static final GarneZoTab DEFAULT_TAB = GarneZoTab.GARVAVO;

    /**
     * Keys under which requests are registered with the base class's subscribe, all distinct;
     * loadPlatformDoctor uses REQ_SESSIONS, and unsubscribeAll3 passes only REQ_DOCTORS and
     * REQ_SUB to unsubscribe.
     */
    private static final int REQ_INIT = 1;
    private static final int REQ_DOCTORS = 2;
    private static final int REQ_SUB = 6;
    private static final int REQ_ENABLED = 3;
    private static final int REQ_TAXONOMY = 4;
    private static final int REQ_SESSIONS = 5;
    private static final int REQ_LOGOUT = 7;
    private static final int REQ_PROFILE = 8;
    private static final int REQ_REFRESH = 9;

    /**
     * Public and never assigned in this class: GarneZoPresenterInjector sets each one, and until
     * it has run they are null.
     */
    public Repository authManager;
    public GarneZoRouter router;
    public Scheduler ioScheduler;
    public Scheduler mainScheduler;
    public TelveLia taxonomyInteractor;
    public GarvavoApi2 platformDoctorsInteractor;
    public GarvavoFeedbackApi sessionsInteractor;
    public SubscriptionApi2 subscriptionsInteractor;
    public GarvavoTaxonomyApi taxonomyUseCase;
    public GarvavoRepository garnezoAnalytics;
    public AuthRepository profileRepository;
    public CityRepository cityRepository;
    public TrackerDispatcher eventBus;
    public DayNameMapper doctorMapper;
    public MonthNameMapper sessionMapper;
    public ConsultationModelMapper platformDoctorMapper;
    public SessionMapper doctorInfoMapper;
    public PrefsStorage preferences;
    public PhotoStatusSource garvavoRepository;
    public ErrorConsumerFactory errorConsumer;
    public ErrorObserverFactory resourceProvider;
    public EventSource<ProfileEvent> profileEventSource;
    public EventSource<RefreshEvent> refreshEventSource;
    public EventSource<LogoutEvent> authEventSource;

    public SessionManager2 analytics;

    /**
     * Read by the sessions and doctors result callbacks, so a result that arrives after a tab
     * switch is dropped rather than shown on the wrong tab.
     */
    public GarneZoTab selectedTab = DEFAULT_TAB;

    /**
     * Cache of the last GARVAVO list. It is final and refilled in place, and the view state keeps
     * this same list object.
     */
    public final List<GarvavoSession> garvavoSessions = new ArrayList<>();
    /**
     * Replaced, not updated, by each DOCTORS result; onDoctorUpdated looks ids up here, so it
     * finds nothing before the first such result.
     */
    public Map<String, ConsultationModel> platformDoctorsById = new HashMap<>();

    public GarneZoTab getSelectedTab() {
        return selectedTab;
    }

    public void loadGarvavoSessions() {
        // The cached list, or else the loading state, is shown before the request so the GARVAVO
        // tab is not blank while it runs.
        showCachedGarvavoSessions();
        // doOnSuccess sits before observeOn, so onDoctorsLoaded runs on the emitting thread rather
        // than mainScheduler, and always before onGarvavoSessionsLoaded.
        subscribe(REQ_INIT, taxonomyInteractor.getSessions()
                .doOnSuccess(sessions -> onDoctorsLoaded(sessions))
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(sessions -> onGarvavoSessionsLoaded(sessions), throwable -> onGarvavoSessionsError(throwable)));
    }

    public void showDoctors() {
        router.openDoctors();
    }

    public void refreshDoctors() {
        loadPlatformDoctors(true);
    }

    public void loadTaxonomy(DoctorInfo doctor) {
        // The doctor's specialization id selects the taxonomy; a result opens it through the
        // router, and errors go to a consumer made by errorConsumer.
        subscribe(REQ_TAXONOMY, taxonomyUseCase.observeTaxonomy(doctor.getSpecializationId())
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(taxonomy -> onTaxonomyLoaded(taxonomy), errorConsumer.createErrorConsumer()));
    }

    public void onDoctorClicked(DoctorDto doctor) {
        // The screen-enter event is sent before navigation, with the doctor's id and the source
        // "garnezo".
        eventBus.dispatchEvent(new FavDoctorScreenEnterEvent(doctor.getId(), "garnezo"));
        router.openDoctor(doctor);
    }

    public final void loadPlatformDoctor(ConsultationModel doctor) {
        // Progress is shown on subscribe and hidden in doFinally, which runs after success, error
        // or disposal, so the spinner is not left on after a failure; errors go to showError.
        subscribe(REQ_SESSIONS, garnezoAnalytics.loadDoctor(doctor)
                .map(platformDoctorMapper::toConsultationModel)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .doOnSubscribe(disposable -> onRequestStarted(disposable))
                .doFinally(this::hideProgress)
                .subscribe(platformDoctor -> onPlatformDoctorSelected(platformDoctor), getViewState()::showError));
    }

    // Opens the running session when it belongs to this consultation, otherwise the doctor's page
    public final void onPlatformDoctorSelected(ConsultationModel platformDoctor) {
        MediaItem mediaItem = platformDoctor.getMediaItem();
        String consultationId = null;
        if (mediaItem != null && mediaItem.getDetails() != null) {
            // The session's specialty id is held as its details' name.
            consultationId = mediaItem.getDetails().getName();
        }
        String doctorId = platformDoctor.getTaxonomy().getId();
        // Without a media item, consultationId stays null and the doctor page opens.
        // getTaxonomy().getId() must not be null, because equals is called on it.
        if (mediaItem != null && doctorId.equals(consultationId)) {
            // Example: taxonomy id "7" with details name "7" opens the session mapped from
            // mediaItem; a name of "9", or null details, opens the doctor page instead.
            router.openSession(doctorInfoMapper.map(mediaItem));
        } else {
            router.openPlatformDoctor(platformDoctor);
        }
    }

    public void onResumed() {
        // Unauthorized users get only the login prompt; none of the streams or requests below
        // starts.
        if (authManager.isAuthorized()) {
            initEvents();
            loadSubscriptions();
            // false skips showDoctorsLoading, so on resume the list already shown stays while the
            // doctors reload.
            loadPlatformDoctors(false);
        } else {
            router.showLoginRequired();
        }
    }

    public void onRefreshClicked() {
        loadPlatformDoctors(true);
    }

    public void onSupportClicked() {
        router.openSupport();
    }

    public void onHelpClicked() {
        eventBus.dispatchEvent(new SubscriptionClickedEvent("garnezo"));
        router.openGarvavoDoctors();
    }

    public void onGarvavoDoctorsClicked() {
        router.openSubscriptions();
    }

    public void onSubscriptionClicked(SubscriptionDetails plan) {
        eventBus.dispatchEvent(new SubscriptionChosenEvent(plan));
        router.openSubscription(plan);
    }

    public void onGarvavoSessionClicked(GarvavoSession session) {
        eventBus.dispatchEvent(new OpenRecommendationsScreenEvent());
        router.openGarvavoSession(session);
    }

    public void selectTab(GarneZoTab tab) {
        // Only GARVAVO and DOCTORS send an analytics event; any other tab just switches. The tab
        // is stored before the view is told, so later callbacks see it.
        switch (tab) {
            case GARVAVO:
                eventBus.dispatchEvent(new GarnezoReportsScreenEvent());
                break;
            case DOCTORS:
                eventBus.dispatchEvent(new GarnezoMyDoctorsScreenEvent());
                break;
            default:
        }
        selectedTab = tab;
        getViewState().showSelectedTab(selectedTab);
    }

    public void onDoctorUpdated(String id, DoctorScheduleSlot doctor) {
        // Ids come from the last DOCTORS result; an unknown id, or any id before that result, does
        // nothing. A known one is reloaded, and onPlatformDoctorSelected then opens its session or
        // page.
        ConsultationModel platformDoctor = platformDoctorsById.get(id);
        if (platformDoctor == null) {
            return;
        }
        loadPlatformDoctor(platformDoctor);
    }

    /**
     * Moxy calls this for the first view attached, so startPolling runs once per presenter, after
     * the base class's own handling.
     */
    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        analytics.startPolling();
    }

    public final void subscribeGarvavoSessions() {
        // Called after every sessions result; the count goes to showUnvisitedCount and a failure
        // to showError.
        subscribe(REQ_ENABLED, taxonomyInteractor.getSessionCount()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(
                        getViewState()::showUnvisitedCount,
                        getViewState()::showError
                ));
    }

    @SuppressLint("CheckResult")
    public final void subscribeProfileEvents() {
        // Not registered under a REQ_ key, and the returned Disposable is not kept. Each Profile
        // is shown and then reloads the selected tab.
        taxonomyInteractor.observeMedstatus()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(profile -> onProfileLoaded(profile), throwable -> onProfileError(throwable));
    }

    /**
     * throws Exception matches RxJava's Consumer and Action, so this and hideProgress can serve as
     * stream callbacks and method references.
     */
    public final void onRequestStarted(Disposable disposable) throws Exception {
        getViewState().showProgress(true);
    }

    public final void hideProgress() throws Exception {
        getViewState().showProgress(false);
    }

    public final void onProfileLoaded(Profile profile) throws Exception {
        getViewState().showProfile(profile);
        // Reloads whatever tab is selected: GARVAVO sessions, or DOCTORS with its loading state
        // shown; other tabs load nothing.
        loadTabData(selectedTab);
    }

    public final void onProfileError(Throwable throwable) throws Exception {
        getViewState().showError(throwable);
    }

    // On the first load ever, remember it and clear the med status
    public final void onDoctorsLoaded(List list) throws Exception {
        if (!preferences.getFlag("garnezo_initially_loaded")) {
            // The flag is written before clearMedstatus starts, so a second load skips this block
            // even if the clear fails; clearMedstatus runs with a bare subscribe() under no REQ_
            // key.
            preferences.putBoolean("garnezo_initially_loaded", Boolean.TRUE);
            taxonomyInteractor.clearMedstatus().subscribe();
        }
    }

    public final void onGarvavoSessionsLoaded(List list) throws Exception {
        // The list is applied only on GARVAVO, but the unvisited count is refreshed either way.
        if (selectedTab == GarneZoTab.GARVAVO) {
            // If the tab left GARVAVO while the request ran, these lines are skipped and the cache
            // keeps its older sessions.
            garvavoSessions.clear();
            garvavoSessions.addAll(list);
            getViewState().showGarvavoSessions(garvavoSessions);
        }
        // Runs on every result, on any tab, so the unvisited count stays current.
        subscribeGarvavoSessions();
    }

    public final void onGarvavoSessionsError(Throwable throwable) throws Exception {
        // The view gets an empty list, but the cached garvavoSessions is kept for the next
        // showCachedGarvavoSessions.
        getViewState().showGarvavoSessions(Collections.emptyList());
        // The empty list replaces the last shown list for views that attach later, while the error
        // reaches only views attached now, as ShowErrorCommand uses SkipStrategy.
        getViewState().showError(throwable);
    }

    public final void onTaxonomyLoaded(GarvavoTaxonomy taxonomy) throws Exception {
        router.openTaxonomy(taxonomy);
    }

    public final void initEvents() {
        // Order: the med-status profile stream, then logout and profile events, then refresh
        // events.
        subscribeProfileEvents();
        subscribeAuthEvents();
        subscribeRefreshEvents();
    }

    @SuppressLint("CheckResult")
    public final void subscribeAuthEvents() {
        // Starts two streams: a LogoutEvent shows the login prompt, and a ProfileEvent resets to
        // DEFAULT_TAB and reloads it.
        subscribe(REQ_LOGOUT, authEventSource.observe()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(event -> onLoggedOut(event), errorConsumer.createErrorConsumer()));

        subscribe(REQ_PROFILE, profileEventSource.observe()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(event -> onProfileUpdated(event), errorConsumer.createErrorConsumer()));
    }

    @SuppressLint("CheckResult")
    private void subscribeRefreshEvents() {
        // Each RefreshEvent reloads the sessions; loadGarvavoSessions shows them only while
        // GARVAVO is selected.
        subscribe(REQ_REFRESH, refreshEventSource.observe()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(event -> onRefreshRequested(event), errorConsumer.createErrorConsumer()));
    }

    public final void onLoggedOut(LogoutEvent event) throws Exception {
        router.showLoginRequired();
    }

    public final void onProfileUpdated(ProfileEvent event) throws Exception {
        // Assigns DEFAULT_TAB (GARVAVO) before loading, so a profile change always loads the
        // GARVAVO data.
        loadTabData(selectedTab = DEFAULT_TAB);
    }

    public final void onRefreshRequested(RefreshEvent event) throws Exception {
        loadGarvavoSessions();
    }

    /**
     * Tabs other than GARVAVO and DOCTORS load nothing.
     */
    public final void loadTabData(GarneZoTab tab) {
        switch (tab) {
            case GARVAVO:
                loadGarvavoSessions();
                return;

            case DOCTORS:
                // Loading DOCTORS this way always shows its loading state first, because true is
                // passed.
                loadPlatformDoctors(true);
                return;

            default:
        }
    }

    public final void showCachedGarvavoSessions() {
        // On any other tab nothing is shown. Example: on the first GARVAVO load the cache is
        // empty, so the loading state appears instead.
        if (selectedTab == GarneZoTab.GARVAVO) {
            if (!garvavoSessions.isEmpty()) {
                getViewState().showGarvavoSessions(garvavoSessions);
            } else {
                getViewState().showGarvavoSessionsLoading();
            }
        }
    }

    public final void loadPlatformDoctors(boolean isRefresh) {
        if (isRefresh) {
            getViewState().showDoctorsLoading();
        }
        if (authManager.isAuthorized()) {
            // Failures are only logged with TAG through SentryLogcatAdapter.e; the view gets no
            // showError and the doctors already shown stay.
            subscribe(REQ_DOCTORS, platformDoctorsInteractor.observeGarvavoConfig()
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(state -> onPlatformDoctorsLoaded(state), throwable ->
                            SentryLogcatAdapter.e(TAG, "Error retrieving platform doctors", throwable)
                    ));
        }
    }

    public final void onPlatformDoctorsLoaded(GarvavoSectionState section) {
        if (selectedTab == GarneZoTab.DOCTORS) {
            GarneZoView view = getViewState();
            // Steps feed the favorite doctors list and options the platform doctors list.
            view.showFavoriteDoctors(section.getSteps());
            List<ConsultationModel> models = section.getOptions();
            // Rebuilt from the options keyed by getId for onDoctorUpdated; on any other tab the
            // map keeps its previous content.
            platformDoctorsById = MapUtils.indexBy(
                    models,
                    ConsultationModel::getId
            );
            view.showPlatformDoctors(models);
        }
    }

    public final void loadSubscriptions() {
        // The flag is turned off by showSubscriptions once the plans arrive.
        getViewState().showSubscriptionsLoading(true);
        subscribe(REQ_SUB, subscriptionsInteractor.observeSubscriptionPlans()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(
                        list -> showSubscriptions(list),
                        throwable -> SentryLogcatAdapter.e(TAG, "Error occurred while retrieving subscriptions", throwable)
                ));
    }

    public final void showSubscriptions(List<SubscriptionDetails> subscriptions) {
        GarneZoView viewState = getViewState();
        // The screen-enter event is dispatched with the plans before they are shown, on every
        // plans result.
        eventBus.dispatchEvent(new GarnezoScreenEnterEvent(true, subscriptions));
        viewState.showSubscriptions(subscriptions);
        viewState.showSubscriptionsLoading(false);
    }

    public void unsubscribeAll3() {
        // Stops the three event sources and the doctors and plans requests; other keyed requests
        // and the med-status stream are not touched here.
        refreshEventSource.unregister();
        authEventSource.unregister();
        profileEventSource.unregister();
        unsubscribe(REQ_DOCTORS);
        unsubscribe(REQ_SUB);
    }
}
