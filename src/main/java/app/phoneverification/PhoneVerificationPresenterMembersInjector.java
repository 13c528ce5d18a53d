/*
 * Dependency injector for PhoneVerificationPresenter. It keeps one javax.inject Provider per
 * dependency, and on each injectMembers call it pulls a value from every provider and writes it
 * into the presenter's matching public field. The static inject methods each write a single field
 * and work without an injector instance. create is a factory equivalent to the constructor.
 */
package app.phoneverification;

import io.reactivex.Scheduler;

import app.profile.ProfileLoader;

import app.tracking2.TrackerDispatcher;

import error.ErrorConsumerFactory;

import domain.PhoneVerificationRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PhoneVerificationPresenterMembersInjector implements MembersInjector<PhoneVerificationPresenter> {
  /**
   * Each provider is queried on every injectMembers call; whether that yields a new or a shared
   * object depends on the provider.
   */
  private final Provider<PhoneVerificationRepository> interactorProvider;
  private final Provider<ProfileLoader> routerProvider;
  private final Provider<TrackerDispatcher> eventBusProvider;
  private final Provider<Scheduler> uiSchedulerProvider;
  private final Provider<Scheduler> ioSchedulerProvider;
  private final Provider<ErrorConsumerFactory> errorHandlerProvider;

  public PhoneVerificationPresenterMembersInjector(Provider<PhoneVerificationRepository> interactorProvider,
      Provider<ProfileLoader> routerProvider, Provider<TrackerDispatcher> eventBusProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<ErrorConsumerFactory> errorHandlerProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.eventBusProvider = eventBusProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<PhoneVerificationPresenter> create(
      Provider<PhoneVerificationRepository> interactorProvider, Provider<ProfileLoader> routerProvider,
      Provider<TrackerDispatcher> eventBusProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<ErrorConsumerFactory> errorHandlerProvider) {
    return new PhoneVerificationPresenterMembersInjector(interactorProvider, routerProvider,
        eventBusProvider, uiSchedulerProvider, ioSchedulerProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(PhoneVerificationPresenter instance) {
    // The six assignments touch separate fields, so their order does not matter; a provider that
    // throws leaves the fields after it unchanged.
    injectInteractor(instance, interactorProvider.get());
    injectRouter(instance, routerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectUiScheduler(instance, uiSchedulerProvider.get());
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }


  public static void injectErrorHandler(PhoneVerificationPresenter instance, ErrorConsumerFactory errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * ioScheduler and uiScheduler share the Scheduler type, so the binding behind each provider
   * decides which scheduler ends up in each field.
   */
  public static void injectIoScheduler(PhoneVerificationPresenter instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  public static void injectInteractor(PhoneVerificationPresenter instance,
      PhoneVerificationRepository interactor) {
    // Writes phoneVerificationInteractor, the field that every presenter request goes through.
    instance.phoneVerificationInteractor = interactor;
  }

  public static void injectRouter(PhoneVerificationPresenter instance, ProfileLoader router) {
    // The presenter calls close on this object once a code is verified.
    instance.router = router;
  }

  public static void injectEventBus(PhoneVerificationPresenter instance, TrackerDispatcher eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectUiScheduler(PhoneVerificationPresenter instance, Scheduler uiScheduler) {
    instance.uiScheduler = uiScheduler;
  }

}
