/*
 * Decides where the app goes after the splash screen, along two paths that run side by side. On
 * first view attach it records the start time and waits up to five seconds for the remote config
 * fetch, then checks for a forced update and routes by the startup target resolved from the launch
 * payload. On each lifecycle start it loads the config, and once the config arrives or fails it
 * opens the main screen after a minimum one-second display. Each kind of async work has its own
 * subscription slot, and most routing branches open a destination and then close the splash
 * through the router.
 */
package ru.yandex.med.ui.splash;

import io.reactivex.Scheduler;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.fernandocejas.arrow.optional.Optional;

import config.ConfigProvider;
import config.ConfigResult;

import garvavo.api.ConnectionApi;
import garvavo.api.LifecycleApi;
import garvavo.api.ServiceSearchApi;
import garvavo.api.SurveyApi;

import app.log.Logger2;
import app.log.Logs;

import splash.SplashMvpView;
import splash.SplashView;

import java.net.URI;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ui.base2.SubscriptionPresenter;

import api.GarvavoRepository;

import state.events.StateEvent;
import state.ConsultationTopicEvent;

import ru.yandex.med.core.update.UpdateCheckService;
import ru.yandex.med.core.update.UpdateInfo;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;

import app.tracking2.TrackerDispatcher;

import app.message.PushNotification;
import app.message.Payload;

import app.config.RemoteConfigManager;
import app.config.RemoteConfigStrings;

import app.analytics2.TaxonomyPushEvent;

import app.promo.targets.EmailTarget;
import app.promo.targets.LinkTarget;
import app.promo.targets.PhoneTarget;
import app.promo.targets.PlainTarget;

public class SplashPresenter extends SubscriptionPresenter<SplashMvpView> implements DefaultLifecycleObserver {

    public static final Logger2 logger = Logs.createLogger("SplashPresenter");
    public TrackerDispatcher eventBus;

    /**
     * Slot keys passed to subscribe and unsubscribe, one per kind of async work, so onStop can
     * cancel the config load alone and a finished remote fetch can cancel only the five-second
     * wait.
     */
    private static final int SUBS_CONFIG = 0;
    private static final int SUBS_TAXONOMY = 1;
    private static final int SUBS_LAUNCH_DELAY = 2;
    private static final int SUBS_UPDATE_WAIT = 3;

    public Scheduler mainScheduler;
    public Scheduler ioScheduler;
    public ConfigProvider<ConfigResult> configProvider;
    public LifecycleApi authChecker;
    public ConnectionApi startupTracker;
    public RemoteConfigManager updateController;
    public UpdateCheckService updateCheckService;
    public GarvavoRepository taxonomyRepository;
    public SplashView router;
    public SurveyApi startupResolver;
    public Payload startupParams;
    public ServiceSearchApi deepLinkResolver;

