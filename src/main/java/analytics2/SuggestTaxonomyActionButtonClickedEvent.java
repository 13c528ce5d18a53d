/*
 * Tracking event that hands the fixed name SuggestTaxonomy_ActionButton_Clicked to the
 * TrackingEvent constructor.
 */
package analytics2;

import app.tracking2.TrackingEvent;

public class SuggestTaxonomyActionButtonClickedEvent extends TrackingEvent {

    public SuggestTaxonomyActionButtonClickedEvent() {
        super("SuggestTaxonomy_ActionButton_Clicked");
    }
}
