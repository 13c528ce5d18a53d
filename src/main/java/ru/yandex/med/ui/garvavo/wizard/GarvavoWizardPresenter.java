/*
 * Drives a price-and-booking wizard screen. It loads taxonomy data for the current topic, shows
 * price, subjects and popular doctors on the PriceView, and keeps a selected service. It then
 * steers the user through profile checks, auth operations and wallet selection to a session or
 * consultation screen via the router. Loads run on ioScheduler, report on mainScheduler and are
 * stored under numbered slots through subscribe(int, ...). Shared mutable state (selectedService,
 * sessionType, taxonomyData, paymentMethod, subscription) is written by one callback and read by
 * later steps, so most methods assume topic is set and taxonomy data has arrived.
 */
package ru.yandex.med.ui.garvavo.wizard;

import io.reactivex.Completable;
import io.reactivex.Scheduler;

import app.dto.ListItem;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import model.Profile;

import error.ErrorConsumerFactory;

import ci.UnauthorizedEvent;

import com.fernandocejas.arrow.optional.Optional;

import io.reactivex.functions.Consumer;

import app.payment.WalletResult;

import app.preferences.SettingsStore;

import garvavo.api.SubscriptionApi2;
import garvavo.api.GarvavoTaxonomyApi;

import app.log.Logger2;
import app.log.Logs;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.Revenue;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Map;

import app.ui.base2.SubscriptionPresenter;

import domain.ProfileRequirementsRepository;
import domain.AuthRepository;
import domain.Repository;

import garvavo.price.PriceView;
import garvavo.price.GarvavoWizardRouter;

import app.garvavo.items.GarvavoCard;

import app.analytics.garvavo.DoctorsCardShownEvent;
import app.analytics.garvavo.TaxUnavailableTherapistClickedEvent;
import app.analytics.garvavo.TaxonomyOrTopicScreenEvent;
import app.analytics.garvavo.TaxonomyUnavailablePopupEvent;
import app.analytics.garvavo.TmedConfirmContactEvent;
import app.analytics.garvavo.TmedWizardScreenEvent;
import app.analytics.garvavo.WizardContinueEvent;

import retrofit2.HttpException;

import app.phoneauth.PhoneAuthFailedEvent;
import app.phoneauth.PhoneAuthScreenEnterEvent;

import app.garvavo.selection.GarvavoSelection;

import ru.yandex.med.auth.entity.AuthReqOperation;
import ru.yandex.med.auth.utils.constants.ProfileDataDescriptor;
import ru.yandex.med.entity.SessionType;
import ru.yandex.med.entity.subscription.SubscriptionActivation;
import ru.yandex.med.entity.subscription.SubscriptionDetails;
import ru.yandex.med.entity.garvavo.GarvavoScheduleAvailability;
import ru.yandex.med.entity.garvavo.GarvavoService;
import ru.yandex.med.entity.garvavo.GarvavoServiceViewData;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomyData;
import ru.yandex.med.http_client.entity.error.InternetUnavailableException;
import ru.yandex.med.implementation.job.impl.NotifyTaxonomyBecomeOnlineJob;
import ru.yandex.med.implementation.mappers.SessionMediaTypeMapper;
import ru.yandex.med.kit.ui.base.Callback2;
import ru.yandex.med.ui.checkout.CheckoutAction;

import org.greenrobot.eventbus.EventBus;

import app.util2.AppUtils;

import common.util.MapUtils;

import app.tracking2.TrackerDispatcher;

import app.job.JobListener;

import onboarding.StartAgreementScreen;

public class GarvavoWizardPresenter extends SubscriptionPresenter<PriceView> implements DefaultLifecycleObserver {
    public static final Logger2 logger = Logs.createLogger("GarvavoWizardPresenter");
    /**
     * Latest taxonomy data from any load. findViewData, redirectToTaxonomy, notifyTaxonomyOnline
     * and openPaymentScreen read it, and all but findViewData need it non-null.
     */
    public GarvavoTaxonomyData taxonomyData;
    /**
     * Service the flow will book. Each fresh taxonomy load swaps it for the instance with the same
     * id, so price and availability follow the newest data.
     */
    public GarvavoService selectedService;
    /**
     * Null means no media type has been chosen yet. The payment steps then open the session screen
     * instead of starting a consultation directly.
     */
    public SessionType sessionType;
    public GarvavoWizardRouter router;
    public GarvavoSelection topic;
    public GarvavoTaxonomyApi taxonomyRepository;
    public ProfileRequirementsRepository checkoutRepository;
    public TrackerDispatcher eventBus;
    /**
     * Copied from the last shown service in applyServiceView and sent with WizardContinueEvent by
     * trackPayment.
     */
    public String campaignId;
    /**
     * Lets trackTaxonomyView dispatch its screen event at most once per presenter.
     */
    public boolean taxonomyNotified;
    public boolean redirectPending;
    public SessionMediaTypeMapper sessionTypeMapper;
    /**
     * True between onResume and onPause. restoreSubscriptionState and checkPaymentRequirement do
     * nothing while it is false.
     */
    public boolean resumed;
    public JobListener jobScheduler;
    public Repository authManager;
    public SubscriptionDetails subscription;
    /**
     * Service passed to start. updateSelectedService looks it up by id after a reload, so it must
     * be set before retryPayment runs.
     */
    public GarvavoService requestedService;
    /**
     * Nullable; restoreSubscriptionState reads null as false.
     */
    public Boolean cachedFlag;
    public Scheduler ioScheduler;
    public Scheduler mainScheduler;
    /**
     * Last wallet result stored by the setters. retryPayment and checkServicePaymentRequired reuse
     * it.
     */
    public WalletResult paymentMethod;
    public ErrorConsumerFactory errorConsumerFactory;
    public AuthRepository profileRepository;
    public SettingsStore featureToggles;
    public SubscriptionApi2 subscriptionRepository;

