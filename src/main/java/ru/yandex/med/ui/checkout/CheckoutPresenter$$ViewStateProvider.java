/*
 * Supplies Moxy with a new CheckoutViewState each time a view state is requested.
 */
package ru.yandex.med.ui.checkout;

import moxy.viewstate.MvpViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

public class CheckoutPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CheckoutViewState();
    }
}
