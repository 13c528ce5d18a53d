package events;

import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import app.tracking2.TrackingEvent;

/**
 * Sent when a specialty's doctor list has loaded; the payload is the taxonomy id, or null when
 * no taxonomy was set.
 */
public final class TaxonomySelectedEvent extends TrackingEvent {
    public TaxonomySelectedEvent(GarvavoTaxonomy taxonomy) {
        super("Taxonomy_Doctors_Screen", taxonomy != null ? taxonomy.getId() : null);
    }
}
