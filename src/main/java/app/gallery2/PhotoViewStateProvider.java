package app.gallery2;

import o2.f_2;

import o2.j_2;

/**
 * Supplies a new PhotoGalleryViewState as the view state on each call.
 */
public class PhotoViewStateProvider extends j_2 {

    @Override
    public com.arellomobile.mvp.viewstate.a_2<? extends f_2> getViewState() {
        return new PhotoGalleryViewState();
    }

}
