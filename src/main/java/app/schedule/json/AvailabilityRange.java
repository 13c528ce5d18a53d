/*
 * Gson model of one availability range bounded by a from and a to TimePoint.
 */
package app.schedule.json;

import com.google.gson.annotations.SerializedName;

public class AvailabilityRange {

    @SerializedName("from")
    private TimePoint from;

    @SerializedName("to")
    private TimePoint to;

    public TimePoint getFrom() {
        return from;
    }

    public TimePoint getTo() {
        return to;
    }
}
