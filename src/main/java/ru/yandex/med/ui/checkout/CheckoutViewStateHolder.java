package ru.yandex.med.ui.checkout;

import com.arellomobile.mvp.viewstate.MvpViewState;

import mvp.MvpView;
import mvp.ViewStateProvider;

/**
 * Returns a new CheckoutViewState on every call, never a shared one.
 */
public class CheckoutViewStateHolder extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CheckoutViewState();
    }
}
