/*
 * Tracking event with a fixed name that stores a taxonomy string and reports it as the single
 * "Taxonomy" parameter, in a new map built on each call.
 */
package app.analytics.garvavo;

import androidx.collection.ArrayMap;

import app.tracking2.TrackingEvent;

import java.util.Map;

public class TaxonomyUnavailablePopupEvent extends TrackingEvent
{
    public final String taxonomy;

    public TaxonomyUnavailablePopupEvent( String taxonomy )
    {
        super( "Taxonomy unavailible popup" );
        this.taxonomy = taxonomy;
    }

    @Override
    public Map<String, Object> getParams()
    {
        Map<String, Object> result = new ArrayMap<>();
        result.put( "Taxonomy", taxonomy );
        return result;
    }
}
