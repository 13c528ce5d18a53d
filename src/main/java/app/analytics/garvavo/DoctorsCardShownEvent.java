/*
 * Tracking event with one fixed name that carries a type string given by the caller. getParams
 * reports that string under the single key "Type".
 */
package app.analytics.garvavo;

import androidx.collection.ArrayMap;

import app.tracking2.TrackingEvent;

import java.util.Map;

public class DoctorsCardShownEvent extends TrackingEvent {
    public final String type;

    public DoctorsCardShownEvent( String type )
    {
        super( "Doctors card shown" );
        this.type = type;
    }

    @Override
    public Map<String, Object> getParams()
    {
        // A new map is built on each call from the final field, so repeated calls give equal
        // results.
        Map<String, Object> result = new ArrayMap<>();
        result.put( "Type", type );
        return result;
    }
}
