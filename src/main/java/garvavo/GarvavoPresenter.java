/*
 * Turns an incoming deep link, given as scheme, path and query, into one navigation step and then
 * dismisses the host through router.close(). handleDeepLink asks sessionStore first: an allowed
 * section is decoded into a StateEvent whose type picks the target, a referral activation link
 * waits for a session token, and anything else opens the main root. Wizard, taxonomy and session
 * lookups run on ioScheduler and report on uiScheduler, where the callbacks pick the screen. Every
 * outcome, immediate or in a callback, opens a screen and then closes.
 */
package garvavo;

import app.util.StringUtils;

import io.reactivex.Scheduler;

import analytics.article.ArticlePushOpened;

import android.annotation.SuppressLint;

import garvavo.api.ServiceSearchApi;
import garvavo.api.SessionTokenApi;
import garvavo.api.GarvavoSessionLookupApi;
import garvavo.api.GarvavoTaxonomyApi;

import app.ui.base2.SubscriptionPresenter;

import com.fernandocejas.arrow.optional.Optional;

import state.ArticleEvent;
import state.ArticlesEvent;
import state.ConsultationEvent;
import state.ConsultationTopicEvent;
import state.FavoriteDoctorsEvent;
import state.MainScreenEvent;
import state.MedcardEvent;
import state.PromocodeEvent;
import state.PromocodesEvent;
import state.SubscriptionEvent;
import state.SubscriptionsEvent;
import state.TelemedSessionEvent;
import state.events.StateEvent;

import io.reactivex.functions.Consumer;

import app.dto.ListItem;


import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

import app.tracking2.TrackerDispatcher;

import app.util2.UrlUtils;

/**
 * The subscribe(key, disposable) used for wizards and sessions comes from SubscriptionPresenter;
 * the taxonomy and referral-token subscriptions are started without it and kept under no key.
 */
public class GarvavoPresenter extends SubscriptionPresenter<GarvavoView> {
    /**
     * Public so GarvavoPresenterBinder can assign them; all eight are null until it does.
     */
    public GarvavoTaxonomyApi taxonomyApi;
    public SessionTokenApi interactor;
    /**
     * Every async chain here subscribes on ioScheduler and observes on uiScheduler, so the
     * callbacks that call the router run on the UI scheduler.
     */
    public Scheduler ioScheduler;
    public GarvavoSessionLookupApi repository;
    public GarvavoRouter router;
    public TrackerDispatcher notifier;
    /**
     * Answers both whether a section is allowed and what it decodes to; handleDeepLink and
     * routeDeepLinkAction read it with blockingGet.
     */
    public ServiceSearchApi sessionStore;
    public Scheduler uiScheduler;

    @SuppressLint({"CheckResult"})
    public void handleDeepLink(String deepLinkScheme, String path, String query) {
        // blockingGet holds the calling thread until the allowed check emits. This check comes
        // before the referral test, so a link that passes both is routed as a section.
        if (this.sessionStore.isSectionAllowed(deepLinkScheme, path).blockingGet().booleanValue()) {
            routeDeepLinkAction(deepLinkScheme, path, query);
        } else if (UrlUtils.isReferralActivationUrl(deepLinkScheme, path, UrlUtils.splitPath(query))) {
            // A present token opens the promo code screen with it and an absent one opens the main
            // root; an error also goes to the main root.
            this.interactor.observeSessionToken().subscribeOn(this.ioScheduler).observeOn(this.uiScheduler).subscribe(new OptionalCommandConsumer(), error -> onDeepLinkError(error));
        } else {
            openMainScreen();
        }
    }

    public final void routeDeepLinkAction(String deepLinkScheme, String path, String query) {
        // Also blocks until the section is decoded. A null result, or an event type not listed
        // below, fails every instanceof test and falls through to the main screen.
        StateEvent action = this.sessionStore.findSection(deepLinkScheme, path, query).blockingGet();
        if (action instanceof ConsultationEvent) {
            openWizardById(((ConsultationEvent) action).getText());
        } else if (action instanceof ConsultationTopicEvent) {
            loadTaxonomy(((ConsultationTopicEvent) action).getText());
        } else if (action instanceof TelemedSessionEvent) {
            openGarvavoSession(((TelemedSessionEvent) action).getText());
        } else if (action instanceof ArticlesEvent) {
            router.openMainHistory();
            router.close();
        } else if (action instanceof ArticleEvent) {
            // Only the article branch reports analytics, and it does so before navigating.
            postDeepLinkEvent(deepLinkScheme, path, query);
            router.openMainFromLink(((ArticleEvent) action).getText());
            router.close();
        } else if (action instanceof PromocodesEvent) {
            router.openMainWithoutExtras();
            router.close();
        } else if (action instanceof PromocodeEvent) {
            router.openMainWithScreen(((PromocodeEvent) action).getText());
            router.close();
        } else if (action instanceof MedcardEvent) {
            // The medcard event opens the garvavo home screen, the same target used for session
            // failures.
            openHomeScreen();
        } else if (action instanceof SubscriptionsEvent) {
            router.openMainNotifications();
            router.close();
        } else if (action instanceof SubscriptionEvent) {
            router.openDeepLinkFallback(((SubscriptionEvent) action).getText());
            router.close();
        } else if (action instanceof MainScreenEvent) {
            openMainScreen();
        } else if (action instanceof FavoriteDoctorsEvent) {
            router.openDoctorsTab();
            router.close();
        } else {
            openMainScreen();
        }
    }

