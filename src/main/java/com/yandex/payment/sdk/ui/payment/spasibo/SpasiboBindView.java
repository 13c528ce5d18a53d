package com.yandex.payment.sdk.ui.payment.spasibo;

/**
 * Contract for the Spasibo card-binding view: it accepts one screen state and one button state at
 * a time. Both hierarchies are closed by private constructors, and every variant is a stateless
 * singleton, so views can compare by identity.
 */
public interface SpasiboBindView {

    void setScreenState(ScreenState screenState);

    void setButtonState(ButtonState buttonState);

    abstract class ScreenState {

        /**
         * Idle is the only screen state, so setScreenState can only ever receive Idle.INSTANCE or
         * null.
         */
        private ScreenState() {
        }

        public static final class Idle extends ScreenState {

            public static final Idle INSTANCE = new Idle();

            private Idle() {
                super();
            }
        }
    }

    abstract class ButtonState {

        /**
         * Four button variants: Gone, Loading, Disabled and Enabled.
         */
        private ButtonState() {
        }

        public static final class Gone extends ButtonState {

            public static final Gone INSTANCE = new Gone();

            private Gone() {
                super();
            }
        }

        public static final class Loading extends ButtonState {

            public static final Loading INSTANCE = new Loading();

            private Loading() {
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
