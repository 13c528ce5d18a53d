/*
 * Tracking event with a fixed name that stores a taxonomy string and reports it as the single
 * "Taxonomy" parameter.
 */
package app.analytics.garvavo;

import androidx.collection.ArrayMap;

import app.tracking2.TrackingEvent;

import java.util.Map;

public final class TaxUnavailableTherapistClickedEvent extends TrackingEvent
{
    public final String taxonomy;

    public TaxUnavailableTherapistClickedEvent( String taxonomy )
    {
        super( "TaxUnavailble_Popup_Therapist_Clicked" );
        this.taxonomy = taxonomy;
    }
    @Override
    public Map<String, Object> getParams()
    {
        // The map is rebuilt on every call from the final field. A null taxonomy is put in as a
        // null value.
        Map<String, Object> result = new ArrayMap<>();
        result.put( "Taxonomy", taxonomy );
        return result;
    }
}
