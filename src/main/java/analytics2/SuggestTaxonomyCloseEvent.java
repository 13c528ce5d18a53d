/*
 * Tracking event that passes the fixed name SuggestTaxonomy_Close to TrackingEvent and takes no
 * arguments.
 */
package analytics2;

import app.tracking2.TrackingEvent;

public class SuggestTaxonomyCloseEvent extends TrackingEvent {

    public SuggestTaxonomyCloseEvent() {
        super("SuggestTaxonomy_Close");
    }
}
