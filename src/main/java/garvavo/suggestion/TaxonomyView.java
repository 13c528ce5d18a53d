package garvavo.suggestion;

import model.SuggestedTaxonomyData;

/**
 * Implemented by SuggestedTaxonomyDialog and by TaxonomyViewState, which records each call.
 */
public interface TaxonomyView extends mvp.MvpView {

    void showData(SuggestedTaxonomyData data);

}
