/*
 * Gson model of a time point: the datetime kept as an unparsed string and a title.
 */
package app.schedule.json;

import com.google.gson.annotations.SerializedName;

public class TimePoint {

    @SerializedName("datetime")
    private String datetime;

    @SerializedName("title")
    private String title;

    public String getDatetime() {
        return datetime;
    }

    public String getTitle() {
        return title;
    }
}
