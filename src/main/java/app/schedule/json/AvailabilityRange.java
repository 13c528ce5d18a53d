package app.schedule.json;

import json.JsonField;

/**
 * Holds a start and an end point; nothing here checks that from comes before to.
 */
public class AvailabilityRange {

    @JsonField("from")
    private TimePoint from;

    @JsonField("to")
    private TimePoint to;

    public TimePoint getFrom() {
        return from;
    }

    public TimePoint getTo() {
        return to;
    }
}
