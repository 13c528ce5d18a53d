/*
 * Drives a card payment screen through three LiveData streams: button, screen and 3DS web view.
 * The constructor starts with the button disabled and the screen idle. setValidateResult toggles
 * the button from form validation. onPayClick switches the screen to loading, removes the button
 * and asks the PaymentCoordinator to pay. The result callback handles interim 3DS actions, which
 * show or hide the web view, and final outcomes, which hide the web view and set SuccessPay or
 * Error. All updates use setValue, so every call here, including the coordinator's callbacks, must
 * happen on the main thread.
 */
package com.yandex.payment.sdk.ui.payment.bind;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.yandex.payment.sdk.model.PaymentCoordinator;
import com.yandex.payment.sdk.model.PreparedCardsStorageHolder;
import com.yandex.payment.sdk.model.data.AdditionalPaymentAction;
import com.yandex.payment.sdk.model.data.PaymentKitError;
import com.yandex.payment.sdk.utils.Result;

import com.yandex.xplat.payment.sdk.PaymentCard;
import com.yandex.xplat.payment.sdk.PreparedCardsStorage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BindViewModel extends ViewModel {
    private final PaymentCoordinator coordinator;
    /**
     * Exposed to observers read-only through getButtonState, and likewise for the two streams
     * below.
     */
    private final MutableLiveData<BindViewModel.ButtonState> buttonState;
    private final MutableLiveData<BindViewModel.ScreenState> screenState;
    /**
     * Not set in the constructor, so observers see no value until the first payment result.
     */
    private final MutableLiveData<BindViewModel.WebViewState> webViewState;

    public final void onPayClick(PaymentCard card, String cardCvn) {
        Intrinsics.checkNotNullParameter(card, "card");
        // Set before pay is called, so a result delivered synchronously from inside pay overwrites
        // Loading rather than being overwritten by it.
        this.screenState.setValue(BindViewModel.ScreenState.Loading.INSTANCE);
        this.buttonState.setValue(BindViewModel.ButtonState.Gone.INSTANCE);
        this.coordinator.pay(card, cardCvn, new Result<AdditionalPaymentAction, PaymentKitError>() {
            @Override
            public void onFailure(PaymentKitError error) {
                Intrinsics.checkNotNullParameter(error, "error");
                // The web view is hidden first, so any open 3DS page closes before the error
                // screen appears.
                BindViewModel.this.webViewState.setValue(BindViewModel.WebViewState.Hidden.INSTANCE);
                BindViewModel.this.screenState.setValue(new BindViewModel.ScreenState.Error(error));
            }

            @Override
            public void onSuccess(AdditionalPaymentAction value) {
                Intrinsics.checkNotNullParameter(value, "value");
                PreparedCardsStorage storage;
                // NONE means no further step. The shared prepared-card storage, if present, is
                // emptied before success is reported.
                if (value instanceof AdditionalPaymentAction.NONE) {
                    storage = PreparedCardsStorageHolder.Companion.getStorage();
                    if (storage != null) {
                        storage.cards.clear();
                    }

                    BindViewModel.this.webViewState.setValue(BindViewModel.WebViewState.Hidden.INSTANCE);
                    BindViewModel.this.screenState.setValue(BindViewModel.ScreenState.SuccessPay.INSTANCE);
                } else if (value instanceof AdditionalPaymentAction.SHOW_3DS) {
                    // Only the web view stream changes, so the screen stays Loading while the 3DS
                    // page is shown.
                    BindViewModel.this.webViewState.setValue(new BindViewModel.WebViewState.Shown(((AdditionalPaymentAction.SHOW_3DS) value).getUrl()));
                } else {
                    // Any other action type is unsupported here and throws IllegalStateException
                    // naming the value.
                    if (!(value instanceof AdditionalPaymentAction.HIDE_3DS)) {
                        throw new IllegalStateException("No-op for " + value + " in bind");
                    }

                    // HIDE_3DS only closes the web view. The screen state is left unchanged until
                    // a final result arrives.
                    BindViewModel.this.webViewState.setValue(BindViewModel.WebViewState.Hidden.INSTANCE);
                }

            }
        });
    }

    public final LiveData<BindViewModel.ButtonState> getButtonState() {
        return this.buttonState;
    }

    public final LiveData<BindViewModel.ScreenState> getScreenState() {
        return this.screenState;
    }

    public final LiveData<BindViewModel.WebViewState> getWebViewState() {
        return this.webViewState;
    }

    /**
     * true sets Enabled and false sets Disabled. A call after onPayClick replaces Gone, bringing
     * the button back.
     */
    public final void setValidateResult(boolean isValid) {
        if (isValid) {
            this.buttonState.setValue(BindViewModel.ButtonState.Enabled.INSTANCE);
        } else {
            this.buttonState.setValue(BindViewModel.ButtonState.Disabled.INSTANCE);
        }

    }

    public BindViewModel(PaymentCoordinator coordinator) {
        super();
        Intrinsics.checkNotNullParameter(coordinator, "coordinator");
        this.coordinator = coordinator;
        this.buttonState = new MutableLiveData<>();
        this.screenState = new MutableLiveData<>();
        this.webViewState = new MutableLiveData<>();
        // Initial values, so observers receive a state at once: the button is disabled until
        // validation passes, and the screen is idle.
        this.buttonState.setValue(BindViewModel.ButtonState.Disabled.INSTANCE);
        this.screenState.setValue(BindViewModel.ScreenState.Idle.INSTANCE);
    }

    /**
     * The private constructor limits subclasses to the nested Hidden and Shown.
     */
    public abstract static class WebViewState {
        private WebViewState() {
        }

        public /* synthetic */ WebViewState(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static final class Hidden extends BindViewModel.WebViewState {
            public static final BindViewModel.WebViewState.Hidden INSTANCE = new BindViewModel.WebViewState.Hidden();

            private Hidden() {
                super((DefaultConstructorMarker) null);
            }
        }

        /**
         * Carries the 3DS page url taken from SHOW_3DS, and the url must be non-null.
         */
        public static final class Shown extends BindViewModel.WebViewState {
            private final String url;

            public final String getUrl() {
                return this.url;
            }

            public Shown(String url) {
                super((DefaultConstructorMarker) null);
                Intrinsics.checkNotNullParameter(url, "url");
                this.url = url;
            }
        }
    }

    /**
     * Gone is set while a payment runs, and Disabled or Enabled come from setValidateResult.
     */
    public abstract static class ButtonState {
        private ButtonState() {
        }

        public /* synthetic */ ButtonState(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static final class Gone extends BindViewModel.ButtonState {
            public static final BindViewModel.ButtonState.Gone INSTANCE = new BindViewModel.ButtonState.Gone();

            private Gone() {
                super((DefaultConstructorMarker) null);
            }
        }

        public static final class Disabled extends BindViewModel.ButtonState {
            public static final BindViewModel.ButtonState.Disabled INSTANCE = new BindViewModel.ButtonState.Disabled();

            private Disabled() {
                super((DefaultConstructorMarker) null);
            }
        }

        public static final class Enabled extends BindViewModel.ButtonState {
            public static final BindViewModel.ButtonState.Enabled INSTANCE = new BindViewModel.ButtonState.Enabled();

            private Enabled() {
                super((DefaultConstructorMarker) null);
            }
        }
    }

    /**
     * Idle at start, Loading after onPayClick, then SuccessPay or Error.
     */
    public abstract static class ScreenState {
        private ScreenState() {
        }

        public /* synthetic */ ScreenState(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Wraps the PaymentKitError passed to the coordinator callback's onFailure.
         */
        public static final class Error extends BindViewModel.ScreenState {
            private final PaymentKitError error;

            public final PaymentKitError getError() {
                return this.error;
            }

            public Error(PaymentKitError error) {
                super((DefaultConstructorMarker) null);
                Intrinsics.checkNotNullParameter(error, "error");
                this.error = error;
            }
        }

        public static final class SuccessPay extends BindViewModel.ScreenState {
            public static final BindViewModel.ScreenState.SuccessPay INSTANCE = new BindViewModel.ScreenState.SuccessPay();

            private SuccessPay() {
                super((DefaultConstructorMarker) null);
            }
        }

        public static final class Loading extends BindViewModel.ScreenState {
            public static final BindViewModel.ScreenState.Loading INSTANCE = new BindViewModel.ScreenState.Loading();

            private Loading() {
                super((DefaultConstructorMarker) null);
            }
        }

        public static final class Idle extends BindViewModel.ScreenState {
            public static final BindViewModel.ScreenState.Idle INSTANCE = new BindViewModel.ScreenState.Idle();

            private Idle() {
                super((DefaultConstructorMarker) null);
            }
        }
    }
}
