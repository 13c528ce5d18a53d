package garvavo.suggestion;

import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Returns a new TaxonomyViewState on every call.
 */
public class TaxonomyViewStateProvider extends mvp.ViewStateProvider {

    @Override
    public MvpViewState<? extends mvp.MvpView> getViewState() {
        return new TaxonomyViewState();
    }

}
