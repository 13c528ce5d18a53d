/*
 * Holds the contact and taxonomy that the dialog hands over, and shows the contact once the first
 * view attaches. Each button choice becomes one tracking event followed by router calls. Accept
 * selects the stored taxonomy and then closes; decline only closes.
 */
package garvavo.suggestion;

import analytics2.SuggestTaxonomyActionButtonClickedEvent;
import analytics2.SuggestTaxonomyCloseEvent;
import app.model.ContactInfo;
import app.tracking2.TrackerDispatcher;

import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

public class TaxonomyPresenter extends moxy.MvpPresenter<TaxonomyView> {

    public TrackerDispatcher commandQueue;

    public TaxonomyNavigator router;

    public ContactInfo data;
    public GarvavoTaxonomy taxonomy;

    public void accept() {
        commandQueue.dispatchEvent(new SuggestTaxonomyActionButtonClickedEvent());
        // The taxonomy is selected before close is called, so the router gets it while the
        // suggestion is still open.
        router.selectTaxonomy(taxonomy);
        router.close();
    }

    public void decline() {
        commandQueue.dispatchEvent(new SuggestTaxonomyCloseEvent());
        router.close();
    }

    public void setData(final ContactInfo data) {
        this.data = data;
    }

    public void setTaxonomy(final GarvavoTaxonomy taxonomy) {
        this.taxonomy = taxonomy;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Runs once per presenter, so setData must already have been called; a null contact is
        // passed to showData unchanged.
        getViewState().showData(data);
    }

}
