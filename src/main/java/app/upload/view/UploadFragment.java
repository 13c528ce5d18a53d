package app.upload.view;

import app.mvp.BaseMvpView;
import app.mvp.BaseViewStateProvider;

import moxy.viewstate.MvpViewState;

/**
 * Returns a new UploadViewState on every call rather than reusing one.
 */
public class UploadFragment extends BaseViewStateProvider {
    @Override
    public MvpViewState<? extends BaseMvpView> getViewState() {
        return new UploadViewState();
    }
}
