/*
 * Preselect variant that binds nothing itself: confirming a new card shows Loading, hides the
 * button and passes the card, wrapped as a SelectedOption, to the caller-supplied action.
 */
package com.yandex.payment.sdk.ui.preselect.bind;

import com.yandex.payment.sdk.model.data.SelectedOption;

import core.payment.sdk.model.data.PaymentCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreselectPayViewModel extends PreselectBindBaseViewModel {

    private final Function1<SelectedOption, Unit> action;

    public PreselectPayViewModel(Function1<? super SelectedOption, Unit> action) {
        super();
        this.action = (Function1<SelectedOption, Unit>) action;
    }

    @Override
    public void onBindClick(PaymentCard paymentCard) {
        getScreenStateLiveData().setValue(PreselectBindBaseViewModel.ScreenState.Loading.INSTANCE);
        getButtonStateLiveData().setValue(PreselectBindBaseViewModel.ButtonState.Gone.INSTANCE);
        // No later screen or button state is set in this class.
        this.action.invoke(SelectedOption.Companion.fromNewCard(paymentCard));
    }
}
