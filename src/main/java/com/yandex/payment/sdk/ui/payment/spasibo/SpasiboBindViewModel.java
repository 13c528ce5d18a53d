/*
 * Drives the Spasibo bind button from card validation: each validation result either disables the
 * button or sets it to loading and asks the coordinator whether the card qualifies, then enables
 * or disables it from the answer. A generation counter ties each asynchronous answer to the
 * validation that started it, so only the newest check can change the button. init must run first
 * to publish Idle and Disabled, and views observe the two LiveData streams.
 */
package com.yandex.payment.sdk.ui.payment.spasibo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.yandex.payment.sdk.model.PaymentCoordinator;
import com.yandex.payment.sdk.model.data.PaymentKitError;
import com.yandex.payment.sdk.utils.Result;

import core.payment.sdk.model.data.PaymentCard;

public final class SpasiboBindViewModel extends ViewModel {

    private final MutableLiveData<ButtonState> buttonStateViewModel;

    private final PaymentCoordinator coordinator;

    /**
     * Bumped on every onValidationEnd; a callback whose captured value differs is stale and
     * ignored. Example: valid input starts check 1, then invalid input sets 2 and Disabled; a late
     * true from check 1 sees 1 != 2 and leaves Disabled.
     */
    private int checkGeneration;

    private final MutableLiveData<ScreenState> screenStateViewModel;

    public SpasiboBindViewModel(PaymentCoordinator coordinator) {
        super();
        this.coordinator = coordinator;
        this.screenStateViewModel = new MutableLiveData<>();
        this.buttonStateViewModel = new MutableLiveData<>();
    }

    private final void checkSpasiboCard(PaymentCard paymentCard) {
        // Captured before the request so the callbacks can compare against the counter at reply
        // time.
        final int generation = this.checkGeneration;
        this.coordinator.isSpasibo(paymentCard, new Result<Boolean, PaymentKitError>() {
            @Override
            public void onFailure(PaymentKitError error) {
                if (generation != SpasiboBindViewModel.this.checkGeneration) {
                    return;
                }
                // A failed check is handled the same as a card that does not qualify.
                SpasiboBindViewModel.this.buttonStateViewModel.setValue(ButtonState.Disabled.INSTANCE);
            }

            @Override
            public void onSuccess(Boolean isValid) {
                if (generation != SpasiboBindViewModel.this.checkGeneration) {
                    return;
                }
                // LiveData.setValue asserts the main thread, so the coordinator must deliver this
                // callback there.
                SpasiboBindViewModel.this.buttonStateViewModel.setValue(isValid ? ButtonState.Enabled.INSTANCE : ButtonState.Disabled.INSTANCE);
            }
        });
    }

    public final LiveData<ButtonState> getButtonStateViewModel() {
        return this.buttonStateViewModel;
    }

    public final LiveData<ScreenState> getScreenStateViewModel() {
        return this.screenStateViewModel;
    }

    public final void init() {
        this.screenStateViewModel.setValue(ScreenState.Idle.INSTANCE);
        this.buttonStateViewModel.setValue(ButtonState.Disabled.INSTANCE);
    }

    public final void onValidationEnd(boolean isValid, PaymentCard paymentCard) {
        // Incremented before branching, so even an invalid result cancels any check still in
        // flight.
        this.checkGeneration++;
        if (isValid) {
            this.buttonStateViewModel.setValue(ButtonState.Loading.INSTANCE);
            checkSpasiboCard(paymentCard);
        } else {
            this.buttonStateViewModel.setValue(ButtonState.Disabled.INSTANCE);
        }
    }

    public static abstract class ButtonState {

        private ButtonState() {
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
    }

    public static abstract class ScreenState {

        private ScreenState() {
        }

        public static final class Idle extends ScreenState {
            public static final Idle INSTANCE = new Idle();

            private Idle() {
                super();
            }
        }
    }
}
