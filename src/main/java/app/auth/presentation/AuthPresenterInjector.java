package app.auth.presentation;

import error.ErrorConsumerFactory;
import app.profile.ProfileFieldsListener;
import app.tracking2.TrackerDispatcher;

import dagger.MembersInjector;

import interactor.AccountInteractor;
import interactor.AuthInteractor;
import interactor.ProfileInteractor;
import interactor.Repository;

import io.reactivex.Scheduler;

/**
 * Sets only collaborators. The push token, profile flow and flags come from
 * AuthPresenter.setArguments.
 */
public final class AuthPresenterInjector implements MembersInjector<AuthPresenter> {
  /**
   * Each setter writes the field directly and replaces any earlier value.
   */
  public static void setAccountInteractor(AuthPresenter instance, AccountInteractor accountInteractor) {
 instance.accountInteractor = accountInteractor;
  }

  public static void setAuthInteractor(AuthPresenter instance, AuthInteractor authInteractor) {
 instance.authInteractor = authInteractor;
  }

  public static void setErrorHandler(AuthPresenter instance, ErrorConsumerFactory errorHandler) {
 instance.errorHandler = errorHandler;
  }

  public static void setSessionInteractor(AuthPresenter instance, Repository sessionInteractor) {
 instance.sessionInteractor = sessionInteractor;
  }

  public static void setIoScheduler(AuthPresenter instance, Scheduler ioScheduler) {
 instance.ioScheduler = ioScheduler;
  }

  public static void setProfileInteractor(AuthPresenter instance, ProfileInteractor profileInteractor) {
 instance.profileInteractor = profileInteractor;
  }

  public static void setRouter(AuthPresenter instance, ProfileFieldsListener router) {
 instance.router = router;
  }

  public static void setEventBus(AuthPresenter instance, TrackerDispatcher eventBus) {
 instance.eventBus = eventBus;
  }

  public static void setMainScheduler(AuthPresenter instance, Scheduler mainScheduler) {
 instance.mainScheduler = mainScheduler;
  }
}
