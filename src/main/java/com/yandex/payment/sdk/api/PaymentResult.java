/*
 * Holds the outcome of a payment operation as exactly one of two shapes: a Success carrying a
 * value of type T, or an Error carrying a PaymentKitError.
 */
package com.yandex.payment.sdk.api;

import com.yandex.payment.sdk.model.data.PaymentKitError;

public abstract class PaymentResult<T> {
    /**
     * With a private constructor, only the nested final classes can extend it, so Success and
     * Error are its only subclasses.
     */
    private PaymentResult() {
    }

    public static final class Success<T> extends PaymentResult<T> {
        private final T value;

        public Success(T value) {
            super();
            this.value = value;
        }

        public final T getValue() {
            return this.value;
        }
    }

    public static final class Error<T> extends PaymentResult<T> {
        private final PaymentKitError error;

        public Error(PaymentKitError paymentKitError) {
            super();
            this.error = paymentKitError;
        }

        public final PaymentKitError getError() {
            return this.error;
        }
    }
}
