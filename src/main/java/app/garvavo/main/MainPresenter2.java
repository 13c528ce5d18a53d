/*
 * Drives the main screen. It loads remote config, specialties, location-filtered subjects, section
 * state and active appointments on ioScheduler, pushes each result to the AppointmentsView on
 * mainScheduler, and its open* methods turn into MainRouter navigation and TrackerDispatcher
 * analytics events. Most loads are registered with the base class under a numeric slot, so
 * cancelLoads and onDestroy can dispose them. Cached fields link the flows: taxonomyList from
 * loadProfile feeds location lookups and findTaxonomyById, taxonomyMap from loadActiveAppointments
 * feeds the appointment chat and details taps, and selectedSession from loadUpdateConfig feeds the
 * suggested-taxonomy popup. Every dependency is a public field that must be injected before
 * onFirstViewAttach starts the first loads.
 */
package app.garvavo.main;

import io.reactivex.Scheduler;

import android.annotation.SuppressLint;

import io.reactivex.functions.Consumer;

import garvavo.api.SessionStartApi;
import garvavo.api.SubscriptionsConfigApi;
import garvavo.api.GarvavoApi2;
import garvavo.api.TelveLia;
import garvavo.api.GarvavoTaxonomyApi;

import io.reactivex.disposables.Disposable;
import io.sentry.android.core.SentryLogcatAdapter;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.ui.base2.SubscriptionPresenter;

import storage.TaxonomyPopupSource;

import mainevents.LocationSelectedEvent;
import mainevents.SupportClickedEvent;

import app.config.RemoteConfigManager;
import app.config.RemoteConfigStrings;

import app.analytics.subscription.SubscriptionClickedEvent;

import domain.Repository;

import analytics2.MainScreenSuggestTaxonomyClickedEvent;
import analytics2.SuggestTaxonomyPopupShownEvent;

import analytics.telemed.TelemedEnterEvent;

import app.garvavo.items.GarvavoConfig;
import app.garvavo.items.GarvavoSectionState;

import app.model.ContactInfo;
import app.model.ParcelableStringMap;

import util.pair.LinkTriple;

import retrofit2.HttpException;

import ru.yandex.med.core.update.UpdateCheckService;
import ru.yandex.med.core.update.UpdateInfo;
import ru.yandex.med.entity.config.SubscriptionsConfig;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.implementation.mappers.ProfileMapper;
import ru.yandex.med.implementation.mappers.platform.ConsultationModelMapper;
import ru.yandex.med.implementation.mappers.platform.SessionMapper;
import ru.yandex.med.schedule.ScheduleRxFacade;
import ru.yandex.garvavo.core.entity.Session;

import org.greenrobot.eventbus.EventBus;

import app.analytics.favorites.FavDoctorScreenEnterEvent;

import common.util.MapUtils;

import app.model.media.ConsultationModel;
import app.model.media.MediaItem;

import app.tracking2.TrackerDispatcher;

import app.schedule.DoctorScheduleAppointment;

import app.garvavo.api2.GarvavoRepository;

import app.dto.Category;
import app.dto.DoctorDto;
import app.dto.ListItem;

import error.ErrorConsumerFactory;

import auth.AuthEvent;

import app.doctor.model.DoctorInfo;

import app.util.StringUtils;

