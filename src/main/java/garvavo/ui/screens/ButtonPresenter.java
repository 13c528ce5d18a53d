/*
 * Drives the subscribe prompt. On first attach it turns notifications on and logs a popup-shown
 * event. On confirm it turns articles on, logs a click event and closes the screen once that
 * setting call completes. Setting calls run on subscribeScheduler with results delivered on
 * observeScheduler, and the two disposables sit under keys 0 and 1 so onDestroy can release them.
 */
package garvavo.ui.screens;

import io.reactivex.Scheduler;

import analytics.article.ArticleNotifSubscribeClicked;
import analytics.article.ArticleNotifSubscribePopupShown;

import app.tracking2.TrackerDispatcher;

import app.ui.base2.SubscriptionPresenter;

import moxy.MvpView;

import error.ErrorConsumerFactory;

import garvavo.api.ArticleSettingsApi;

/**
 * Typed on the plain MvpView because it issues no view commands. It acts only through settings, tracking and
 * the router.
 */
public class ButtonPresenter extends SubscriptionPresenter<MvpView> {

    public ArticleSettingsApi settingsInteractor;

    public ErrorConsumerFactory errorHandler;

    public TrackerDispatcher commandDispatcher;

    public Scheduler subscribeScheduler;

    public Scheduler observeScheduler;

    public ButtonRouter router;

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Runs with no user action, so notifications are enabled as soon as the prompt first
        // appears, whether or not the user confirms.
        loadData();
        commandDispatcher.dispatchEvent(new ArticleNotifSubscribePopupShown());
    }

    public final void loadData() {
        // Kept under key 0. Completion does nothing, and any error goes to a consumer built by
        // errorHandler.
        subscribe(0, settingsInteractor.setNotificationsEnabled(true)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(() -> {
                }, errorHandler.createErrorConsumer()));
    }

    public void onConfirmClick() {
        // Kept under key 1. The screen closes only after setArticlesEnabled completes, so a failed
        // call leaves the dialog open and the error goes to the error consumer.
        subscribe(1, settingsInteractor.setArticlesEnabled(true)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(() -> closeScreen(), errorHandler.createErrorConsumer()));
        // Sent at once, before the setting call finishes, so it is logged even if that call fails.
        commandDispatcher.dispatchEvent(new ArticleNotifSubscribeClicked());
    }

    public final void closeScreen() throws Exception {
        router.close();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases both keys used above, so a pending setting call no longer reaches closeScreen
        // after the presenter is gone.
        unsubscribe(1);
        unsubscribe(0);
    }

}
