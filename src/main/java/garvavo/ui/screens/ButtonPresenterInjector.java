package garvavo.ui.screens;

import io.reactivex.Scheduler;

import app.tracking2.TrackerDispatcher;

import error.ErrorConsumerFactory;

import garvavo.api.ArticleSettingsApi;

import dagger.MembersInjector;

/**
 * Each method sets one field. router is used only when a confirm completes, while the others are
 * read in onFirstViewAttach or onConfirmClick.
 */
public final class ButtonPresenterInjector implements MembersInjector<ButtonPresenter> {
  public static void injectSettingsInteractor(ButtonPresenter instance,
      ArticleSettingsApi settingsInteractor) {
    instance.settingsInteractor = settingsInteractor;
  }

  public static void injectErrorHandler(ButtonPresenter instance,
      ErrorConsumerFactory errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectSubscribeScheduler(ButtonPresenter instance,
      Scheduler subscribeScheduler) {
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

  public static void injectObserveScheduler(ButtonPresenter instance, Scheduler observeScheduler) {
    instance.observeScheduler = observeScheduler;
  }
}
