/*
 * Moxy presenter binder for PrescriptionPhotoFragment. Its single field description tells Moxy how
 * to create a PrescriptionPhotoPresenter and store it in the fragment's presenter field.
 */
package prescription;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

public class PrescriptionPhotoFragment$$PresentersBinder extends PresenterBinder<PrescriptionPhotoFragment> {
    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<PrescriptionPhotoFragment>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<PrescriptionPhotoFragment>> presenters = new ArrayList<>();
        presenters.add(new PresenterBinding());
        return presenters;
    }

    public class PresenterBinding extends com.arellomobile.mvp.presenter.PresenterField<PrescriptionPhotoFragment> {
        public PresenterBinding() {
            // The tag is "presenter", the type is LOCAL and the presenter id is null.
            super("presenter", PresenterType.LOCAL, null, PrescriptionPhotoPresenter.class);
        }

        @Override
        public void bind(PrescriptionPhotoFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter gives this field a
            // PrescriptionPhotoPresenter.
            target.presenter = (PrescriptionPhotoPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PrescriptionPhotoFragment delegateProvider) {
            // Builds a fresh presenter on each call, with no constructor arguments.
            return new PrescriptionPhotoPresenter();
        }
    }
}
