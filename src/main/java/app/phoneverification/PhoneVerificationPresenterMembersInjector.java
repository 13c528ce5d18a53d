package app.phoneverification;

import io.reactivex.Scheduler;

import app.profile.ProfileLoader;

import app.tracking2.TrackerDispatcher;

import error.ErrorConsumerFactory;

import interactor.OutsideClickListener;

import dagger.MembersInjector;

/**
 * Static setters for the presenter's public dependency fields. phoneVerification is not among
 * them; it comes from setPhoneVerification instead.
 */
public final class PhoneVerificationPresenterMembersInjector implements MembersInjector<PhoneVerificationPresenter> {

  public static void injectErrorHandler(PhoneVerificationPresenter instance, ErrorConsumerFactory errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectIoScheduler(PhoneVerificationPresenter instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  public static void injectInteractor(PhoneVerificationPresenter instance,
      OutsideClickListener interactor) {
    // The interactor lands in phoneVerificationInteractor, which the presenter uses to send,
    // verify and receive codes.
    instance.phoneVerificationInteractor = interactor;
  }

  public static void injectRouter(PhoneVerificationPresenter instance, ProfileLoader router) {
    instance.router = router;
  }

  public static void injectEventBus(PhoneVerificationPresenter instance, TrackerDispatcher eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectUiScheduler(PhoneVerificationPresenter instance, Scheduler uiScheduler) {
    instance.uiScheduler = uiScheduler;
  }

}