public class MainPresenter2 extends SubscriptionPresenter<AppointmentsView> {
    /**
     * Log tag for the SentryLogcatAdapter.e calls below.
     */
    public static final String TAG = "n0";
    // Dependencies are set by MainPresenterInjector.
    public TelveLia clinicRepository;
    public SessionStartApi subscriptionRepository;
    public SubscriptionsConfigApi chatRepository;
    public GarvavoTaxonomyApi profileStore;
    public GarvavoApi2 taxonomyStore;
    public AppointmentsLoadTracker sessionsStore;
    public Repository authManager;
    public RemoteConfigManager updateStore;
    public ScheduleRxFacade scheduleRepository;
    /**
     * Appointments from the last loadActiveAppointments result, keyed by appointment id. It is
     * null until that first result arrives, and openTaxonomyChat and openTaxonomyDetails read it.
     */
    public Map<String, DoctorScheduleAppointment> taxonomyMap;
    /**
     * Config from the last successful loadProfile. While it is null, loadSelectedLocation does
     * nothing and findTaxonomyById returns null.
     */
    public GarvavoConfig taxonomyList;
    public ProfileMapper taxonomyMapper;
    public ConsultationModelMapper platformMapper;
    public SessionMapper platformInfoMapper;
    public GarvavoRepository locationProvider;
    public TrackerDispatcher eventBus;
    /**
     * Location filter passed to observeFilteredSpecialties and getFilteredDoctors. It is null
     * until selectLocation or the default pick in TaxonomyListConsumer sets it, and it stays null
     * if no section is marked default.
     */
    public Category selectedLocation;
    public MainRouter router;
    public TaxonomyPopupSource featureFlags;
    public UpdateCheckService updateChecker;
    /**
     * Last ContactInfo emitted by loadUpdateConfig; openSelectedSession does nothing while it is
     * null.
     */
    public ContactInfo selectedSession;
    public ErrorConsumerFactory notifier;
    /**
     * Every request here is subscribed on ioScheduler and observed on mainScheduler, so view and
     * router calls happen on the latter.
     */
    public Scheduler mainScheduler;
    public Scheduler ioScheduler;

    /**
     * Reports whether the error is a Retrofit HTTP 401. On a 401 it also flags the repository
     * unauthorized and posts an AuthEvent with the new auth state on the default EventBus, so a
     * caller that gets true should skip its own error UI.
     */
    public final boolean isUnauthorizedError(Throwable error) {
        boolean isUnauthorized = (error instanceof HttpException) && ((HttpException) error).code() == 401;
        if (isUnauthorized) {
            this.authManager.setUnauthorized(true);
            EventBus.getDefault().post(new AuthEvent(this.authManager.getAuthState(), true));
        }
        return isUnauthorized;
    }

    /**
     * Slot 0 fetches specialties for the current selectedLocation. TaxonomyListConsumer takes the
     * result and RetryErrorConsumer takes the failure, and one of them hides the loading shown
     * here, except on a 401.
     */
    public final void loadProfile() {
        getViewState().showLoading();
        subscribe(0, this.profileStore.observeFilteredSpecialties(this.selectedLocation)
                .subscribeOn(this.ioScheduler).observeOn(this.mainScheduler)
                .subscribe(new TaxonomyListConsumer(), new RetryErrorConsumer()));
    }

    /**
     * Fetches subjects for selectedLocation only once taxonomyList exists, because
     * showLocationItems reads its sections. The Disposable is kept in no slot, so cancelLoads and
     * unsubscribeAll do not reach this request, and its errors are dropped; the lint suppression
     * covers the ignored return value.
     */
    @SuppressLint("CheckResult")
    public final void loadSelectedLocation() {
        if (this.taxonomyList != null) {
            this.profileStore.getFilteredDoctors(this.selectedLocation)
                    .subscribeOn(this.ioScheduler).observeOn(this.mainScheduler)
                    .subscribe(list -> showLocationItems(list), throwable -> {
                    });
        }
    }

    /**
     * Slot 1 waits for observeSpecialtyOptions and then opens the taxonomy passed in, not anything
     * from the emitted config. Progress is switched off on value, error and completion alike, so
     * the indicator clears even when nothing is emitted.
     */
    public void loadBookingTaxonomy(GarvavoTaxonomy garvavoTaxonomy) {
        getViewState().showProgress(true);
        subscribe(1, this.profileStore.observeSpecialtyOptions()
                .subscribeOn(this.ioScheduler).observeOn(this.mainScheduler)
                .subscribe(garvavoConfig -> onTaxonomyLoaded(garvavoTaxonomy, garvavoConfig),
                        throwable -> onTaxonomyError(throwable),
                        () -> onTaxonomyComplete()));
    }

