/*
 * Tracking event that hands the fixed name MainScreen_SuggestTaxonomy_Clicked to the TrackingEvent
 * constructor.
 */
package analytics2;

import app.tracking2.TrackingEvent;

public class MainScreenSuggestTaxonomyClickedEvent extends TrackingEvent {

    public MainScreenSuggestTaxonomyClickedEvent() {
        super("MainScreen_SuggestTaxonomy_Clicked");
    }
}