    public static Logger2 getLogger() {
        return logger;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Price description mode follows auth state from the first attach. Both loads below need
        // topic already set, and loadDoctorsList also needs the topic's own taxonomy.
        getViewState().setPriceDescriptionMode(authManager.isAuthorized());
        loadPopularDoctorsAsync();
        loadDoctorsList();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        resumed = true;
        // onResume reloads only when the topic has its own taxonomy. onStart below applies the
        // same check.
        if (topic != null && topic.getTaxonomy() != null) {
            loadTaxonomyDetails(topic.getTaxonomy());
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        resumed = false;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        // Both this and onResume put the details load in slot 0, the slot onStop releases.
        if (topic != null && topic.getTaxonomy() != null) {
            loadTaxonomyDetails(topic.getTaxonomy());
        }
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        // Only slot 0 is released here, the slot used by loadTaxonomy and loadTaxonomyDetails. The
        // other slots are not touched by this method.
        unsubscribe(0);
    }

    /**
     * The arguments are stored before branching because later steps read them. An authorized user
     * is routed by subscription id, which then must not be null; an unauthorized one goes to auth.
     */
    public void start(SubscriptionDetails subscriptionDetails, GarvavoService garvavoService, boolean cachedFlag) {
        this.subscription = subscriptionDetails;
        this.requestedService = garvavoService;
        this.cachedFlag = cachedFlag;
        if (!authManager.isAuthorized()) {
            fallbackToAuth();
        } else {
            applySubscriptionState();
        }
    }

    public final void applySubscriptionState() {
        restoreSubscriptionState(subscription);
    }

    public final void restoreSubscriptionState(SubscriptionDetails subscription) {
        // Calls made while paused are dropped, not queued. For example, with cachedFlag null and
        // the screen resumed, this routes onSubscriptionChecked(id, false).
        if (resumed) {
            boolean flag = cachedFlag != null ? cachedFlag : false;
            router.onSubscriptionChecked(subscription.getId(), flag);
        }
    }

    public void setTaxonomyData(GarvavoTaxonomyData garvavoTaxonomyData) {
        taxonomyData = garvavoTaxonomyData;
    }

    public Boolean getCachedFlag() {
        return cachedFlag;
    }

    public void setCachedFlag(Boolean cachedFlag) {
        this.cachedFlag = cachedFlag;
    }

    public void setSubscription(SubscriptionDetails subscriptionDetails) {
        subscription = subscriptionDetails;
    }

    public SubscriptionDetails getSubscription() {
        return subscription;
    }

    public void setRequestedService(GarvavoService garvavoService) {
        requestedService = garvavoService;
    }

    public GarvavoService getRequestedService() {
        return requestedService;
    }

    /**
     * Prefers the topic's own taxonomy. Otherwise it falls back to the attachment's taxonomy,
     * which must then exist.
     */
    public final String resolveTaxonomyId() {
        if (topic.getTaxonomy() != null) {
            return topic.getTaxonomy().getId();
        }
        return topic.getAttachment().getTaxonomy().getId();
    }

    public void checkPaymentRequirement() {
        // Needs both a selected service and a resumed screen. The profile goes to
        // onPaymentOptionsLoaded, which opens a session or consultation; errors reach the view.
        if (selectedService != null && resumed) {
            subscribe(3, checkoutRepository.observeProfile().subscribeOn(ioScheduler).observeOn(mainScheduler).
                    subscribe(profile -> onPaymentOptionsLoaded(profile), e -> getViewState().showError(e)));
        }
    }

    public void checkSubscription() {
        // Without a subscription it goes straight to the pricing flow; with one it checks the
        // subscription status first.
        if (subscription == null) {
            startPaymentFlow();
        } else {
            loadSubscription();
        }
    }

    public final void loadSubscription() {
        getViewState().showProgress(true);
        subscribe(5, subscriptionRepository.getSubscription(subscription.getId()).
                map(subscription -> {
                    // Maps to true when the status is not in FINAL_STATUSES. True reloads the
                    // taxonomy in onSubscriptionLoaded; false routes through
                    // applySubscriptionState.
                    return !SubscriptionActivation.Status.FINAL_STATUSES.contains(subscription.getStatus());
                }).
                subscribeOn(ioScheduler).
                observeOn(mainScheduler).
                subscribe(this::onSubscriptionLoaded, this::onSubscriptionError));
    }

    public final void onSubscriptionError(Throwable throwable) throws Exception {
        getViewState().showProgress(false);
        getViewState().showError(throwable);
    }

    public final void onSubscriptionLoaded(Boolean result) throws Exception {
        // Progress is hidden first so both branches and the error path leave no spinner.
        getViewState().showProgress(false);
        if (result) {
            loadTaxonomy(topic.getTaxonomy());
        } else {
            applySubscriptionState();
        }
    }

    public final void loadProfiles() {
        // A present profile continues to requestOperation through onProfileResult, and an empty
        // one falls back to auth. Errors are only logged, so the view gets no error.
        subscribe(2, checkoutRepository.observeProfile().subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(response -> {
            onProfileResult(response);
        }, e -> {
            logger.error("Error occurred during profiles loading", e);
        }));
    }

    public void onProfileLoaded(Profile profile) {
        requestOperation(profile);
    }

    public final void loadPopularDoctorsAsync() {
        // Uses resolveTaxonomyId, so it also works for topics that carry only an attachment
        // taxonomy. An empty result leaves the popular block unshown, and errors are only logged.
        subscribe(1, taxonomyRepository.observeOptionalTaxonomy(resolveTaxonomyId()).
                subscribeOn(ioScheduler).
                observeOn(mainScheduler).
                subscribe(response -> {
                    onPopularDoctorsLoaded(response);
                }, e -> {
                    logger.error("showPopularDoctors", e);
                }));
    }

    public final void showAuthScreen() {
        // Serves as the auth path for fallbackToAuth, handleAuthOperation and dropToken, and it
        // navigates back through the router.
        router.onBack();
    }

    @SuppressLint("CheckResult")
    private void loadDoctorsList() {
        // filterTopics runs on the main scheduler because map comes after observeOn. Errors go to
        // the consumer from errorConsumerFactory.
        taxonomyRepository.getServicesList(topic.getTaxonomy().getId())
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .map(this::filterTopics)
                .subscribe(this::onSubjectsLoaded, errorConsumerFactory.createErrorConsumer());
    }

    public final void onSubjectsLoaded(List<ListItem> subjects) throws Exception {
        getViewState().showSubjects(subjects);
    }

    public final void startPaymentFlow() {
        loadTaxonomy(topic.getTaxonomy());
    }

    public void onSessionExpired() {
        // Shows the top start button and hides the bottom one; hideAuthLoading swaps them back.
        trackOpenTaxonomy();
        getViewState().showTopStartButton(true);
        getViewState().showStartButton(false);
    }

    public void resetState() {
        // Tracking runs before the selection is cleared. The full reload that follows lets
        // handleSelectedTaxonomy pick a service again.
        trackPayment();
        selectedService = null;
        sessionType = null;
        startPaymentFlow();
    }

    public final void loadTaxonomy(GarvavoTaxonomy taxonomy) {
        getViewState().showPriceLoading(true);
        // doOnSuccess applies the data to view and state before the subscriber decides the next
        // step. That way handleSelectedTaxonomy already sees the new taxonomyData and
        // selectedService.
        subscribe(0, taxonomyRepository.getTaxonomyData(taxonomy.getId())
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .doOnSuccess(garvavoTaxonomyData -> {
                    onTaxonomyLoaded(taxonomy, garvavoTaxonomyData);
                })
                .subscribe(((garvavoTaxonomyData1) -> {
                    handleSelectedTaxonomy(garvavoTaxonomyData1);
                }), (new TaxonomyErrorHandler(taxonomy))));
    }

    public final void onTaxonomyLoaded(GarvavoTaxonomy taxonomy, GarvavoTaxonomyData garvavoTaxonomyData) throws Exception {
        applyTaxonomy(taxonomy, garvavoTaxonomyData);
    }

    public final void onTaxonomyLoadingStarted(Disposable disposable) throws Exception {
        getViewState().showProgress(true);
    }

    public final void loadTaxonomyDetails(GarvavoTaxonomy taxonomy) {
        getViewState().showPriceLoading(true);
        // Same request as loadTaxonomy, but it only refreshes view and state and never advances
        // the flow. The lifecycle reloads use it.
        subscribe(0, taxonomyRepository.getTaxonomyData(taxonomy.getId())
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .doOnSuccess(garvavoTaxonomyData -> {
                    onTaxonomyDetailsLoaded(taxonomy, garvavoTaxonomyData);
                })
                .subscribe(garvavoTaxonomyData -> {
                }, new TaxonomyErrorHandler(taxonomy)));
    }

    public final void applyTaxonomy(GarvavoTaxonomy taxonomy, GarvavoTaxonomyData garvavoTaxonomyData) {
        getViewState().showPriceLoading(false);
        GarvavoService service = garvavoTaxonomyData.getService();
        if (service != null) {
            // The view data is found by inverting the services map and looking up this service
            // object. The lookup therefore depends on GarvavoService equality, unlike
            // findViewData, which matches by id.
            applyServiceView(taxonomy, service, MapUtils.invertMap(garvavoTaxonomyData.getServicesData().getGarvavoServices()).get(service));
        } else {
            redirectPending = true;
            showTaxonomyUnavailable(taxonomy);
        }
        // Stored before syncSelectedService, while the disclaimer and the screen event come last.
        taxonomyData = garvavoTaxonomyData;
        syncSelectedService(garvavoTaxonomyData);
        updateViewState(authManager.isAuthorized(), garvavoTaxonomyData.shouldSelectService());
        trackTaxonomyView(garvavoTaxonomyData);
    }

    public final void updateViewState(boolean isUserAuthorized, boolean isServiceSelectionRequired) {
        // For example, authorized with no selection required gives false, so the disclaimer is
        // hidden. An unauthorized user sees it whatever the service state.
        boolean showDisclaimer = !isUserAuthorized || isServiceSelectionRequired;
        getViewState().showOverlapDisclaimer(showDisclaimer);
    }

    public final void handleSelectedTaxonomy(GarvavoTaxonomyData garvavoTaxonomyData) {
        syncSelectedService(garvavoTaxonomyData);
        // When a choice is required, the previous selection is reused if possible. Otherwise the
        // single service is taken and its availability decides the next step.
        if (garvavoTaxonomyData.shouldSelectService()) {
            selectAvailableService(garvavoTaxonomyData, selectedService);
        } else {
            selectedService = garvavoTaxonomyData.getService();
            handleSelectedService(garvavoTaxonomyData);
        }

    }

    public final void syncSelectedService(GarvavoTaxonomyData garvavoTaxonomyData) {
        if (selectedService != null) {
            // Takes the first service with the same id
            for (GarvavoService garvavoService : garvavoTaxonomyData.getServicesData().getGarvavoServicesList()) {
                if (ObjectsCompat.equals(garvavoService.getId(), selectedService.getId())) {
                    selectedService = garvavoService;
                    return;
                }
            }
        } else if (!garvavoTaxonomyData.shouldSelectService()) {
            selectedService = garvavoTaxonomyData.getService();
        }
    }

    public final void refreshSelectedService(GarvavoTaxonomyData garvavoTaxonomyData) {
        // Unlike syncSelectedService, this keeps the last id match and needs selectedService
        // non-null. With no match the old instance stays.
        for (GarvavoService garvavoService : garvavoTaxonomyData.getServicesData().getGarvavoServicesList()) {
            if (ObjectsCompat.equals(garvavoService.getId(), selectedService.getId())) {
                selectedService = garvavoService;
            }
        }
    }

    public void onClose() {
        router.close();
    }

    public void openHelp() {
        router.onFinish();
    }

    public void onShowDetailsClick() {
        getViewState().toggleSlidingPanel();
    }

    public void openPrivacyPolicy() {
        eventBus.dispatchEvent(new StartAgreementScreen());
        router.openUrl("https://storage.example/health-legal/health_list.pdf");
    }

    public void openConsultationRules() {
        eventBus.dispatchEvent(new TmedWizardScreenEvent());
        router.openUrl("https://support.example/health/consultation-rules.html");
    }

    public void openPromocodeRules() {
        router.openUrl("https://support.example/health/promocode-rules.html");
    }

    public void onContinue() {
        router.onWalletRequired();
    }

    public void onSearchQuery(String s) {
        router.openUrl(s);
    }

    public final void checkServicePayment(GarvavoService service) {
        // Shares slot 3 with the other profile checks. findViewData reads selectedService rather
        // than the argument, and selectService sets that field before calling here, so the two
        // match.
        subscribe(3, checkoutRepository.observeProfile().subscribeOn(ioScheduler).observeOn(mainScheduler).
                subscribe(response -> onServicePaymentResult(service, response), e -> getViewState().showError(e)));
    }

    public final boolean isWalletSkipped() {
        // True only when AppUtils.returnsTrue() is false and the SKIP_WALLET flag is true; the
        // flag defaults to false.
        return !AppUtils.returnsTrue() && featureToggles.getFlagStore().getFlag("SKIP_WALLET", false);
    }

    public final void trackPayment() {
        String code = topic.getTaxonomy().getCode();
        // "Taxonomy" when the topic has no attachment, otherwise "Topic".
        String source = topic.getAttachment() == null ? "Taxonomy" : "Topic";
        // This price was written into the topic's taxonomy by applyServiceView, because
        // startPaymentFlow loads that same taxonomy object.
        Double price = topic.getTaxonomy().getPrice();
        eventBus.dispatchEvent(new WizardContinueEvent(code, source, campaignId, price, authManager.isAuthorized()));
    }

    public final void trackOpenTaxonomy() {
        ListItem attachment = topic.getAttachment();
        eventBus.dispatchEvent(new DoctorsCardShownEvent(attachment == null ? "Taxonomy" : "Topic"));
    }

    public final void trackTaxonomyView(GarvavoTaxonomyData data) {
        // The first call dispatches and sets the flag; later calls do nothing.
        if (!taxonomyNotified) {
            eventBus.dispatchEvent(new TaxonomyOrTopicScreenEvent(data, authManager.isAuthorized(), topic.getAttachment()));
            taxonomyNotified = true;
        }
    }

    public final void trackTaxonomyId(GarvavoTaxonomyData data) {
        String id = data.getTaxonomy().getId();
        eventBus.dispatchEvent(new TaxUnavailableTherapistClickedEvent(id));
    }

    public final void applyServiceView(GarvavoTaxonomy taxonomy, GarvavoService service, GarvavoServiceViewData viewData) {
        PriceView view = getViewState();
        view.showPrice(viewData);
        view.showPriceDescription(service, viewData, authManager.isAuthorized());
        campaignId = service.getCampaignId();
        // Overwrites the taxonomy's price with the service price, which trackPayment later reads.
        taxonomy.setPrice(service.getPrice());
    }

    public final void selectAvailableService(GarvavoTaxonomyData data, GarvavoService delegateDto) {
        if (delegateDto != null) {
            // The previous choice is matched by id in the fresh list. It is reused only if it is
            // still available; otherwise the router receives the whole data to let the user
            // choose, for example when id "a" is present but unavailable.
            GarvavoService garvavoService = findMatchingService(data.getServicesData().getGarvavoServicesList(), delegateDto);
            if (garvavoService != null && garvavoService.isAvailable()) {
                selectService(garvavoService, null);
                return;
            }
        }
        router.onTaxonomyDataLoaded(data);
    }

    public void selectService(GarvavoService garvavoService, GarvavoTaxonomy taxonomy) {
        selectedService = garvavoService;
        // A null taxonomy means book this service, so the profile check follows; a non-null one
        // redirects instead.
        if (taxonomy == null) {
            checkServicePayment(garvavoService);
            return;
        }
        redirectToTaxonomy(taxonomy);
    }

    public final void handleSelectedService(GarvavoTaxonomyData data) {
        // A null service takes the payment path too, where proceedToPayment hands the data to the
        // router for a choice.
        if (selectedService == null || selectedService.isAvailable()) {
            proceedToPayment();
        } else {
            showScheduleAvailability(data, selectedService);
        }
    }

    public final void showTaxonomyUnavailable(GarvavoTaxonomy taxonomy) {
        PriceView view = getViewState();
        view.setPriceDescriptionMode(false);
        view.showDefaultText(taxonomy);
    }

    public final GarvavoService findMatchingService(List<GarvavoService> services, GarvavoService delegate) {
        // Returns the first id match, or null when none exists. ObjectsCompat.equals also treats
        // two null ids as equal.
        for (GarvavoService service : services) {
            if (ObjectsCompat.equals(service.getId(), delegate.getId())) {
                return service;
            }
        }
        return null;
    }

    public void onRedirectClick() {
        if (selectedService != null && selectedService.getRedirectTaxonomy() != null) {
            redirectToTaxonomy(selectedService.getRedirectTaxonomy());
        }
    }

    public final void redirectToTaxonomy(GarvavoTaxonomy taxonomy) {
        // Routes and closes first, then tracks with the current taxonomyData, which must be
        // non-null.
        router.onTaxonomySelected(taxonomy);
        router.close();
        trackTaxonomyId(taxonomyData);
    }

    public final void showScheduleAvailability(GarvavoTaxonomyData data, GarvavoService service) {
        GarvavoScheduleAvailability availability = data.getAvailability();
        // Only the non-redirect branch schedules the job that notifies when the taxonomy comes
        // online. The popup event is dispatched in both branches.
        if (service.shouldRedirect()) {
            getViewState().showTaxonomyRedirectDialog(availability);
        } else {
            getViewState().showTaxonomyUnavailableDialog(availability);
            jobScheduler.onJobScheduled(new NotifyTaxonomyBecomeOnlineJob(data.getTaxonomy().getId()));
        }
        eventBus.dispatchEvent(new TaxonomyUnavailablePopupEvent(data.getTaxonomy().getId()));
    }

    public void notifyTaxonomyOnline() {
        jobScheduler.onJobScheduled(new NotifyTaxonomyBecomeOnlineJob(taxonomyData.getTaxonomy().getId()));
    }

    public void resetSessionType() {
        trackPayment();
        sessionType = null;
        startPaymentFlow();
    }

    public void setSelectedService(GarvavoService garvavoService) {
        selectedService = garvavoService;
    }

    public GarvavoService getSelectedService() {
        return selectedService;
    }

    public void setSessionType(SessionType sessionType) {
        this.sessionType = sessionType;
    }

    public final List<ListItem> filterTopics(List<ListItem> topics) {
        List<ListItem> sortedTopics = new ArrayList<>();
        ListItem topic = this.topic.getAttachment();
        // Without an attachment id the list is copied unchanged.
        if (topic != null && topic.getId() != null) {
            addTopicsFirst(topics, sortedTopics, topic.getId());
        } else {
            sortedTopics.addAll(topics);
        }
        return sortedTopics;
    }

    // Items with the given id are moved to the front, the rest keep their order
    public final void addTopicsFirst(List<ListItem> source, List<ListItem> sortedTopics, String id) {
        for (ListItem searchItem : source) {
            // Matching items are inserted at index 0 and others at the end. For ids [x, y, x] with
            // id x, the steps give [x1], then [x1, y], then [x2, x1, y].
            sortedTopics.add(id.equals(searchItem.getId()) ? 0 : sortedTopics.size(), searchItem);
        }
    }

    public SessionType getSessionType() {
        return sessionType;
    }

    public final void onTaxonomyUpdated(GarvavoTaxonomyData garvavoTaxonomyData) throws Exception {
        getViewState().showProgress(false);
        this.taxonomyData = garvavoTaxonomyData;
        // refreshSelectedService needs selectedService non-null. checkPaymentRequirement then also
        // needs the screen to be resumed.
        refreshSelectedService(garvavoTaxonomyData);
        checkPaymentRequirement();
    }

    public void onPaymentMethodSelected(@NonNull WalletResult paymentMethod) {
        processPaymentMethod(paymentMethod);
    }

    private void processPaymentMethod(@NonNull WalletResult paymentMethod) {
        // Profile check in slot 3. An empty profile falls back to auth, and errors reach the view.
        subscribe(3, checkoutRepository.observeProfile().subscribeOn(ioScheduler).observeOn(mainScheduler).
                subscribe((response) -> onPaymentMethodResult(paymentMethod, response), e -> getViewState().showError(e)));
    }

    public final void onTaxonomyReloaded(@NonNull WalletResult paymentMethod, GarvavoTaxonomyData garvavoTaxonomyData) throws Exception {
        getViewState().showProgress(false);
        taxonomyData = garvavoTaxonomyData;
        // The selection is resolved again from requestedService, not from the previous
        // selectedService.
        updateSelectedService(garvavoTaxonomyData);
        processPaymentMethod(paymentMethod);
    }

    public void setPaymentMethodState(WalletResult paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public WalletResult getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(@NonNull WalletResult paymentMethod) {
        this.paymentMethod = paymentMethod;
        // Unlike setPaymentMethodState, this also routes, so subscription must be non-null.
        // cachedFlag is passed as it is and may be null.
        router.onSubscriptionPaid(subscription.getId(), paymentMethod, cachedFlag);
    }

    private void openPaymentScreen(@NonNull WalletResult paymentMethod, Profile profile) {
        // Without a selection the router gets the taxonomy data to let the user pick.
        if (selectedService == null) {
            router.onTaxonomyDataLoaded(taxonomyData);
            return;
        }

        if (sessionType == null) {
            // Only the consultation branch uses paymentMethod; the session screen receives the
            // profile and the view data.
            router.openSession(selectedService, (findViewData()), profile, topic.getAttachment(), selectedService.getDisabledMediaTypes());
        } else {
            router.startPaidConsultation(selectedService, topic.getTaxonomy(), topic.getAttachment(), profile, paymentMethod, sessionTypeMapper.toMediaType(sessionType));
        }
    }

    public final void updateSelectedService(GarvavoTaxonomyData data) {
        String id = requestedService.getId();

        // Scans the map values, so the last id match wins. With no match selectedService keeps its
        // value.
        for (GarvavoService garvavoService : data.getServicesData().getGarvavoServices().values()) {
            if (ObjectsCompat.equals(garvavoService.getId(), id)) {
                selectedService = garvavoService;
            }
        }
    }

    /**
     * Error consumer shared by every taxonomy load. It keeps the taxonomy so the log names what
     * failed.
     */
    public final class TaxonomyErrorHandler implements Consumer<Throwable> {
        public final GarvavoTaxonomy taxonomy;

        public TaxonomyErrorHandler(GarvavoTaxonomy taxonomy) {
            this.taxonomy = taxonomy;
        }

        @Override
        public void accept(Throwable throwable) {
            // A 401 suppresses the error UI, and the side effects happen in isUnauthorized.
            // Logging happens in every case.
            if (!isUnauthorized(throwable)) {
                Callback2 func = this::retryLoad;
                // Connectivity errors use the dedicated retry UI, and all other errors use the
                // generic one with the same callback.
                if (throwable instanceof InternetUnavailableException) {
                    getViewState().showErrorWithRetryFunc(throwable, func);
                } else {
                    getViewState().showError(throwable, func);
                }
            }
            getLogger().errorPair("Load garvavo prices error: ", taxonomy, throwable);
        }

        /**
         * The retry callback closes the screen through the router instead of reloading.
         */
        public final void retryLoad() {
            router.close();
        }

        private boolean isUnauthorized(Throwable throwable) {
            // Only an HTTP 401 counts. It marks the auth repository unauthorized and posts
            // UnauthorizedEvent with the current token on the default EventBus.
            boolean unauthorized = throwable instanceof HttpException && ((HttpException) throwable).code() == 401;
            if (unauthorized) {
                authManager.setUnauthorized(true);
                EventBus.getDefault().post(new UnauthorizedEvent(authManager.getToken(), true));
            }
            return unauthorized;
        }
    }

    public final void onPaymentOptionsLoaded(Optional<Profile> response) throws Exception {
        if (response.isPresent()) {
            // Without a session type the session screen opens. Otherwise startConsultation is
            // called with no payment method, unlike startPaidConsultation in openPaymentScreen.
            if (sessionType == null) {
                router.openSession(selectedService, (findViewData()), response.get(), topic.getAttachment(), selectedService.getDisabledMediaTypes());
            } else {
                router.startConsultation(selectedService, topic.getTaxonomy(), topic.getAttachment(), response.get(), sessionTypeMapper.toMediaType(sessionType));
            }
        } else {
            fallbackToAuth();
        }
    }

    public final void onServicePaymentResult(GarvavoService garvavoService, Optional<Profile> optional) throws Exception {
        // Opens the session screen for the given service; an empty profile falls back to auth.
        if (optional.isPresent()) {
            router.openSession(garvavoService, findViewData(), optional.get(), topic.getAttachment(), garvavoService.getDisabledMediaTypes());
        } else {
            fallbackToAuth();
        }
    }

    public final void onTaxonomyDetailsLoaded(GarvavoTaxonomy taxonomy, GarvavoTaxonomyData garvavoTaxonomyData) throws Exception {
        applyTaxonomy(taxonomy, garvavoTaxonomyData);
    }

    private GarvavoServiceViewData findViewData() {
        // Returns null when nothing is loaded or selected. Otherwise it matches by id, which must
        // be non-null on selectedService, and returns null when no service matches.
        if (taxonomyData == null || selectedService == null) {
            return null;
        }
        Map<GarvavoService, GarvavoServiceViewData> servicesMap = MapUtils.invertMap(taxonomyData.getServicesData().getGarvavoServices());
        for (Map.Entry<GarvavoService, GarvavoServiceViewData> entry : servicesMap.entrySet()) {
            GarvavoService service = entry.getKey();
            GarvavoServiceViewData viewData = entry.getValue();
            if (selectedService.getId().equals(service.getId())) {
                return viewData;
            }
        }
        return null;
    }

    public void onCloseClick() {
        router.close();
    }

    public GarvavoTaxonomyData getTaxonomyData() {
        return taxonomyData;
    }

    public void retryPayment() {
        // Does nothing until a wallet result has been stored.
        if (paymentMethod != null) {
            reloadTaxonomyWithPayment(paymentMethod);
        }
    }

    public final void reloadTaxonomyWithPayment(@NonNull WalletResult paymentMethod) {
        getViewState().showProgress(true);
        // Slot 6; progress shown here is hidden in onTaxonomyReloaded.
        subscribe(6, taxonomyRepository.getTaxonomyData(topic.getTaxonomy().getId())
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(taxonomyData -> {
                    onTaxonomyReloaded(paymentMethod, taxonomyData);
                }, new TaxonomyErrorHandler(topic.getTaxonomy())));
    }

    public final void fallbackToAuth() {
        // The flag and both events are recorded before navigating back to auth.
        redirectPending = true;
        eventBus.dispatchEvent(new TmedConfirmContactEvent());
        eventBus.dispatchEvent(new PhoneAuthScreenEnterEvent());
        showAuthScreen();
    }

    public final void checkServicePaymentRequired(GarvavoService garvavoService) {
        // Priority order: a stored method goes first. Next, a service needing a method takes
        // checkPaymentRequirement, which opens the session screen. Otherwise the wallet step is
        // skipped.
        if (paymentMethod != null) {
            processPaymentMethod(paymentMethod);
        } else if (garvavoService.isPaymentMethodRequired()) {
            checkPaymentRequirement();
        } else {
            processPaymentMethod(WalletResult.Skipped.INSTANCE);
        }
    }

    public final void checkWalletAndPayment() {
        // The skip flag wins over any selection. With no skip and no service, nothing happens.
        if (isWalletSkipped()) {
            processPaymentMethod(WalletResult.Skipped.INSTANCE);
        } else if (selectedService != null) {
            checkServicePaymentRequired(selectedService);
        }
    }

    public void hideAuthLoading() {
        getViewState().showTopStartButton(false);
        getViewState().showStartButton(true);
    }

    public void dropToken() {
        eventBus.dispatchEvent(new PhoneAuthFailedEvent());
        // Drops the session's token the way a refused token does (setUnauthorized).
        subscribe(8, Completable.fromAction(() -> authManager.setUnauthorized(true))
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(this::showAuthScreen, e -> logger.error("Error occurred during token dropping", e)));
    }

    public void onPaymentResult(CheckoutAction.ServiceDoctorResult serviceDoctorResult) {
        // sessionType is stored before processPaymentMethod, so openPaymentScreen starts the paid
        // consultation instead of reopening the session screen.
        sessionType = serviceDoctorResult.getSessionType();
        WalletResult paymentMethod = serviceDoctorResult.getWalletResult();
        if (paymentMethod instanceof WalletResult.Paid) {
            WalletResult.Paid paidMethod = (WalletResult.Paid) paymentMethod;
            // Revenue is reported only for Paid results with a non-null price. For example, 1490.5
            // becomes 1490500000 micros, and any fraction beyond that is cut by the long cast.
            if (selectedService != null && selectedService.getPrice() != null) {
                // Revenue is reported in micros
                AppMetrica.reportRevenue(Revenue.newBuilder((long) (selectedService.getPrice() * 1E06), Currency.getInstance("RUB"))
                        .withProductID(selectedService.getId())
                        .withPayload("{\"OrderID\":" + "\"" + paidMethod.getOrderId() + "\"" + "}")
                        .build());
            }
        }
        processPaymentMethod(paymentMethod);
    }

    public void requestOperation(Profile profile) {
        // Slot 4; the required operation is chosen for ProfileDataDescriptor.fallbackFields, and
        // errors are only logged.
        subscribe(4, checkoutRepository.requiredOperation(ProfileDataDescriptor.fallbackFields, profile)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(next -> {
                    onAuthOperationLoaded(profile, next);
                }, e -> logger.error("cannot get req operation", e)));
    }

    public final void onAuthOperationLoaded(Profile profile, AuthReqOperation operation) throws Exception {
        handleAuthOperation(profile, operation);
    }

    public final void handleAuthOperation(Profile profile, AuthReqOperation operation) {
        // The profile id passed to showMessage, or null when there is no profile.
        String calmCode = (profile != null ? profile.getProfileId() : null);
        // The switch has no default branch, so any other operation value leaves the flow where it
        // is.
        switch (operation) {
            case PHONE_OPERATION_REQUIRED:
            case PROFILE_OPERATION_REQUIRED:
            case AGREEMENTS_CONFIRMATION_REQUIRED:
                this.router.showMessage(calmCode);
                break;
            case AUTH_OPERATION_REQUIRED:
                showAuthScreen();
                break;
            case NO_OPERATION_REQUIRED:
                checkWalletAndPayment();
                break;
        }
    }

    public void loadProfileOnce() {
        // Also slot 3. A present profile goes straight to requestOperation, the same step
        // onProfileLoaded reaches.
        subscribe(3, checkoutRepository.observeProfile().subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe((response) -> {
            onProfilesLoaded(response);
        }, e -> logger.error("Error occurred during profile loading", e)));
    }

    public final void proceedToPayment() {
        if (selectedService == null) {
            router.onTaxonomyDataLoaded(taxonomyData);
            return;
        }
        showPaymentOrAuth();
    }

    public final void showPaymentOrAuth() {
        // Authorized users continue through loadProfiles, then requestOperation, then
        // handleAuthOperation; others go to auth.
        if (authManager.isAuthorized()) {
            loadProfiles();
        } else {
            fallbackToAuth();
        }
    }

    public final void onPaymentMethodResult(@NonNull WalletResult paymentMethod, Optional<Profile> profile) throws Exception {
        if (profile.isPresent()) {
            openPaymentScreen(paymentMethod, profile.get());
        } else {
            fallbackToAuth();
        }
    }

    public final void onProfileResult(Optional<Profile> response) throws Exception {
        if (response.isPresent()) {
            onProfileLoaded(response.get());
        } else {
            fallbackToAuth();
        }
    }

    public final void onProfilesLoaded(Optional<Profile> response) throws Exception {
        if (response.isPresent()) {
            requestOperation(response.get());
        } else {
            fallbackToAuth();
        }
    }

    public final void onPopularDoctorsLoaded(Optional<GarvavoCard> response) throws Exception {
        if (response.isPresent()) {
            getViewState().showPopularData(response.get());
        }
    }

    public void refreshTaxonomy() {
        // Slot 7; doOnSubscribe shows progress and onTaxonomyUpdated hides it.
        subscribe(7, taxonomyRepository.getTaxonomyData(topic.getTaxonomy().getId())
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .doOnSubscribe(disposable -> onTaxonomyLoadingStarted(disposable))
                .subscribe(garvavoTaxonomyData -> onTaxonomyUpdated(garvavoTaxonomyData), new TaxonomyErrorHandler(topic.getTaxonomy())));
    }

    public void setTopic(GarvavoSelection topic) {
        // Must run before onFirstViewAttach and the lifecycle callbacks, which all read topic.
        this.topic = topic;
    }
}
