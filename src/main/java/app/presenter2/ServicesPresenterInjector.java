package app.presenter2;

import io.reactivex.Scheduler;

import app.debug.ui.DebugFeatureActions;

import app.resources2.StringResolver;

import error.ErrorConsumerFactory;

import dagger.MembersInjector;

import garvavo.api.LocalFilesApi;

/**
 * Static setters for each injectable field of ServicesPresenter. They only assign, so order does
 * not matter. loadServices needs repository, both schedulers and errorHandler to be set first.
 */
public final class ServicesPresenterInjector
    implements MembersInjector<ServicesPresenter> {

  public static void injectErrorHandler(ServicesPresenter instance,
      ErrorConsumerFactory errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectRepository(ServicesPresenter instance,
      LocalFilesApi repository) {
    instance.repository = repository;
  }

  public static void injectSubscribeScheduler(ServicesPresenter instance,
      Scheduler subscribeScheduler) {
    instance.subscribeScheduler = subscribeScheduler;
  }

  public static void injectView(ServicesPresenter instance,
      DebugFeatureActions view) {
    instance.view = view;
  }

  public static void injectResourceManager(ServicesPresenter instance,
      StringResolver resourceManager) {
    instance.resourceManager = resourceManager;
  }

  public static void injectObserveScheduler(ServicesPresenter instance,
      Scheduler observeScheduler) {
    instance.observeScheduler = observeScheduler;
  }
}