    /**
     * Slot 2 shows the MAIN_SCREEN_DISCLAIMER entry of the app config map. On failure no
     * disclaimer call is made.
     */
    public final void loadPromoDisclaimer() {
        subscribe(2, this.chatRepository.observeAppConfig()
                .subscribeOn(this.ioScheduler).observeOn(this.mainScheduler)
                .subscribe(stringMap -> showPromoDisclaimer(stringMap), throwable -> {
                }));
    }

    /**
     * Compares the version literal with the remote required and recommended versions. Only a
     * RECOMMENDED_UPDATE state whose UpdateInfo has recommended content shows a card with version,
     * message and url. Every other outcome, including a recommended update without that content,
     * passes null to showUpdateCard.
     */
    public final void checkAppUpdate() {
        RemoteConfigStrings config = this.updateStore.getStrings();
        UpdateCheckService.UpdateState state = this.updateChecker.getUpdateState("3.3.1", config.getRequiredVersion(), config.getRecommendedVersion());
        if (state == UpdateCheckService.UpdateState.RECOMMENDED_UPDATE) {
            UpdateInfo updateInfo = UpdateInfo.from(config, state);
            if (updateInfo.isRecommendedContent()) {
                getViewState().showUpdateCard(new LinkTriple(updateInfo.getVersion(), updateInfo.getMessage(), updateInfo.getUrl()));
                return;
            }
        }
        getViewState().showUpdateCard(null);
    }

    /**
     * Linear search of the loaded taxonomies that returns the first one with an equal id. It
     * returns null when taxonomyList is not loaded, when the id is empty per StringUtils, or when
     * nothing matches; taxonomies with a null id are skipped, not compared.
     */
    public final GarvavoTaxonomy findTaxonomyById(String taxonomyId) {
        if (this.taxonomyList != null && !StringUtils.isEmpty(taxonomyId)) {
            for (GarvavoTaxonomy garvavoTaxonomy : this.taxonomyList.getTaxonomies()) {
                String id = garvavoTaxonomy.getId();
                if (id != null && id.equals(taxonomyId)) {
                    return garvavoTaxonomy;
                }
            }
        }
        return null;
    }

    /**
     * Slot 6 hands the subscriptions config to the view; errors are dropped.
     */
    public final void loadSubscriptionsConfig() {
        subscribe(6, this.chatRepository.getSubscriptionsConfig()
                .subscribeOn(this.ioScheduler).observeOn(this.mainScheduler)
                .subscribe(new SubscriptionsConfigConsumer(), throwable -> {
                }));
    }

    /**
     * Slot 4 runs for authorized users only: each section state first updates sessionsStore in
     * doOnNext and then reaches the view. The true flag on observeOn delays an error until items
     * already queued have been delivered, and the error itself is ignored. Unauthorized users get
     * sessionsStore.showEmpty instead.
     */
    public final void loadSubscriptions() {
        if (this.authManager.isAuthorized()) {
            subscribe(4, this.taxonomyStore.observeGarvavoConfig()
                    .subscribeOn(this.ioScheduler).observeOn(this.mainScheduler, true)
                    .doOnNext(sectionState -> updateLoadTracker(sectionState))
                    .subscribe(sectionState -> showSectionState(sectionState),
                            throwable -> ignoreError(throwable)));
        } else {
            this.sessionsStore.showEmpty();
        }
    }

    /**
     * Slot 8 runs for authorized users only. The appointment list goes to onTaxonomiesLoaded,
     * which also rebuilds taxonomyMap, and errors are only logged to Sentry. Unauthorized users
     * get sessionsStore.showEmpty, and taxonomyMap keeps its previous value.
     */
    public final void loadActiveAppointments() {
        if (this.authManager.isAuthorized()) {
            subscribe(8, this.scheduleRepository.observeAppointments()
                    .subscribeOn(this.ioScheduler).observeOn(this.mainScheduler)
                    .subscribe(list -> onTaxonomiesLoaded(list),
                            throwable -> SentryLogcatAdapter.e(TAG, "Error occurred during active appointments loading", throwable)));
        } else {
            this.sessionsStore.showEmpty();
        }
    }

