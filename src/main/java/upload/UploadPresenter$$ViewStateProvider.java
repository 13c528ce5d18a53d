/*
 * Gives Moxy a new UploadViewState on each request: the recording proxy that presenters call
 * instead of views.
 */
package upload;

import moxy.viewstate.MvpViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

public class UploadPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new UploadViewState();
    }

}
