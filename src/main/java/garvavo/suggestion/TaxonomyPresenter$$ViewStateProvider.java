/*
 * Gives Moxy a new TaxonomyViewState each time a view state is requested for the presenter.
 */
package garvavo.suggestion;

import moxy.viewstate.MvpViewState;

public class TaxonomyPresenter$$ViewStateProvider extends moxy.ViewStateProvider {

    @Override
    public MvpViewState<? extends moxy.MvpView> getViewState() {
        return new TaxonomyViewState();
    }

}
