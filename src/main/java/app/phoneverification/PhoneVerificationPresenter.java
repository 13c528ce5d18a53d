/*
 * Runs phone code verification through PhoneVerificationRepository: it requests codes, watches for
 * incoming digits and a retry countdown, and submits codes, doing the work on ioScheduler and
 * delivering results on uiScheduler. Each stream is registered with subscribe under one of four
 * integer keys. A typed or auto-received code goes to requestVerification. Success there closes
 * the screen through the router; failure shows a wrong-code alert or a generic error.
 * phoneVerification supplies the phone, the verification id and the countdown input, and it is
 * replaced whenever a resend succeeds.
 */
package app.phoneverification;

import io.reactivex.Scheduler;

import android.annotation.SuppressLint;

import app.profile.ProfileLoader;

import analytics.PhoneAuthFailedEvent;
import analytics.PhoneAuthScreenEnterEvent;
import analytics.PhoneAuthSucceededEvent;

import app.tracking2.TrackerDispatcher;

import model.ProfileObserver;

import error.ErrorConsumerFactory;

import domain.PhoneVerificationRepository;

import ru.yandex.med.auth.entity.error.WrongPhoneVerificationException;
import ru.yandex.med.kit.ui.base.SubscriptionPresenter;

public class PhoneVerificationPresenter extends SubscriptionPresenter<PhoneVerificationView> {

    /**
     * Keys that tell subscribe which of the four streams a disposable belongs to.
     */
    private static final int VERIFICATION_SUBSCRIPTION = 0;
    private static final int SMS_RECEIVER_SUBSCRIPTION = 1;
    private static final int TIMER_SUBSCRIPTION = 2;
    private static final int CODE_VERIFICATION_SUBSCRIPTION = 3;

    public PhoneVerificationRepository phoneVerificationInteractor;
    public ProfileLoader router;
    public TrackerDispatcher eventBus;
    public Scheduler uiScheduler;
    public Scheduler ioScheduler;
    public ErrorConsumerFactory errorHandler;

    /**
     * Set by the fragment before use; every request reads getPhone or getVerificationId from it,
     * so it must not be null when a request starts.
     */
    public ProfileObserver phoneVerification;

    @Override
    public void onFirstViewAttach() {
        // Relies on phoneVerification already being set, because observeCountdown passes it to the
        // repository.
        super.onFirstViewAttach();
        startTimer();
        observeCountdown();
        eventBus.dispatchEvent(new PhoneAuthScreenEnterEvent());
    }


    private void sendCodeAndSubscribe(String phone) {
        getViewState().showProgress(true);
        // doFinally turns progress off on success and on failure alike; a successful response
        // replaces phoneVerification and restarts the countdown.
        subscribe(VERIFICATION_SUBSCRIPTION, phoneVerificationInteractor.requestProfile(phone)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doFinally(this::onRequestComplete)
                .subscribe(this::onPhoneVerificationLoaded, getViewState()::showError));
    }

    public void resend() {
        startTimer();
        sendCodeAndSubscribe(phoneVerification.getPhone());
    }

    @SuppressLint("CheckResult")
    public void submitCode(String code) {
        requestVerification(code);
    }

    @SuppressLint("CheckResult")
    public final void requestVerification(String code) {
        getViewState().showProgress(true);
        // No doFinally here: onCodeVerified and onVerificationError each hide the progress
        // themselves.
        subscribe(CODE_VERIFICATION_SUBSCRIPTION, phoneVerificationInteractor.requestPhoneVerification(phoneVerification.getPhone(), phoneVerification.getVerificationId(), code)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(this::onCodeVerified, this::onVerificationError));
    }


    public void setPhoneVerification(ProfileObserver phoneVerification) {
        this.phoneVerification = phoneVerification;
    }

    public final void startTimer() {
        // The empty error handler swallows failures of the digit stream, so a failure only ends
        // automatic code entry.
        subscribe(SMS_RECEIVER_SUBSCRIPTION, phoneVerificationInteractor.observeDigits()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(this::onCodeReceived, throwable -> {
                }));
    }

    public final void observeCountdown() {
        // The completion callback shows the resend button when the countdown stream finishes;
        // errors go to the shared error consumer.
        subscribe(TIMER_SUBSCRIPTION, phoneVerificationInteractor
                .observeRetryDelay(phoneVerification)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(this::onRemainingTime,
                        errorHandler.createErrorConsumer(),
                        this::onTimerFinished));
    }

    public ProfileObserver getPhoneVerification() {
        return phoneVerification;
    }

    public final void onVerificationError(Throwable throwable) {
        getViewState().showProgress(false);
        eventBus.dispatchEvent(new PhoneAuthFailedEvent());
        // Only a WrongPhoneVerificationException gets the dedicated wrong-code alert, and any
        // other error goes to the generic showError. The failure event is sent in both cases.
        if (throwable instanceof WrongPhoneVerificationException) {
            getViewState().showWrongCodeError();
        } else {
            getViewState().showError(throwable);
        }
    }

    public final void onCodeVerified() throws Exception {
        getViewState().showProgress(false);
        eventBus.dispatchEvent(new PhoneAuthSucceededEvent());
        router.close();
    }

    public final void onRequestComplete() throws Exception {
        getViewState().showProgress(false);
    }

    public final void onPhoneVerificationLoaded(ProfileObserver phoneVerification) throws Exception {
        setPhoneVerification(phoneVerification);
        observeCountdown();
    }

    public final void onCodeReceived(String code) throws Exception {
        getViewState().showCode(code);
        // A code arriving on the digit stream is shown in the field and submitted at once, without
        // waiting for the user.
        requestVerification(code);
    }

    public final void onRemainingTime(Long remainingTime) throws Exception {
        getViewState().showRemainingTime(remainingTime);
    }

    public final void onTimerFinished() throws Exception {
        getViewState().showResendButton();
    }

}
