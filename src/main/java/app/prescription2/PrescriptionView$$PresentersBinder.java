/*
 * Tells the MVP library how to fill PrescriptionView's presenter. getPresenterFields hands out a
 * one-entry list, the library asks that entry's providePresenter for an instance, and then it
 * passes the instance to bind, which stores it in the view.
 */
package app.prescription2;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

/**
 * Binds one PrescriptionPresenter to PrescriptionView's presenter field.
 */
public class PrescriptionView$$PresentersBinder extends PresenterBinder<PrescriptionView> {

    /**
     * A new list and a new field object are made on each call, so changing a returned list does
     * not affect later calls.
     */
    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<PrescriptionView>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<PrescriptionView>> presenterBinds = new ArrayList<>();
        presenterBinds.add(new PrescriptionPresenterField());
        return presenterBinds;
    }

    public class PrescriptionPresenterField extends com.arellomobile.mvp.presenter.PresenterField<PrescriptionView> {
        public PrescriptionPresenterField() {
            super("presenter", PresenterType.LOCAL, null, PrescriptionPresenter.class);
        }

        @Override
        public void bind(PrescriptionView target, MvpPresenter presenter) {
            // The cast holds because providePresenter only ever creates PrescriptionPresenter.
            target.presenter = (PrescriptionPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PrescriptionView delegateView) {
            // The new presenter has no interactor yet; PrescriptionView.bindCallback injects it.
            return new PrescriptionPresenter();
        }
    }
}
