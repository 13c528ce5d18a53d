/*
 * A mutable card filled only through setters, with no checks or defaults, so every field is null
 * until set. Its three lists hold the card's nested entries: NamedItem attachments, KeyValueItem
 * tags and GarvavoMetric items. Getters return the stored list itself, so a change a caller makes
 * to a returned list also changes the card.
 */
package app.garvavo.items;

import java.util.List;

/**
 * Popular data shown on the wizard's panel: its texts and its services, doctors and clinics.
 */
public class GarvavoCard {

    private String id;
    private String title;
    private String type;
    private String subtitle;
    private String status;
    /**
     * All three lists start null rather than empty, so readers must check for null before
     * iterating.
     */
    private List<NamedItem> attachments;
    private List<KeyValueItem> tags;
    private List<GarvavoMetric> items;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<NamedItem> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<NamedItem> attachments) {
        this.attachments = attachments;
    }

    public List<KeyValueItem> getTags() {
        return tags;
    }

    public void setTags(List<KeyValueItem> tags) {
        this.tags = tags;
    }

    public List<GarvavoMetric> getItems() {
        return items;
    }

    public void setItems(List<GarvavoMetric> items) {
        this.items = items;
    }
}
