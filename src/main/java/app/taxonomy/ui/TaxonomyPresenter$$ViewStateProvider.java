/*
 * Returns a new TaxonomyViewState on each call, for Moxy to use as the presenter's view state.
 */
package app.taxonomy.ui;

import moxy.viewstate.MvpViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

public class TaxonomyPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new TaxonomyViewState();
    }
}
