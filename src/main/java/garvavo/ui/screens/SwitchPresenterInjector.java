package garvavo.ui.screens;

import ac.y_2;

import app.tracking2.TrackerDispatcher;

import error.ErrorConsumerFactory;

import garvavo.api.ArticleSettingsApi;

import tb.b_2;

/**
 * Each method sets one field. All five are read in onFirstViewAttach or toggle, so all must be set
 * before the first view attaches.
 */
public final class SwitchPresenterInjector implements b_2<SwitchPresenter> {
  public static void injectSettingsInteractor(SwitchPresenter instance,
      ArticleSettingsApi settingsInteractor) {
    // Supplies both observeArticlesEnabled and setArticlesEnabled.
    instance.settingsInteractor = settingsInteractor;
  }

  public static void injectErrorHandler(SwitchPresenter instance, ErrorConsumerFactory errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectSubscribeScheduler(SwitchPresenter instance, y_2 subscribeScheduler) {
    instance.subscribeScheduler = subscribeScheduler;
  }

  public static void injectCommandDispatcher(SwitchPresenter instance,
      TrackerDispatcher commandDispatcher) {
    instance.commandDispatcher = commandDispatcher;
  }

  public static void injectObserveScheduler(SwitchPresenter instance, y_2 observeScheduler) {
    instance.observeScheduler = observeScheduler;
  }
}
