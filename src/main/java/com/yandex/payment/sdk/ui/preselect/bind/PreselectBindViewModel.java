/*
 * Binds a newly entered card through CardBindingModel and maps the outcome onto the inherited
 * LiveData states. A bind shows Loading and hides the button, then ends in Error or Success
 * followed by a delayed Hide, or toggles the 3-D Secure web view. The Handler supplies the delay
 * and the thread the Hide update runs on.
 */
package com.yandex.payment.sdk.ui.preselect.bind;

import android.os.Handler;

import com.yandex.payment.sdk.model.CardBindingModel;
import com.yandex.payment.sdk.model.data.CardBindingVerification;
import com.yandex.payment.sdk.model.data.PaymentKitError;
import com.yandex.payment.sdk.utils.Result;

import core.payment.sdk.model.data.PaymentCard;

public final class PreselectBindViewModel extends PreselectBindBaseViewModel {

    private final CardBindingModel cardBindingModel;

    private final Handler handler;

    public PreselectBindViewModel(CardBindingModel cardBindingModel, Handler handler) {
        super();
        this.cardBindingModel = cardBindingModel;
        this.handler = handler;
    }

    @Override
    public void onBindClick(PaymentCard paymentCard) {
        // States are set before bindCard, so a synchronous callback cannot be overwritten by them.
        super.getScreenStateLiveData().setValue(PreselectBindBaseViewModel.ScreenState.Loading.INSTANCE);
        super.getButtonStateLiveData().setValue(PreselectBindBaseViewModel.ButtonState.Gone.INSTANCE);
        this.cardBindingModel.bindCard(paymentCard, new Result<CardBindingVerification, PaymentKitError>() {
            @Override
            public void onFailure(PaymentKitError error) {
                PreselectBindViewModel.this.getScreenStateLiveData().setValue(new PreselectBindBaseViewModel.ScreenState.Error(error));
                PreselectBindViewModel.this.scheduleHideState$paymentsdk_release();
            }

            @Override
            public void onSuccess(CardBindingVerification value) {
                // Any value outside these three branches changes nothing.
                if (value instanceof CardBindingVerification.NONE) {
                    PreselectBindViewModel.this.getScreenStateLiveData().setValue(PreselectBindBaseViewModel.ScreenState.Success.INSTANCE);
                    PreselectBindViewModel.this.scheduleHideState$paymentsdk_release();
                } else if (value instanceof CardBindingVerification.CHALLENGE_3DS) {
                    // Only the web view state changes here; the screen stays Loading.
                    PreselectBindViewModel.this.getWebViewLiveData().setValue(new PreselectBindBaseViewModel.WebViewState.Shown(((CardBindingVerification.CHALLENGE_3DS) value).getUrl()));
                } else if (value instanceof CardBindingVerification.HIDE_3DS) {
                    PreselectBindViewModel.this.getWebViewLiveData().setValue(PreselectBindBaseViewModel.WebViewState.Hidden.INSTANCE);
                }
            }
        });
    }

    public final void scheduleHideState$paymentsdk_release() {
        // The 1500 ms delay keeps Error or Success visible for 1.5 s before Hide; the handler's
        // looper must be the main one because setValue asserts the main thread.
        this.handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                PreselectBindViewModel.this.getScreenStateLiveData().setValue(PreselectBindBaseViewModel.ScreenState.Hide.INSTANCE);
            }
        }, 1500L);
    }
}
