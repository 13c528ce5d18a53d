package app.taxonomy.ui;

import com.arellomobile.mvp.viewstate.MvpViewState;

import o2.f_2;
import o2.j_2;

public class TaxonomyViewStateProvider extends j_2 {
    /**
     * Creates a new TaxonomyViewState on every call.
     */
    @Override
    public MvpViewState<? extends f_2> getViewState() {
        return new TaxonomyViewState();
    }
}
