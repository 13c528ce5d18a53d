package app.prescription2;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import o2.d_2;
import o2.g_2;

/**
 * Binds one PrescriptionPresenter to PrescriptionView's presenter field.
 */
public class PrescriptionPresenterBinder extends g_2<PrescriptionView> {

    @Override
    public List<com.arellomobile.mvp.presenter.a_2<PrescriptionView>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.a_2<PrescriptionView>> presenterBinds = new ArrayList<>();
        presenterBinds.add(new PrescriptionPresenterField());
        return presenterBinds;
    }

    public class PrescriptionPresenterField extends com.arellomobile.mvp.presenter.a_2<PrescriptionView> {
        public PrescriptionPresenterField() {
            super("presenter", PresenterType.LOCAL, null, PrescriptionPresenter.class);
        }

        @Override
        public void bind(PrescriptionView target, d_2 presenter) {
            // The cast holds because providePresenter only ever creates PrescriptionPresenter.
            target.presenter = (PrescriptionPresenter) presenter;
        }

        @Override
        public d_2<?> providePresenter(PrescriptionView delegateView) {
            // The new presenter has no interactor yet; PrescriptionView.bindCallback injects it.
            return new PrescriptionPresenter();
        }
    }
}
