/*
 * Holds the outcome of an operation, either a value or a PaymentKitError. The private constructor
 * means only the nested Success and Error can extend it, so callers tell them apart with
 * instanceof.
 */
package com.yandex.payment.sdk;

import com.yandex.payment.sdk.model.data.PaymentKitError;

public abstract class Result<T> {

    private Result() {

    }

    public final static class Success<T> extends Result<T> {

        private final T value;

        public Success(T value) {
            this.value = value;
        }

        public final T getValue() {
            return this.value;
        }
    }

    public final static class Error<T> extends Result<T> {

        private final PaymentKitError error;

        public Error(PaymentKitError error) {
            super();
            this.error = error;
        }

        public final PaymentKitError getError() {
            return this.error;
        }
    }

}
