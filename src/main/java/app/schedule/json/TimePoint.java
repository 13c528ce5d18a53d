package app.schedule.json;

import json.JsonField;

public class TimePoint {

    /**
     * Kept as the raw string. It is not parsed in this class.
     */
    @JsonField("datetime")
    private String datetime;

    @JsonField("title")
    private String title;

    public String getDatetime() {
        return datetime;
    }

    public String getTitle() {
        return title;
    }
}
