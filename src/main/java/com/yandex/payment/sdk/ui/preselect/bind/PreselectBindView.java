/*
 * View contract for the preselect bind screen: it renders one screen state and one button state
 * and can open a web view at a given url. ScreenState has Idle, Loading, Success and Error;
 * ButtonState has Gone, Disabled and Enabled; both are closed by private constructors. Unlike
 * PreselectBindBaseViewModel.ScreenState there is no Hide variant, and the web view is a direct
 * call rather than a state.
 */
package com.yandex.payment.sdk.ui.preselect.bind;

import com.yandex.payment.sdk.model.data.PaymentKitError;

public interface PreselectBindView {

    void setScreenState(ScreenState screenState);

    void setButtonState(ButtonState buttonState);

    void showWebView(String url);

    abstract class ScreenState {

        private ScreenState() {
        }

        public static final class Idle extends ScreenState {

            /**
             * Shared singleton; stateless variants can be compared by identity.
             */
            public static final Idle INSTANCE = new Idle();

            private Idle() {
                super();
            }
        }

        public static final class Loading extends ScreenState {

            public static final Loading INSTANCE = new Loading();

            private Loading() {
                super();
            }
        }

        public static final class Success extends ScreenState {

            public static final Success INSTANCE = new Success();

            private Success() {
                super();
            }
        }

        /**
         * Only variant carrying data: the PaymentKitError to show.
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

        private ButtonState() {
        }

        public static final class Gone extends ButtonState {

            public static final Gone INSTANCE = new Gone();

            private Gone() {
                super();
            }
        }

        public static final class Disabled extends ButtonState {

            public static final Disabled INSTANCE = new Disabled();

            private Disabled() {
                super();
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
