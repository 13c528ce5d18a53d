package garvavo.suggestion;

import model.SuggestedTaxonomyData;

/**
 * Implemented by SuggestedTaxonomyDialog and by TaxonomyViewState, which records each call.
 */
public interface TaxonomyView extends moxy.MvpView {

    void showData(SuggestedTaxonomyData data);

}