    /**
     * Slot 7 loads the doctor for the appointment and maps it to a ConsultationModel on the io
     * thread. Progress stays shown for the whole request, and doFinally hides it on success, error
     * or dispose. routeToChat then chooses the screen, and errors go straight to the view.
     */
    private void openAppointmentChat(ConsultationModel doctorAppointment) {
        subscribe(7, this.locationProvider.loadDoctor(doctorAppointment)
                .map(this.platformMapper::toConsultationModel)
                .subscribeOn(this.ioScheduler).observeOn(this.mainScheduler)
                .doOnSubscribe(disposable -> showLoadingStart(disposable))
                .doFinally(() -> showLoadingEnd())
                .subscribe(model -> routeToChat(model), getViewState()::showError));
    }

    // Reopens the existing session when it is of the same specialty, otherwise opens the chat.
    private void routeToChat(ConsultationModel doctorAppointment) {
        MediaItem mediaItem = doctorAppointment.getMediaItem();
        // A media item without details is of no specialty. The session's specialty id is held as
        // its details' name; the consultation's specialty and its id must be non-null, or
        // id.equals throws.
        String doctorId = mediaItem != null && mediaItem.getDetails() != null ? mediaItem.getDetails().getName() : null;
        String id = doctorAppointment.getTaxonomy().getId();
        // Example: a consultation specialty id a with details name a opens the existing session;
        // details name b, or a media item with no details, gives false and opens the chat.
        boolean isSameDoctor = mediaItem != null && id.equals(doctorId);
        if (mediaItem != null && isSameDoctor) {
            this.router.openSession(this.platformInfoMapper.map(mediaItem));
        } else {
            this.router.openChat(doctorAppointment);
        }
    }

    /**
     * Slot 3: SessionConsumer stores and shows the emitted ContactInfo, and NoOpErrorConsumer
     * swallows errors.
     */
    public final void loadUpdateConfig() {
        subscribe(3, this.chatRepository.observeProfileConfig()
                .subscribeOn(this.ioScheduler).observeOn(this.mainScheduler)
                .subscribe(new SessionConsumer(), new NoOpErrorConsumer()));
    }

    public final void updateLoadTracker(GarvavoSectionState garvavoSectionState) throws Exception {
        this.sessionsStore.update(garvavoSectionState);
    }

    public final void updateSessionView(ContactInfo contactInfo) {
        // The int flag is 1 while the taxonomy popup has not been marked shown, and 0 after
        // markTaxonomyPopupShown.
        getViewState().showSuggestedTaxonomy(contactInfo, !this.featureFlags.wasTaxonomyPopupShown() ? 1 : 0);
    }

    /**
     * Options become the platform doctors list, and steps become the favorite doctors list.
     */
    public final void showSectionState(GarvavoSectionState garvavoSectionState) {
        AppointmentsView viewState = getViewState();
        viewState.showPlatformDoctors(garvavoSectionState.getOptions());
        viewState.showFavoriteDoctors(garvavoSectionState.getSteps());
    }

    /**
     * Error sink for loadSubscriptions; failures there cause no view change.
     */
    public final void ignoreError(Throwable error) {
    }

    /**
     * Disposes every request registered through subscribe.
     */
    @Override
    public void onDestroy() {
        unsubscribeAll();
    }

