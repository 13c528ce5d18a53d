/*
 * Gives Moxy a new PhotoGalleryViewState each time a view state is requested for the presenter.
 */
package app.gallery2;

import moxy.MvpView;

import moxy.ViewStateProvider;

public class PhotoGalleryPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public moxy.viewstate.MvpViewState<? extends MvpView> getViewState() {
        return new PhotoGalleryViewState();
    }

}
