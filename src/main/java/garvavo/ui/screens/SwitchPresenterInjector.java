package garvavo.ui.screens;

import io.reactivex.Scheduler;

import app.tracking2.TrackerDispatcher;

import error.ErrorConsumerFactory;

import garvavo.api.ArticleSettingsApi;

import dagger.MembersInjector;

/**
 * Each method sets one field. All five are read in onFirstViewAttach or toggle, so all must be set
 * before the first view attaches.
 */
public final class SwitchPresenterInjector implements MembersInjector<SwitchPresenter> {
  public static void injectSettingsInteractor(SwitchPresenter instance,
      ArticleSettingsApi settingsInteractor) {
    // Supplies both observeArticlesEnabled and setArticlesEnabled.
    instance.settingsInteractor = settingsInteractor;
  }

  public static void injectErrorHandler(SwitchPresenter instance, ErrorConsumerFactory errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectSubscribeScheduler(SwitchPresenter instance, Scheduler subscribeScheduler) {
    instance.subscribeScheduler = subscribeScheduler;
  }

  public static void injectCommandDispatcher(SwitchPresenter instance,
      TrackerDispatcher commandDispatcher) {
    instance.commandDispatcher = commandDispatcher;
  }

  public static void injectObserveScheduler(SwitchPresenter instance, Scheduler observeScheduler) {
    instance.observeScheduler = observeScheduler;
  }
}
