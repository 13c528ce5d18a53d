/*
 * Tracking event that reports three facts about the opened specialty, read from it each time
 * getParams runs.
 */
package analytics.telemed;

import app.tracking2.TrackingEvent;

import java.util.Map;

import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

/**
 * Tracking event: a specialty was opened from the main screen to start a consultation.
 */
public class TelemedEnterEvent extends TrackingEvent {

    public final GarvavoTaxonomy taxonomy;

    public TelemedEnterEvent(GarvavoTaxonomy taxonomy) {
        super("Telemed_Enter");
        this.taxonomy = taxonomy;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new androidx.collection.ArrayMap<>();
        // taxonomy must not be null, since every entry dereferences it. platform_only goes into
        // the map as a boxed Boolean.
        params.put("taxonomy_id", taxonomy.getId());
        params.put("taxonomy", taxonomy.getCode());
        params.put("platform_only", taxonomy.isPlatformOnly());
        return params;
    }
}
