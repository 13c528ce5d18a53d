/*
 * Keeps the dialog's switch in step with the stored articles setting and writes user toggles back.
 * On first attach it subscribes to observeArticlesEnabled and pushes each value to the view state.
 * toggle saves the new value and sends an on or off tracking event. Work runs on
 * subscribeScheduler, results arrive on observeScheduler, and the subscriptions live under keys 0
 * and 1 until onDestroy.
 */
package garvavo.ui.screens;

import io.reactivex.Scheduler;

import analytics.article.ArticleNotifsOff;
import analytics.article.ArticleNotifsOn;

import app.tracking2.TrackerDispatcher;
import app.tracking2.TrackingEvent;

import app.ui.base2.SubscriptionPresenter;

import error.ErrorConsumerFactory;

import garvavo.api.ArticleSettingsApi;

public class SwitchPresenter extends SubscriptionPresenter<SwitchView> {

    public ArticleSettingsApi settingsInteractor;

    public ErrorConsumerFactory errorHandler;

    public TrackerDispatcher commandDispatcher;

    public Scheduler subscribeScheduler;

    public Scheduler observeScheduler;

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Key 0 stays open for the presenter's life, so each new value from observeArticlesEnabled
        // moves the switch.
        subscribe(0, settingsInteractor.observeArticlesEnabled()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(aBoolean -> onSwitchResult(aBoolean), errorHandler.createErrorConsumer())
        );
    }

    public final void onSwitchResult(Boolean aBoolean) throws Exception {
        // Goes through the view state rather than a view, so the last value is kept and replayed
        // to a view that attaches later.
        getViewState().setSwitchChecked(aBoolean);
    }

    public void toggle(boolean enabled) {
        // Key 1. Completion does nothing; on failure the switch keeps the user's position unless
        // observeArticlesEnabled emits again.
        subscribe(1, settingsInteractor.setArticlesEnabled(enabled)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(() -> {
                }, errorHandler.createErrorConsumer()));

        // Sent at once, not after the write completes, so the event is logged even if saving
        // fails.
        dispatchCommand(enabled);
    }

    public final void dispatchCommand(boolean enabled) {
        // For example, toggle(true) sends ArticleNotifsOn and toggle(false) sends
        // ArticleNotifsOff.
        TrackingEvent command = enabled
                ? new ArticleNotifsOn()
                : new ArticleNotifsOff();
        commandDispatcher.dispatchEvent(command);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases both keys, so no late value reaches a view state the presenter no longer
        // drives.
        unsubscribe(0);
        unsubscribe(1);
    }

}
