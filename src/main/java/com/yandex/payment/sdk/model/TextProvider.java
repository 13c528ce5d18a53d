/*
 * Holds Android string resource IDs for the titles shown for payment, binding, unbinding,
 * preselect and credit outcomes. Instances never change once built, and only Builder can make
 * them. Builder's constructor fills every field with a default resource, so callers can override
 * any subset with chained setters. build copies the builder's current values into a new
 * TextProvider, so later setter calls do not change providers already built.
 */
package com.yandex.payment.sdk.model;

import com.yandex.payment.sdk.R;

public final class TextProvider {
    /**
     * Each field holds an R.string resource ID, not text, and it is stored exactly as given
     * without any check.
     */
    private final int bindingError;
    private final int bindingLoading;
    private final int bindingSuccess;
    private final int creditReject;
    private final int paymentError;
    private final int paymentLoading;
    private final int paymentSuccess;
    private final int preselectError;
    private final int preselectLoading;
    private final int tinkoffCreditAppointed;
    private final int unbindingError;
    private final int unbindingLoading;
    private final int unbindingSuccess;

    /**
     * This constructor is private, so Builder.build is the only caller. All thirteen arguments are
     * int and positional, so build must pass them in exactly this order; a swap would still
     * compile and silently show the wrong title.
     */
    private TextProvider(int paymentSuccess, int paymentLoading, int paymentError, int bindingSuccess, int bindingLoading, int bindingError, int unbindingSuccess, int unbindingLoading, int unbindingError, int preselectLoading, int preselectError, int creditReject, int tinkoffCreditAppointed) {
        this.paymentSuccess = paymentSuccess;
        this.paymentLoading = paymentLoading;
        this.paymentError = paymentError;
        this.bindingSuccess = bindingSuccess;
        this.bindingLoading = bindingLoading;
        this.bindingError = bindingError;
        this.unbindingSuccess = unbindingSuccess;
        this.unbindingLoading = unbindingLoading;
        this.unbindingError = unbindingError;
        this.preselectLoading = preselectLoading;
        this.preselectError = preselectError;
        this.creditReject = creditReject;
        this.tinkoffCreditAppointed = tinkoffCreditAppointed;
    }

    /**
     * Each getter returns the resource ID fixed at construction, and that value never changes
     * afterwards.
     */
    public final int getBindingError() {
        return this.bindingError;
    }

    public final int getBindingLoading() {
        return this.bindingLoading;
    }

    public final int getBindingSuccess() {
        return this.bindingSuccess;
    }

    /**
     * Defaults to its own paymentsdk_error_credit_rejected resource instead of the shared error
     * title.
     */
    public final int getCreditReject() {
        return this.creditReject;
    }

    public final int getPaymentError() {
        return this.paymentError;
    }

    public final int getPaymentLoading() {
        return this.paymentLoading;
    }

    public final int getPaymentSuccess() {
        return this.paymentSuccess;
    }

    public final int getPreselectError() {
        return this.preselectError;
    }

    public final int getPreselectLoading() {
        return this.preselectLoading;
    }

    /**
     * Defaults to the same success title as paymentSuccess, unless setTinkoffCreditAppointedText
     * overrides it.
     */
    public final int getTinkoffCreditAppointed() {
        return this.tinkoffCreditAppointed;
    }

    public final int getUnbindingError() {
        return this.unbindingError;
    }

    public final int getUnbindingLoading() {
        return this.unbindingLoading;
    }

    public final int getUnbindingSuccess() {
        return this.unbindingSuccess;
    }

    /**
     * Mutable and unsynchronized. Each setter overwrites one field and returns this so calls can
     * chain, for example new Builder().setPaymentErrorText(id).build().
     */
    public static final class Builder {
        private int bindingError;
        private int bindingLoading;
        private int bindingSuccess;
        private int creditReject;
        private int paymentError;
        private int paymentLoading;
        private int paymentSuccess;
        private int preselectError;
        private int preselectLoading;
        private int tinkoffCreditAppointed;
        private int unbindingError;
        private int unbindingLoading;
        private int unbindingSuccess;

