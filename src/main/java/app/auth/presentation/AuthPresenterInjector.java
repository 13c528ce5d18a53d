/*
 * Dagger members injector that fills the nine dependency fields of an AuthPresenter from
 * providers. injectMembers calls get() on each provider once per injection and writes the value
 * through a static setter, so each provider decides whether instances are shared or new. The
 * presenter's string and flag fields are not set here; they come from setArguments. Two providers
 * both yield Scheduler, so the I/O and main schedulers are told apart only by their position in
 * the constructor and in create.
 */
package app.auth.presentation;

import error.ErrorConsumerFactory;
import app.profile.ProfileFieldsListener;
import app.tracking2.TrackerDispatcher;

import dagger.MembersInjector;
import javax.inject.Provider;

import domain.AuthRepository;
import domain.LogoutRepository;
import domain.ProfileRequirementsRepository;
import domain.Repository;

import io.reactivex.Scheduler;

public final class AuthPresenterInjector implements MembersInjector<AuthPresenter> {
  /**
   * Each field holds a provider rather than a value, so nothing is resolved until injectMembers
   * runs.
   */
  private final Provider<AuthRepository> accountInteractorProvider;

  private final Provider<LogoutRepository> authInteractorProvider;

  private final Provider<ErrorConsumerFactory> errorHandlerProvider;

  private final Provider<Repository> sessionInteractorProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<ProfileRequirementsRepository> profileInteractorProvider;

  private final Provider<ProfileFieldsListener> routerProvider;

  private final Provider<TrackerDispatcher> eventBusProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  /**
   * Swapping the ioScheduler and mainScheduler providers would still compile, because both are
   * Provider<Scheduler>; only the argument order separates them.
   */
  public AuthPresenterInjector(Provider<AuthRepository> accountInteractorProvider, Provider<LogoutRepository> authInteractorProvider, Provider<ErrorConsumerFactory> errorHandlerProvider, Provider<Repository> sessionInteractorProvider, Provider<Scheduler> ioSchedulerProvider, Provider<ProfileRequirementsRepository> profileInteractorProvider, Provider<ProfileFieldsListener> routerProvider, Provider<TrackerDispatcher> eventBusProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.accountInteractorProvider = accountInteractorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.routerProvider = routerProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  /**
   * Only forwards to the constructor, so each call yields a new injector.
   */
  public static MembersInjector<AuthPresenter> create(Provider<AuthRepository> accountInteractorProvider, Provider<LogoutRepository> authInteractorProvider, Provider<ErrorConsumerFactory> errorHandlerProvider, Provider<Repository> sessionInteractorProvider, Provider<Scheduler> ioSchedulerProvider, Provider<ProfileRequirementsRepository> profileInteractorProvider, Provider<ProfileFieldsListener> routerProvider, Provider<TrackerDispatcher> eventBusProvider, Provider<Scheduler> mainSchedulerProvider) {
    return new AuthPresenterInjector(accountInteractorProvider, authInteractorProvider, errorHandlerProvider, sessionInteractorProvider, ioSchedulerProvider, profileInteractorProvider, routerProvider, eventBusProvider, mainSchedulerProvider);
  }

  @Override
  public void injectMembers(AuthPresenter instance) {
    setAccountInteractor(instance, accountInteractorProvider.get());
    setAuthInteractor(instance, authInteractorProvider.get());
    setErrorHandler(instance, errorHandlerProvider.get());
    setSessionInteractor(instance, sessionInteractorProvider.get());
    // Feeds ioScheduler, which every presenter chain passes to subscribeOn.
    setIoScheduler(instance, ioSchedulerProvider.get());
    setProfileInteractor(instance, profileInteractorProvider.get());
    setRouter(instance, routerProvider.get());
    setEventBus(instance, eventBusProvider.get());
    // Feeds mainScheduler, on which every presenter subscriber callback runs.
    setMainScheduler(instance, mainSchedulerProvider.get());
  }

  /**
   * Each static setter assigns one field and can be called without an injector instance.
   */
  public static void setAccountInteractor(AuthPresenter instance, AuthRepository accountInteractor) {
 instance.accountInteractor = accountInteractor;
  }

  public static void setAuthInteractor(AuthPresenter instance, LogoutRepository authInteractor) {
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

  public static void setProfileInteractor(AuthPresenter instance, ProfileRequirementsRepository profileInteractor) {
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