    public final void postDeepLinkEvent(String protocol, String domain, String deepLinkQueryPath) {
        // The three link parts are joined with "/" into one path for the ArticlePushOpened event.
        String fullPath = StringUtils.joiner("/").join(protocol, domain, deepLinkQueryPath);
        this.notifier.dispatchEvent(new ArticlePushOpened(fullPath));
    }

    public final void openWizardById(String wizardId) {
        // Uses subscription key 1, the same key as openGarvavoSession. The result, error and third
        // callbacks each navigate and then close.
        subscribe(1, this.taxonomyApi.observeDoctor(wizardId).subscribeOn(this.ioScheduler).observeOn(this.uiScheduler).subscribe(item -> onWizardResult(item), error -> onWizardError(error), () -> openMainScreen()));
    }

    @SuppressLint({"CheckResult"})
    public final void loadTaxonomy(String code) {
        // Not registered through subscribe(key, ...); each call starts its own lookup, and the
        // result goes to onTaxonomyLoaded or onTaxonomyError.
        this.taxonomyApi.observeTaxonomyByCode(code).subscribeOn(this.ioScheduler).observeOn(this.uiScheduler).subscribe(taxonomy -> onTaxonomyLoaded(taxonomy), error -> onTaxonomyError(error));
    }

    public final void openGarvavoSession(String sessionId) {
        // Shares key 1 with openWizardById, but routeDeepLinkAction takes a single branch, so only
        // one of the two starts per deep link.
        subscribe(1, this.repository.findSession(sessionId).subscribeOn(this.ioScheduler).observeOn(this.uiScheduler).subscribe(session -> onSessionLoaded(session), error -> onSessionError(error)));
    }

    /**
     * Each emission of the token stream navigates and closes, so a stream that emits twice
     * navigates twice.
     */
    public final class OptionalCommandConsumer implements Consumer<Optional<String>> {
        public OptionalCommandConsumer() {
        }

        @Override
        public void accept(Optional<String> token) {
            if (token.isPresent()) {
                GarvavoPresenter.this.router.openMainWithScreen(token.get());
            } else {
                GarvavoPresenter.this.router.openMainRoot();
            }
            GarvavoPresenter.this.router.close();
        }
    }

    public final void openMainScreen() {
        router.openMainRoot();
        router.close();
    }

    private void openHomeScreen() {
        router.openMainGarvavo();
        router.close();
    }

    /**
     * A null taxonomy is handled like a failed load: both call openMainActivity rather than
     * openMainRoot.
     */
    public final void onTaxonomyLoaded(GarvavoTaxonomy taxonomy) throws Exception {
        if (taxonomy == null) {
            router.openMainActivity();
        } else {
            router.openTaxonomyMain(taxonomy);
        }
        router.close();
    }

    public final void onTaxonomyError(Throwable throwable) throws Exception {
        router.openMainActivity();
        router.close();
    }

    /**
     * Session failures go to the garvavo home screen, not the main root.
     */
    public final void onSessionError(Throwable error) throws Exception {
        openHomeScreen();
    }

    /**
     * Wizard and referral-token errors open the main root, unlike taxonomy errors, which call
     * openMainActivity.
     */
    public final void onWizardError(Throwable error) throws Exception {
        openMainScreen();
    }

    public final void onDeepLinkError(Throwable error) throws Exception {
        openMainScreen();
    }

    /**
     * An absent session lands on the garvavo home screen, the same as a failed lookup.
     */
    public final void onSessionLoaded(Optional<GarvavoSession> session) {
        if (session.isPresent()) {
            router.openSession(session.get());
            router.close();
            return;
        }
        openHomeScreen();
    }

    /**
     * The router places the wizard above MainActivity in a new back stack.
     */
    public final void onWizardResult(ListItem service) {
        router.openGarvavoWizard(service);
        router.close();
    }
}
