/*
 * Gives Moxy a new UploadViewState on each getViewState call; that object receives the presenter's
 * view calls.
 */
package app.upload.view;

import moxy.MvpView;
import moxy.ViewStateProvider;

import moxy.viewstate.MvpViewState;

public class UploadPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new UploadViewState();
    }
}
