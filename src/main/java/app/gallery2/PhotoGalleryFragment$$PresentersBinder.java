/*
 * Lists for a PhotoGalleryFragment's Moxy delegate the one presenter it needs: a
 * PhotoGalleryPresenter tagged "presenter" and held locally to that fragment.
 */
package app.gallery2;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

public class PhotoGalleryFragment$$PresentersBinder extends PresenterBinder<PhotoGalleryFragment> {

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<PhotoGalleryFragment>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<PhotoGalleryFragment>> binders = new ArrayList<>();
        binders.add(new PhotoPresenterField());
        return binders;
    }

    public class PhotoPresenterField extends com.arellomobile.mvp.presenter.PresenterField<PhotoGalleryFragment> {
        public PhotoPresenterField() {
            super("presenter", PresenterType.LOCAL, null, PhotoGalleryPresenter.class);
        }

        @Override
        public void bind(PhotoGalleryFragment target, MvpPresenter presenter) {
            // Writes the chosen presenter, new or kept, into the fragment's field.
            target.presenter = (PhotoGalleryPresenter) presenter;
        }

        /**
         * Moxy calls this when it keeps no presenter under this tag yet; otherwise the kept one
         * goes to bind instead.
         */
        @Override
        public MvpPresenter<?> providePresenter(PhotoGalleryFragment delegateView) {
            return new PhotoGalleryPresenter();
        }
    }

}
