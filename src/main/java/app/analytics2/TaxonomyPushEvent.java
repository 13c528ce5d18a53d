/*
 * Tracking event named Taxonomy_Push_Received whose parameter map holds a single entry,
 * taxonomy_code, set to the code given at construction.
 */
package app.analytics2;

import java.util.Map;

import app.tracking2.TrackingEvent;

import common.util.MapUtils;

public class TaxonomyPushEvent extends TrackingEvent {

    public final String taxonomyCode;

    public TaxonomyPushEvent(String code) {
        super("Taxonomy_Push_Received");
        taxonomyCode = code;
    }

    @Override
    public Map<String, Object> getParams() {
        return MapUtils.<String, Object>createHashMapBuilder()
                .put("taxonomy_code", taxonomyCode)
                .build();
    }

}
