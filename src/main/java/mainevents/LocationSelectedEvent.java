package mainevents;

import app.tracking2.TrackingEvent;

import java.util.Map;

/**
 * Tracking event: an item of the main screen's list was picked under the selected section: the
 * item's id, name and position, and the section's id and name.
 */
public class LocationSelectedEvent extends TrackingEvent {

    public final String itemId;
    public final String itemName;
    public final int position;
    public final String sectionId;
    public final String sectionName;

    public LocationSelectedEvent(String itemId, String itemName, int position, String sectionId, String sectionName) {
        super("Main_Item_Selected");
        this.itemId = itemId;
        this.itemName = itemName;
        this.position = position;
        this.sectionId = sectionId;
        this.sectionName = sectionName;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new androidx.collection.ArrayMap<>();
        params.put("item_id", itemId);
        params.put("item_name", itemName);
        params.put("position", position);
        params.put("section_id", sectionId);
        params.put("section_name", sectionName);
        return params;
    }
}
