/*
 * Gson model of one schedule block: a date title plus the list of AvailabilityRange entries, which
 * is null rather than empty when absent.
 */
package app.schedule.json;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ScheduleBlock {

    @SerializedName("date_title")
    private String dateTitle;

    @SerializedName("doctor_availability_ranges")
    private List<AvailabilityRange> doctorAvailabilityRanges;

    public String getDateTitle() {
        return dateTitle;
    }

    public List<AvailabilityRange> getDoctorAvailabilityRanges() {
        return doctorAvailabilityRanges;
    }
}
