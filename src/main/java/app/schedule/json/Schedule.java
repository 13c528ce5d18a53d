/*
 * Gson model of a schedule: its blocks list, timezone name and UTC offset.
 */
package app.schedule.json;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Schedule {

    @SerializedName("blocks")
    private List<ScheduleBlock> blocks;

    @SerializedName("timezone_name")
    private String timezoneName;

    /**
     * Offset in seconds, 0 when absent; for example 10800 is three hours ahead of UTC.
     */
    @SerializedName("timezone_utc_offset_seconds")
    private int timezoneUtcOffsetSeconds;

    public List<ScheduleBlock> getBlocks() {
        return blocks;
    }

    public String getTimezoneName() {
        return timezoneName;
    }

    public int getTimezoneUtcOffsetSeconds() {
        return timezoneUtcOffsetSeconds;
    }
}