        /**
         * The defaults share resources. The success title serves paymentSuccess and
         * tinkoffCreditAppointed, the loading title serves all four loading fields, and the error
         * title serves the four error fields. bindingSuccess, unbindingSuccess and creditReject
         * each get their own resource. For example, setPaymentLoadingText changes only
         * paymentLoading, and the other three loading fields keep the loading title.
         */
        public Builder() {
            int successTitle = R.string.paymentsdk_success_title;
            this.paymentSuccess = successTitle;
            this.tinkoffCreditAppointed = successTitle;
            int loadingTitle = R.string.paymentsdk_loading_title;
            this.paymentLoading = loadingTitle;
            int errorTitle = R.string.paymentsdk_error_title;
            this.paymentError = errorTitle;
            this.bindingSuccess = R.string.paymentsdk_bind_success_title;
            this.bindingLoading = loadingTitle;
            this.bindingError = errorTitle;
            this.unbindingSuccess = R.string.paymentsdk_unbind_success_title;
            this.unbindingLoading = loadingTitle;
            this.unbindingError = errorTitle;
            this.preselectLoading = loadingTitle;
            this.preselectError = errorTitle;
            this.creditReject = R.string.paymentsdk_error_credit_rejected;
        }

        /**
         * Can be called more than once. Each call makes an independent TextProvider from the
         * current field values, and the builder stays usable.
         */
        public final TextProvider build() {
            return new TextProvider(this.paymentSuccess, this.paymentLoading, this.paymentError, this.bindingSuccess, this.bindingLoading, this.bindingError, this.unbindingSuccess, this.unbindingLoading, this.unbindingError, this.preselectLoading, this.preselectError, this.creditReject, this.tinkoffCreditAppointed);
        }

        /**
         * The setters accept any int, and nothing here checks that it names a string resource.
         */
        public final Builder setBindingErrorText(int bindingError) {
            this.bindingError = bindingError;
            return this;
        }

        public final Builder setBindingLoadingText(int bindingLoading) {
            this.bindingLoading = bindingLoading;
            return this;
        }

        public final Builder setBindingSuccessText(int bindingSuccess) {
            this.bindingSuccess = bindingSuccess;
            return this;
        }

        public final Builder setCreditRejectText(int creditReject) {
            this.creditReject = creditReject;
            return this;
        }

        public final Builder setPaymentErrorText(int paymentError) {
            this.paymentError = paymentError;
            return this;
        }

        public final Builder setPaymentLoadingText(int paymentLoading) {
            this.paymentLoading = paymentLoading;
            return this;
        }

        public final Builder setPaymentSuccessText(int paymentSuccess) {
            this.paymentSuccess = paymentSuccess;
            return this;
        }

        public final Builder setPreselectErrorText(int preselectError) {
            this.preselectError = preselectError;
            return this;
        }

        public final Builder setPreselectLoadingText(int preselectLoading) {
            this.preselectLoading = preselectLoading;
            return this;
        }

        /**
         * Only this setter changes tinkoffCreditAppointed. setPaymentSuccessText does not change
         * it, even though both fields start from the same default.
         */
        public final Builder setTinkoffCreditAppointedText(int tinkoffCreditAppointed) {
            this.tinkoffCreditAppointed = tinkoffCreditAppointed;
            return this;
        }

        public final Builder setUnbindingErrorText(int unbindingError) {
            this.unbindingError = unbindingError;
            return this;
        }

        public final Builder setUnbindingLoadingText(int unbindingLoading) {
            this.unbindingLoading = unbindingLoading;
            return this;
        }

        public final Builder setUnbindingSuccessText(int unbindingSuccess) {
            this.unbindingSuccess = unbindingSuccess;
            return this;
        }
    }
}
