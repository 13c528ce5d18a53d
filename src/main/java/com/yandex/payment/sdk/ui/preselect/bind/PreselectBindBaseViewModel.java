/*
 * Shared state holder for the preselect screens that enter a new card: it publishes screen, button
 * and web view states through LiveData and turns card validation into either an enabled button or
 * a reported payment option. Subclasses write through the mutable getters and implement
 * onBindClick, while views observe the read-only getters, which return the same objects. init sets
 * Idle and Disabled and should run before validation results arrive.
 */
package com.yandex.payment.sdk.ui.preselect.bind;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.yandex.payment.sdk.model.PaymentKitObservable;
import com.yandex.payment.sdk.model.data.PaymentKitError;
import com.yandex.payment.sdk.model.data.PaymentOption;

import core.payment.sdk.model.data.PaymentCard;
import core.payment.sdk.model.data.PaymentMethod;

import java.util.Objects;

public abstract class PreselectBindBaseViewModel extends ViewModel {

    private final MutableLiveData<ButtonState> buttonStateLiveData;

    /**
     * Last option reported to the change observer; null until the first report and after any
     * invalid result.
     */
    private PaymentOption previousOption;

    private final MutableLiveData<ScreenState> screenStateLiveData;

    private final MutableLiveData<WebViewState> webViewLiveData;

    public PreselectBindBaseViewModel() {
        this.screenStateLiveData = new MutableLiveData();
        this.buttonStateLiveData = new MutableLiveData();
        this.webViewLiveData = new MutableLiveData();
    }

    public final MutableLiveData<ButtonState> getButtonStateLiveData() {
        return this.buttonStateLiveData;
    }

    public final MutableLiveData<ScreenState> getScreenStateLiveData() {
        return this.screenStateLiveData;
    }

    public final MutableLiveData<WebViewState> getWebViewLiveData() {
        return this.webViewLiveData;
    }

    public final void init() {
        this.screenStateLiveData.setValue(ScreenState.Idle.INSTANCE);
        this.buttonStateLiveData.setValue(ButtonState.Disabled.INSTANCE);
    }

    /**
     * Invoked with the entered card; each subclass shown sets Loading and Gone before acting on
     * it.
     */
    public abstract void onBindClick(PaymentCard card);

    /**
     * With an outside observer, valid input never enables the button here; the option is reported
     * instead, and only when it differs from the last one. Example: card A valid reports A, A
     * valid again reports nothing, A invalid clears previousOption and disables, then A valid
     * reports A again.
     */
    public final void onValidationEnd(boolean isValid, PaymentMethod method) {
        if (isValid) {
            PaymentKitObservable.Companion companion = PaymentKitObservable.Companion;
            // When someone observes option changes, report the new option instead of enabling the button
            if (companion.getChangePaymentOptionObserver().hasObservers$paymentsdk_release()) {
                // Built from the method's id, account and system; equality with the previous
                // option decides whether to report.
                PaymentOption newOption = new PaymentOption(method.id, method.account, method.system);
                // Objects.equals is null-safe, so the first valid result after a reset always
                // counts as new.
                if (!Objects.equals(this.previousOption, newOption)) {
                    this.previousOption = newOption;
                    companion.getChangePaymentOptionObserver().newValue$paymentsdk_release(newOption);
                    return;
                }
                return;
            }
            this.buttonStateLiveData.setValue(ButtonState.Enabled.INSTANCE);
            return;
        }
        // Clearing here lets the same option be reported again once the input becomes valid.
        this.previousOption = null;
        this.buttonStateLiveData.setValue(ButtonState.Disabled.INSTANCE);
    }

    public final LiveData<ButtonState> getReadOnlyButtonStateLiveData() {
        return this.buttonStateLiveData;
    }

    public final LiveData<ScreenState> getReadOnlyScreenStateLiveData() {
        return this.screenStateLiveData;
    }

    public final LiveData<WebViewState> getReadOnlyWebViewLiveData() {
        return this.webViewLiveData;
    }

    /**
     * Button states Disabled, Enabled and Gone, closed by the private constructor.
     */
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
    }

    /**
     * Screen states: Idle, Loading, Success, Error with its PaymentKitError, and Hide; all but
     * Error are singletons.
     */
    public static abstract class ScreenState {

        private ScreenState() {
        }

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

        public static final class Hide extends ScreenState {
            public static final Hide INSTANCE = new Hide();

            private Hide() {
                super();
            }
        }

        public static final class Idle extends ScreenState {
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
    }

    /**
     * The web view is either Hidden or Shown with the url to load.
     */
    public static abstract class WebViewState {

        private WebViewState() {
        }

        public static final class Hidden extends WebViewState {
            public static final Hidden INSTANCE = new Hidden();

            private Hidden() {
                super();
            }
        }

        public static final class Shown extends WebViewState {

            private final String url;

            public Shown(String url) {
                super();
                this.url = url;
            }

            public final String getUrl() {
                return this.url;
            }
        }
    }
}
