/*
 * Drives the passport screen. While the fragment is resumed, it watches the token stream, checks
 * once whether the profile account is ready and listens to app events; it navigates to the profile
 * when the account is ready or when an event arrives. Each token emission stores passportData and
 * relabels the view, and completion of the stream clears it. The primary action reads passportData
 * to choose which tracking events to send, then notifies the router. releaseSubscriptions is the
 * counterpart of loadData.
 */
package ui.passport;

import android.annotation.SuppressLint;

import io.reactivex.Scheduler;
import analytics.GarnezoCreateProfileEvent;
import app.garnezo.events.LoginButtonClickedEvent;
import app.garnezo.events.GarnezoLoginClickedEvent;
import app.garnezo.events.GarnezoScreenEnterEvent;
import app.tracking2.TrackerDispatcher;
import app.ui.base2.SubscriptionPresenter;
import error.ErrorConsumerFactory;
import events.AppEvent;
import passport.session.TokenInfo;
import source.EventSource;
import domain.Repository;

public class PassportPresenter extends SubscriptionPresenter<PassportView> {

    public Repository profileRepository;

    public Scheduler subscribeScheduler;

    public Scheduler observeScheduler;

    public ErrorConsumerFactory dataSource;

    public EventSource<AppEvent> eventStream;

    public PassportRouter router;

    public TrackerDispatcher eventBus;

    /**
     * Holds the last emitted token. It is null before the first emission and after the token
     * stream completes, and onPrimaryAction branches on it.
     */
    public TokenInfo passportData;

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Sent once, when the first view attaches, not on each resume.
        eventBus.dispatchEvent(new GarnezoScreenEnterEvent(false));
    }

    public final void onPassportCleared() throws Exception {
        passportData = null;
        getViewState().hidePassportData();
    }

    public void onHelpClick() {
        router.navigateToHelp();
    }

    @SuppressLint("CheckResult")
    public void loadData() {
        // Order: the token subscription first, then a one-off account check that may navigate
        // straight away, then the event listener.
        subscribeToPassportData();
        checkProfile();
        subscribeToEventStream();
    }

    public void releaseSubscriptions() {
        // Key 0 holds only the token subscription; the event-stream subscription is not stored
        // under a key and is ended through unregister.
        eventStream.unregister();
        this.unsubscribe(0);
    }

    public void onCloseClick() {
        router.navigateToSupport();
    }

    public void onSettingsClick() {
        router.navigateToSettings();
    }

    public void onPrimaryAction() {
        // With a token, only the profile-creation event is sent; without one, both login events go
        // in a single dispatchAll call. onRequestComplete runs in both cases.
        if (passportData != null) {
            eventBus.dispatchEvent(new GarnezoCreateProfileEvent());
        } else {
            eventBus.dispatchAll(new LoginButtonClickedEvent(),
                    new GarnezoLoginClickedEvent());
        }
        router.onRequestComplete();
    }

    public final void checkProfile() {
        if (profileRepository.isAccountReady()) {
            router.navigateToProfile();
        }
    }

    @SuppressLint("CheckResult")
    public final void subscribeToEventStream() {
        // Every event on the stream leads to navigateToProfile, whatever its type; errors go to
        // the factory's error consumer.
        eventStream.observe()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(this::handleEvent, dataSource.createErrorConsumer());
    }

    public final void handleEvent(AppEvent event) throws Exception {
        router.navigateToProfile();
    }

    public final void onPassportLoaded(TokenInfo tokenInfo) throws Exception {
        passportData = tokenInfo;
        getViewState().showPassportData(tokenInfo);
    }

    public final void subscribeToPassportData() {
        // Key 0 lets releaseSubscriptions dispose this stream. Emissions go to onPassportLoaded,
        // completion to onPassportCleared and errors to the factory's consumer, all delivered on
        // observeScheduler.
        this.subscribe(0, profileRepository.observeToken()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(this::onPassportLoaded, dataSource.createErrorConsumer(), this::onPassportCleared));
    }
}
