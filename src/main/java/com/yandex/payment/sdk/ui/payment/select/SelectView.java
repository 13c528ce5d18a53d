/*
 * Contract for the payment-method selection screen: the presenter reads the selected method,
 * payment details, email, orientation and CVV validity from it, and drives it through a screen
 * state, a button state and navigation calls such as the web view, credit page and SBP dialog.
 * ScreenState and ButtonState are closed hierarchies of immutable value classes, and their
 * stateless variants are shared singletons, so they can be compared by identity.
 */
package com.yandex.payment.sdk.ui.payment.select;

import android.net.Uri;

import com.yandex.payment.sdk.model.data.BrowserCard;
import com.yandex.payment.sdk.model.data.PaymentKitError;
import com.yandex.payment.sdk.ui.common.SelectMethodProps;

import core.payment.sdk.model.data.PaymentDetails;

public interface SelectView {

    void updatePersonalInfo();

    void setScreenState(ScreenState screenState);

    void setButtonState(ButtonState buttonState);

    String getSelectedMethodId();

    PaymentDetails getPaymentDetails();

    void updatePaymentDetails(PaymentDetails paymentDetails);

    BrowserCard getBrowserCards(String paymentMethodId);

    void showWebView(String url);

    void showTinkoffCreditPage(String url);

    String getEmail();

    int getOrientation();

    boolean isCvvValid();

    void showSbpDialog(Uri deeplink);

    void cancelPayment();

    abstract class ScreenState {

        /**
         * Private constructor: only classes nested in SelectView can extend ScreenState, so the
         * subclasses below are the full set a view must handle.
         */
        private ScreenState() {
        }

        public static final class Loading extends ScreenState {

            // showCancel defaults to false
            public Loading(boolean waitForPay) {
                this(waitForPay, false);
            }

            /**
             * Both flags are stored as given and exposed read-only, so the instance is immutable.
             */
            public Loading(boolean waitForPay, boolean showCancel) {
                this.waitForPay = waitForPay;
                this.showCancel = showCancel;
            }

            private final boolean showCancel;

            private final boolean waitForPay;

            public final boolean getShowCancel() {
                return this.showCancel;
            }

            public final boolean getWaitForPay() {
                return this.waitForPay;
            }
        }

        /**
         * Bind and Spasibo carry only the back-button flag.
         */
        public static final class Bind extends ScreenState {

            private final boolean isBackButtonEnabled;

            public Bind(boolean isBackButtonEnabled) {
                this.isBackButtonEnabled = isBackButtonEnabled;
            }

            public final boolean isBackButtonEnabled() {
                return this.isBackButtonEnabled;
            }
        }

        public static final class Spasibo extends ScreenState {

            private final boolean isBackButtonEnabled;

            public Spasibo(boolean isBackButtonEnabled) {
                super();
                this.isBackButtonEnabled = isBackButtonEnabled;
            }

            public final boolean isBackButtonEnabled() {
                return this.isBackButtonEnabled;
            }
        }

        /**
         * Wraps the method list props to render; the reference is kept as passed.
         */
        public static final class SelectMethods extends ScreenState {

            private final SelectMethodProps methods;

            public SelectMethods(SelectMethodProps methods) {
                super();
                this.methods = methods;
            }

            public final SelectMethodProps getMethods() {
                return this.methods;
            }
        }

        public static final class SuccessPay extends ScreenState {

            /**
             * Single shared instance; the private constructor blocks any other, so identity checks
             * against INSTANCE are reliable.
             */
            public static final SuccessPay INSTANCE = new SuccessPay();

            private SuccessPay() {
            }

        }

        /**
         * Carries the PaymentKitError to display; it is the only screen state with an error
         * payload.
         */
        public static final class Error extends ScreenState {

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

    abstract class ButtonState {

        /**
         * Private constructor closes the hierarchy to Gone, Disabled and Enabled.
         */
        private ButtonState() {
        }

        public static final class Gone extends ButtonState {

            public static final Gone INSTANCE = new Gone();

            private Gone() {
                super();
            }
        }
        public static final class Disabled extends ButtonState {

            /**
             * Boxed Integer, so a Disabled state can be built with null instead of a string
             * resource id.
             */
            private final Integer reasonStringRes;

            public Disabled(Integer reasonStringRes) {
                super();
                this.reasonStringRes = reasonStringRes;
            }

            public final Integer getReasonStringRes() {
                return this.reasonStringRes;
            }
        }

        public static final class Enabled extends ButtonState {

            public static final Enabled INSTANCE = new Enabled();

            private Enabled() {
                super();
            }
        }
    }
}
