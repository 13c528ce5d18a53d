package app.gallery2;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import o2.d_2;
import o2.g_2;

/**
 * Binds one PhotoGalleryPresenter to PhotoGalleryFragment's presenter field.
 */
public class PhotoPresenterBinder extends g_2<PhotoGalleryFragment> {

    @Override
    public List<com.arellomobile.mvp.presenter.a_2<PhotoGalleryFragment>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.a_2<PhotoGalleryFragment>> binders = new ArrayList<>();
        binders.add(new PhotoPresenterField());
        return binders;
    }

    public class PhotoPresenterField extends com.arellomobile.mvp.presenter.a_2<PhotoGalleryFragment> {
        public PhotoPresenterField() {
            super("presenter", PresenterType.LOCAL, null, PhotoGalleryPresenter.class);
        }

        @Override
        public void bind(PhotoGalleryFragment target, d_2 presenter) {
            // The cast holds because providePresenter only ever creates PhotoGalleryPresenter.
            target.presenter = (PhotoGalleryPresenter) presenter;
        }

        @Override
        public d_2<?> providePresenter(PhotoGalleryFragment delegateView) {
            // The new presenter has no dependencies yet; setupComponent in the fragment injects
            // them.
            return new PhotoGalleryPresenter();
        }
    }

}
