/*
 * Wraps a MutableLiveData so events can be pushed to callback observers. Companion exposes four
 * shared static channels: the preselected option, preselect update requests, the changed option
 * and the final payment result. removeObserver detaches one observer and then posts null to clear
 * the held value.
 */
package com.yandex.payment.sdk.model;

import com.yandex.payment.sdk.Result;
import com.yandex.payment.sdk.model.data.PaymentOption;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PaymentKitObservable<T> {
    public static final Companion Companion = new Companion(null);
    private static final PaymentKitObservable<PaymentOption> preselectPaymentOptionObserver = new PaymentKitObservable<>();
    private static final PaymentKitObservable<Unit> preselectUpdateOptionsRequired = new PaymentKitObservable<>();
    private static final PaymentKitObservable<PaymentOption> changePaymentOptionObserver = new PaymentKitObservable<>();
    private static final PaymentKitObservable<Result<Unit>> finishPaymentProcessObserver = new PaymentKitObservable<>();
    /**
     * Holds the latest value. An observer added with observeForever gets this value as soon as it
     * is registered, if a value is set.
     */
    private final MutableLiveData<T> data = new MutableLiveData<>();

    public static final class Companion {
        private Companion() {
        }

        public final PaymentKitObservable<PaymentOption> getChangePaymentOptionObserver() {
            return PaymentKitObservable.changePaymentOptionObserver;
        }

        public final PaymentKitObservable<Result<Unit>> getFinishPaymentProcessObserver() {
            return PaymentKitObservable.finishPaymentProcessObserver;
        }

        public final PaymentKitObservable<PaymentOption> getPreselectPaymentOptionObserver() {
            return PaymentKitObservable.preselectPaymentOptionObserver;
        }

        public final PaymentKitObservable<Unit> getPreselectUpdateOptionsRequired() {
            return PaymentKitObservable.preselectUpdateOptionsRequired;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * observeForever ignores lifecycle, so the observer stays attached until removeObserver is
     * called with the same instance.
     */
    public final void addObserver(PaymentKitObserver<T> paymentKitObserver) {
        this.data.observeForever(paymentKitObserver);
    }

    public final boolean hasObservers$paymentsdk_release() {
        // Observers added with observeForever count as active, so this stays true while any of
        // them remains attached.
        return this.data.hasActiveObservers();
    }

    /**
     * setValue delivers to observers synchronously and must be called on the main thread.
     */
    public final void newValue$paymentsdk_release(T value) {
        this.data.setValue(value);
    }

    public final void removeObserver(PaymentKitObserver<T> paymentKitObserver) {
        this.data.removeObserver(paymentKitObserver);
        // postValue runs later on the main thread. The null it delivers is skipped by
        // PaymentKitObserver, and observers added afterwards do not receive the old value.
        this.data.postValue(null);
    }
}
