/*
 * Argument-free tracking event constructed with the fixed name SuggestTaxonomy_Popup_Shown.
 */
package analytics2;

import app.tracking2.TrackingEvent;

public class SuggestTaxonomyPopupShownEvent extends TrackingEvent {

    public SuggestTaxonomyPopupShownEvent() {
        super("SuggestTaxonomy_Popup_Shown");
    }
}
