package garvavo.ui.screens;

import ac.y_2;

import app.tracking2.TrackerDispatcher;

import error.ErrorConsumerFactory;

import garvavo.api.ArticleSettingsApi;

import tb.b_2;

/**
 * Each method sets one field. router is used only when a confirm completes, while the others are
 * read in onFirstViewAttach or onConfirmClick.
 */
public final class ButtonPresenterInjector implements b_2<ButtonPresenter> {
  public static void injectSettingsInteractor(ButtonPresenter instance,
      ArticleSettingsApi settingsInteractor) {
    instance.settingsInteractor = settingsInteractor;
  }

  public static void injectErrorHandler(ButtonPresenter instance,
      ErrorConsumerFactory errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectSubscribeScheduler(ButtonPresenter instance,
      y_2 subscribeScheduler) {
    instance.subscribeScheduler = subscribeScheduler;
  }

  public static void injectRouter(ButtonPresenter instance, ButtonRouter router) {
    // The router must be set before a confirm write completes, or closeScreen throws.
    instance.router = router;
  }

  public static void injectCommandDispatcher(ButtonPresenter instance,
      TrackerDispatcher commandDispatcher) {
    instance.commandDispatcher = commandDispatcher;
  }

  public static void injectObserveScheduler(ButtonPresenter instance, y_2 observeScheduler) {
    instance.observeScheduler = observeScheduler;
  }
}