    public long startTime = 0;
    /**
     * Makes startNavigation run once, even though the wait timer, its error path and the fetch
     * callback can each call it.
     */
    public boolean startupHandled = false;


    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Recorded before waitForUpdate so that the minimum-delay check counts from the first
        // attach.
        this.startTime = System.currentTimeMillis();
        waitForUpdate();
    }


    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        loadConfig();
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        // Only the config subscription is cancelled; onStart subscribes again, so every return to
        // the foreground reloads the config.
        unsubscribe(SUBS_CONFIG);
    }

    public final void loadConfig() {
        subscribe(SUBS_CONFIG, configProvider.observe()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(
                        this::onConfigLoaded,
                        this::onConfigError
                ));
    }


    /**
     * A config result with an error still lets the user continue, because the error is shown with
     * proceedToNext as its continuation; pre-caching starts in both branches.
     */
    public final void onConfigLoaded(ConfigResult config) throws Exception {
        if (config.getError() != null) {
            getViewState().showError(config.getError(), this::proceedToNext);
        } else {
            proceedToNext();
        }
        startupTracker.startPreCache();
    }

    public final void onConfigError(Throwable t) throws Exception {
        getViewState().showError(t, this::proceedToNext);
    }


    public final void proceedToNext() {
        waitMinimumDelayThenProceed();
    }

    // Keeps the splash screen visible for at least one second.
    public final void waitMinimumDelayThenProceed() {
        long minimumDelay = 1000;
        long elapsedTime = System.currentTimeMillis() - startTime;
        // Example: 300 ms after start, remaining is 1000 - 300 = 700 and a 700 ms timer is set;
        // after 1500 ms, max clamps -500 to 0 and the main screen opens at once.
        long remainingTime = Math.max(0, minimumDelay - elapsedTime);

        if (remainingTime <= 0) {

            openMainScreen();
        } else {
            subscribe(SUBS_LAUNCH_DELAY, io.reactivex.Observable.timer(remainingTime, TimeUnit.MILLISECONDS)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(
                            this::onLaunchDelayElapsed,
                            this::onLaunchDelayError
                    ));
        }
    }

    public final void onLaunchDelayElapsed(Long aLong) throws Exception {
        openMainScreen();
    }

    public final void onLaunchDelayError(Throwable t) throws Exception {
        openMainScreen();
    }

    public final void openMainScreen() {
        // Onboarding is requested only when the auth checker reports that it hasn't been shown
        // yet.
        router.openNextScreen(!authChecker.isOnboardingShown());
        router.close();
    }


    public final void resolveTaxonomyLink(String taxonomyId) {
        // Uses its own subscription slot; each emission of active sessions triggers a lookup of
        // the given taxonomy's session info.
        subscribe(SUBS_TAXONOMY, taxonomyRepository.observeActiveSessions()
                .map(it -> loadTaxonomyOptional(taxonomyId, it))
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(
                        this::onTaxonomyLoaded,
                        this::onTaxonomyError
                ));
    }

    public final Optional loadTaxonomyOptional(String taxonomyId, List garvavoSessions) throws Exception {
        // Blocks for the first value of the session info stream for taxonomyId and returns it as
        // an untyped Optional.
        return (Optional) taxonomyRepository.observeSessionInfo(taxonomyId).blockingFirst();
    }

    public final void onTaxonomyLoaded(Optional garvavoSessionOptional) throws Exception {
        // A present session opens that session, with onboarding if needed; an empty result falls
        // back to the minimum-delay path to the main screen.
        if (garvavoSessionOptional.isPresent()) {
            router.openGarvavoSession((GarvavoSession) garvavoSessionOptional.get(), !authChecker.isOnboardingShown());
            router.close();
        } else {
            proceedToNext();
        }
    }

    public final void onTaxonomyError(Throwable throwable) throws Exception {
        getViewState().showError(throwable, this::proceedToNext);
    }

    public final void openDeepLink(String url) {
        URI uri = null;
        // URI.create throws IllegalArgumentException on bad syntax and NullPointerException on a
        // null url; both are logged and leave uri null, which leads to proceedToNext below.
        try {
            uri = URI.create(url);
        }

        catch (IllegalArgumentException | NullPointerException e) {
            logger.error("Error parsing deep link for taxonomy become available", e);
        }
        if (uri != null) {
            // Blocks until the section lookup by scheme, host and path returns.
            StateEvent event = deepLinkResolver.findSection(uri.getScheme(), uri.getHost(), uri.getPath()).blockingGet();
            // Only a consultation topic result carries a taxonomy id to track. The URI is opened either
            // way.
            if (event instanceof ConsultationTopicEvent) {
                String taxonomyId = ((ConsultationTopicEvent) event).getText();
                eventBus.dispatchEvent(new TaxonomyPushEvent(taxonomyId));
            }
            router.openUri(uri);
            router.close();
        } else {
            proceedToNext();
        }
    }

    public final void startNavigation() {
        if (startupHandled) return;
        startupHandled = true;

        // A forced update takes over and ends startup routing; otherwise the startup target from
        // the launch payload is resolved and routed.
        if (checkForcedUpdate()) return;

        PushNotification notification = resolveStartupRoute();
        // With no target, or a target of an unrecognised type, only updateCache runs here, and
        // navigation then comes from the config path through proceedToNext.
        if (notification == null || !routeStartup(notification)) {
            startupTracker.updateCache();
        }
    }

    public final boolean checkForcedUpdate() {
        RemoteConfigStrings strings = updateController.getStrings();
        // The fixed version string is passed with the required and recommended versions from the
        // remote config strings; only FORCED_UPDATE stops normal routing.
        UpdateCheckService.UpdateState updateState = updateCheckService.getUpdateState("3.3.1", strings.getRequiredVersion(), strings.getRecommendedVersion());
        if (updateState == UpdateCheckService.UpdateState.FORCED_UPDATE) {
            UpdateInfo updateInfo = UpdateInfo.from(strings, updateState);
            router.showUpdateRequired(
                    updateInfo.getVersion(),
                    updateInfo.getUrl(),
                    updateInfo.getMessage()
            );
            updateController.startFetchService();
            router.close();
            // Returning true makes startNavigation skip startup routing.
            return true;
        }
        return false;
    }

    // Waits up to five seconds for the remote config before navigating.
    public final void waitForUpdate() {
        // When the fetch has already completed, navigation starts at once with no timer.
        if (updateController.isFetchCompleted()) {
            startNavigation();
            return;
        }

        subscribe(SUBS_UPDATE_WAIT, io.reactivex.Observable.timer(5000, TimeUnit.MILLISECONDS)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(
                        this::onUpdateWaitElapsed,
                        this::onUpdateWaitError
                ));

        // Whichever comes first wins: the fetch callback cancels the timer slot and navigates, and
        // startupHandled turns the later caller into a no-op.
        updateController.runWhenFetched(this::onUpdateWaitCancelled);
    }

    public final void onUpdateWaitElapsed(Long aLong) throws Exception {
        startNavigation();
    }

    public final void onUpdateWaitError(Throwable throwable) throws Exception {
        startNavigation();
    }

    public final void onUpdateWaitCancelled() {
        unsubscribe(SUBS_UPDATE_WAIT);
        startNavigation();
    }

    public final PushNotification resolveStartupRoute() {
        // Resolves from startupParams with a null first argument, blocking until the result is
        // available.
        return startupResolver.resolveRoute(null, startupParams).blockingGet();
    }

    /**
     * PhoneTarget goes to openDeepLink, PlainTarget to openDefaultScreen, LinkTarget to
     * resolveTaxonomyLink and EmailTarget to openDoctorInfo; any other type returns false.
     */
    public final boolean routeStartup(PushNotification notification) {
        if (notification instanceof PhoneTarget) {
            openDeepLink(((PhoneTarget) notification).getValue());
            return true;
        }
        if (notification instanceof PlainTarget) {
            openDefaultScreen();
            return true;
        }
        if (notification instanceof LinkTarget) {
            resolveTaxonomyLink(((LinkTarget) notification).getValue());
            return true;
        }
        if (notification instanceof EmailTarget) {
            openDoctorInfo(((EmailTarget) notification).getValue());
            return true;
        }
        return false;
    }

    public final void openDoctorInfo(String doctorId) {
        // A null or empty id falls back to the main-screen path.
        if (TextUtils.isEmpty(doctorId)) {
            proceedToNext();
            return;
        }
        router.openDoctorInfo(doctorId, !authChecker.isOnboardingShown());
        router.close();
    }

    public final void openDefaultScreen() {
        router.openDefaultScreen(!authChecker.isOnboardingShown());
        router.close();
    }
}