    /**
     * Runs the loads that need neither auth state nor a location; profile, sections and
     * appointments wait for refreshAll.
     */
    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        checkAppUpdate();
        loadUpdateConfig();
        loadSubscriptionsConfig();
        loadPromoDisclaimer();
    }

    /**
     * The unused Disposable parameter and the throws clause let these handlers fit RxJava Consumer
     * and Action lambdas. showLoading* serves openAppointmentChat, and showChatLoading* serves
     * openTaxonomyChat.
     */
    public final void showLoadingStart(Disposable disposable) throws Exception {
        getViewState().showProgress(true);
    }

    public final void showLoadingEnd() throws Exception {
        getViewState().showProgress(false);
    }

    /**
     * Success and failure handlers of the startSession request in openTaxonomyChat.
     */
    public final void onSessionLoaded(Session session) throws Exception {
        this.router.openSession(session);
    }

    public final void onSessionError(Throwable error) throws Exception {
        SentryLogcatAdapter.e(TAG, "Error occurred during appointment chat opening", error);
        getViewState().showError(error);
    }

    public final void showChatLoadingStart(Disposable disposable) throws Exception {
        getViewState().showProgress(true);
    }

    public final void showChatLoadingEnd() throws Exception {
        getViewState().showProgress(false);
    }

    /**
     * Handler for openDoctorTaxonomy: it opens the taxonomy found by code without the
     * platform-only check that openTaxonomy makes.
     */
    public final void onTaxonomyBooked(GarvavoTaxonomy garvavoTaxonomy) throws Exception {
        this.router.openTaxonomy(garvavoTaxonomy);
    }

    public final void onTaxonomyLoaded(GarvavoTaxonomy garvavoTaxonomy, GarvavoConfig garvavoConfig) throws Exception {
        getViewState().showProgress(false);
        this.router.openTaxonomy(garvavoTaxonomy);
    }

    public final void onTaxonomyError(Throwable error) throws Exception {
        getViewState().showProgress(false);
    }

    public final void onTaxonomyComplete() throws Exception {
        getViewState().showProgress(false);
    }

    /**
     * Indexes the list by appointment id with MapUtils.indexBy before showing it, so appointment
     * taps can later be resolved by id.
     */
    public final void onTaxonomiesLoaded(List<DoctorScheduleAppointment> list) throws Exception {
        this.taxonomyMap = MapUtils.indexBy(list, DoctorScheduleAppointment::getId);
        getViewState().showAppointments(list);
    }

    public final void showPromoDisclaimer(ParcelableStringMap stringMap) throws Exception {
        getViewState().showDisclaimer(stringMap.get("MAIN_SCREEN_DISCLAIMER"));
    }

    /**
     * Needs taxonomyList set, since its sections are shown with the subjects; loadSelectedLocation
     * checks that before calling.
     */
    public final void showLocationItems(List list) throws Exception {
        getViewState().showSubjects(list, this.taxonomyList.getSections(), this.selectedLocation);
    }

    /**
     * Cancels the profile (0), booking taxonomy (1), sections (4) and active appointments (8)
     * slots; the config, disclaimer, chat, doctor taxonomy and session slots keep running.
     */
    public void cancelLoads() {
        unsubscribe(4);
        unsubscribe(0);
        unsubscribe(1);
        unsubscribe(8);
    }

    /**
     * Reloads the auth- and location-dependent data and checks the update card again.
     * loadSubscriptions and loadActiveAppointments read the auth state again on each call.
     */
    public void refreshAll() {
        loadProfile();
        loadSubscriptions();
        loadActiveAppointments();
        checkAppUpdate();
    }

    public void openMap() {
        this.router.openMap();
    }

    /**
     * Logs the favorite-doctor screen entry with source main_screen before routing.
     */
    public void openLocationScreen(DoctorDto doctorDto) {
        this.eventBus.dispatchEvent(new FavDoctorScreenEnterEvent(doctorDto.getId(), "main_screen"));
        this.router.openDoctor(doctorDto);
    }

    public void openProfile() {
        this.router.openProfile();
    }

    /**
     * Only dispatches the analytics event; no navigation happens here.
     */
    public void openSupport() {
        this.eventBus.dispatchEvent(new SupportClickedEvent());
    }

    public void openHelp() {
        this.eventBus.dispatchEvent(new SubscriptionClickedEvent("main_screen"));
        this.router.openHelp();
    }

    public void openChat(ConsultationModel doctorAppointment) {
        openAppointmentChat(doctorAppointment);
    }

    /**
     * Slot 5 resolves the doctor's specialization id to a taxonomy and opens it; lookup errors are
     * dropped.
     */
    public void openDoctorTaxonomy(DoctorInfo doctorInfo) {
        subscribe(5, this.profileStore.observeTaxonomyByCode(doctorInfo.getSpecializationId())
                .subscribeOn(this.ioScheduler).observeOn(this.mainScheduler)
                .subscribe(garvavoTaxonomy -> onTaxonomyBooked(garvavoTaxonomy), throwable -> {
                }));
    }

    /**
     * An unknown id or a taxonomyMap not yet loaded returns without any request. Otherwise slot 9
     * starts a session from the appointment's session, patient and appointment ids, with progress
     * shown around the call. It then opens the resulting session, or logs and shows the error.
     */
    public void openTaxonomyChat(String appointmentId) {
        DoctorScheduleAppointment doctorScheduleAppointment = this.taxonomyMap != null ? this.taxonomyMap.get(appointmentId) : null;
        if (doctorScheduleAppointment == null) {
            return;
        }
        subscribe(9, this.subscriptionRepository
                .startSession(
                        doctorScheduleAppointment.getSessionId(),
                        doctorScheduleAppointment.getPatientId(),
                        doctorScheduleAppointment.getId())
                .subscribeOn(this.ioScheduler).observeOn(this.mainScheduler)
                .doOnSubscribe(disposable -> showChatLoadingStart(disposable))
                .doFinally(() -> showChatLoadingEnd())
                .subscribe(session -> onSessionLoaded(session), throwable -> onSessionError(throwable)));
    }

    /**
     * taxonomyMap must already be set by onTaxonomiesLoaded, or the get throws
     * NullPointerException. An unknown id returns without navigating.
     */
    public void openTaxonomyDetails(String appointmentId) {
        DoctorScheduleAppointment doctorScheduleAppointment = this.taxonomyMap.get(appointmentId);
        if (doctorScheduleAppointment == null) {
            return;
        }
        this.router.openAppointmentDetails(doctorScheduleAppointment);
    }

    /**
     * Logs the entry, then sends platform-only taxonomies to booking and all others to the
     * taxonomy screen.
     */
    public void openTaxonomy(GarvavoTaxonomy garvavoTaxonomy) {
        this.eventBus.dispatchEvent(new TelemedEnterEvent(garvavoTaxonomy));
        if (garvavoTaxonomy.isPlatformOnly()) {
            this.router.openTaxonomyBooking(garvavoTaxonomy);
        } else {
            this.router.openTaxonomy(garvavoTaxonomy);
        }
    }

    /**
     * The selection event needs the current location's id and name, so it is skipped while
     * selectedLocation is null, but routing still happens. An item whose taxonomy is platform-only
     * goes to booking, as in openTaxonomy.
     */
    public void openLocationDetails(ListItem listItem) {
        if (this.selectedLocation != null) {
            this.eventBus.dispatchEvent(new LocationSelectedEvent(listItem.getId(), listItem.getName(), listItem.getPosition(), this.selectedLocation.getId(), this.selectedLocation.getName()));
        }
        GarvavoTaxonomy taxonomy = listItem.getTaxonomy();
        if (taxonomy != null && taxonomy.isPlatformOnly()) {
            this.router.openTaxonomyBooking(taxonomy);
        } else {
            this.router.openLocationDetails(listItem);
        }
    }

    /**
     * If taxonomyList is not loaded yet, the fetch is skipped. The next loadProfile then filters
     * by this location, and TaxonomyListConsumer loads its subjects instead of picking a default.
     */
    public void selectLocation(Category category) {
        this.selectedLocation = category;
        loadSelectedLocation();
    }

    /**
     * Works only after loadUpdateConfig has set selectedSession. The popup is marked shown before
     * updateSessionView, so the view gets the updated flag. The ContactInfo's first name is used
     * as the taxonomy id, and the taxonomy passed on is null when no loaded taxonomy matches.
     */
    public void openSelectedSession() {
        ContactInfo contactInfo = this.selectedSession;
        if (contactInfo != null) {
            this.eventBus.dispatchEvent(new MainScreenSuggestTaxonomyClickedEvent());
            this.eventBus.dispatchEvent(new SuggestTaxonomyPopupShownEvent());
            this.featureFlags.markTaxonomyPopupShown();
            updateSessionView(this.selectedSession);
            this.router.openSuggestedTaxonomy(contactInfo, findTaxonomyById(this.selectedSession.getFirstName()));
        }
    }

    /**
     * Error handler that discards the failure.
     */
    public final class NoOpErrorConsumer implements Consumer<Throwable> {
        public NoOpErrorConsumer() {
        }

        @Override
        public void accept(Throwable error) {
        }
    }

    /**
     * Caches the emitted contact info for openSelectedSession and shows it.
     */
    public final class SessionConsumer implements Consumer<ContactInfo> {
        public SessionConsumer() {
        }

        @Override
        public void accept(ContactInfo contactInfo) {
            MainPresenter2.this.selectedSession = contactInfo;
            MainPresenter2.this.updateSessionView(contactInfo);
        }
    }

    /**
     * On any non-401 error it hides loading and offers a retry that reruns loadProfile. On a 401,
     * isUnauthorizedError has already posted the auth event and the view is left as is.
     */
    public final class RetryErrorConsumer implements Consumer<Throwable> {
        public RetryErrorConsumer() {
        }

        @Override
        public void accept(Throwable error) {
            if (!MainPresenter2.this.isUnauthorizedError(error)) {
                AppointmentsView viewState = MainPresenter2.this.getViewState();
                viewState.hideLoading();
                viewState.showErrorWithRetryFunc(error, () -> MainPresenter2.this.loadProfile());
            }
        }
    }

    /**
     * Stores the config for later lookups and shows its taxonomies. With no location chosen, it
     * picks the default and shows the config's own questions; with one chosen, it fetches that
     * location's subjects instead.
     */
    public final class TaxonomyListConsumer implements Consumer<GarvavoConfig> {
        public TaxonomyListConsumer() {
        }

        @Override
        public void accept(GarvavoConfig garvavoConfig) {
            MainPresenter2.this.taxonomyList = garvavoConfig;
            AppointmentsView viewState = MainPresenter2.this.getViewState();
            viewState.hideLoading();
            viewState.showTaxonomies(garvavoConfig.getTaxonomies());
            if (MainPresenter2.this.selectedLocation == null) {
                selectDefaultLocation(garvavoConfig);
                viewState.showSubjects(garvavoConfig.getQuestions(), garvavoConfig.getSections(), MainPresenter2.this.selectedLocation);
            } else {
                MainPresenter2.this.loadSelectedLocation();
            }
        }

        /**
         * Picks the first section with isDefault set; for example, sections A, B (default) and C
         * (default) select B. With no default section, selectedLocation stays null and
         * showSubjects receives null.
         */
        public final void selectDefaultLocation(GarvavoConfig garvavoConfig) {
            Iterator<Category> it = garvavoConfig.getSections().iterator();
            while (true) {
                if (it.hasNext()) {
                    Category next = it.next();
                    if (next.isDefault()) {
                        MainPresenter2.this.selectedLocation = next;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
    }

    /**
     * Passes the subscriptions config to the view as emitted.
     */
    public final class SubscriptionsConfigConsumer implements Consumer<SubscriptionsConfig> {
        public SubscriptionsConfigConsumer() {
        }

        @Override
        public void accept(SubscriptionsConfig subscriptionsConfig) {
            MainPresenter2.this.getViewState().showSubscriptionsConfig(subscriptionsConfig);
        }
    }
}
