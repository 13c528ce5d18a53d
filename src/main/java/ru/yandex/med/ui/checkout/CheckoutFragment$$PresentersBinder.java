/*
 * Tells the MVP library which presenter fields CheckoutFragment has, how to create each presenter
 * and how to store it back into the fragment. Each nested binder covers one field.
 */
package ru.yandex.med.ui.checkout;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import ui.sessiontype.SessionTypePresenter;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

public class CheckoutFragment$$PresentersBinder extends PresenterBinder<CheckoutFragment> {

    public class CheckoutPresenterBinder extends PresenterField<CheckoutFragment> {
        public CheckoutPresenterBinder() {
            // Registers the field under the name presenter, with LOCAL type and the
            // CheckoutPresenter class.
            super("presenter", PresenterType.LOCAL, null, CheckoutPresenter.class);
        }

        @Override
        public void bind(CheckoutFragment checkoutFragment, MvpPresenter mvpPresenter) {
            // The cast assumes the library hands back the presenter created by providePresenter.
            checkoutFragment.presenter = (CheckoutPresenter) mvpPresenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CheckoutFragment checkoutFragment) {
            // Returns a new presenter on every call; the fragment's own state is not used.
            return new CheckoutPresenter();
        }
    }

    public class SessionTypePresenterBinder extends PresenterField<CheckoutFragment> {
        public SessionTypePresenterBinder() {
            super("sessionTypePresenter", PresenterType.LOCAL, null, SessionTypePresenter.class);
        }

        @Override
        public void bind(CheckoutFragment checkoutFragment, MvpPresenter mvpPresenter) {
            checkoutFragment.sessionTypePresenter = (SessionTypePresenter) mvpPresenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CheckoutFragment checkoutFragment) {
            return new SessionTypePresenter();
        }
    }

    @Override
    public List<PresenterField<CheckoutFragment>> getPresenterFields() {
        List<PresenterField<CheckoutFragment>> arrayList = new ArrayList<>();
        // The session type binder is listed before the checkout binder.
        arrayList.add(new SessionTypePresenterBinder());
        arrayList.add(new CheckoutPresenterBinder());
        return arrayList;
    }
}
