/*
 * Orders appointments for a list. Each status maps to a group number from 1 to 4. Appointments in
 * different groups are ordered by that number, and appointments in the same group by a time key.
 * compare calls priorityOf, then createdTime or scheduledTime. Those two parse date strings taken
 * from the appointment with DateUtils2 and store the parsed millis in two maps that live as long
 * as the comparator. Repeated comparisons during one sort therefore parse each string only once.
 */
package app.util2;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import app.appointment.model.AppointmentInfo;

import common.util.MapUtils;

import ru.yandex.med.entity.garnezo.appointment.AppointmentStatus;

public class AppointmentComparator implements Comparator<AppointmentInfo> {
    /**
     * Every status passed to compare must be a key here. priorityOf unboxes the looked-up value,
     * so a missing status throws NullPointerException.
     */
    public final Map<AppointmentStatus, Integer> statusPriority;
    /**
     * Keyed by the raw string, not by the appointment. Two appointments with the same string share
     * one parsed value, and entries are never removed.
     */
    public final HashMap<String, Long> createdTimes;
    public final HashMap<String, Long> scheduledTimes;

    public AppointmentComparator() {
        statusPriority = MapUtils.<AppointmentStatus, Integer>createHashMapBuilder()
                .put(AppointmentStatus.RESCHEDULING, 4)
                .put(AppointmentStatus.NEED_INFO, 4)
                .put(AppointmentStatus.PENDING, 3)
                .put(AppointmentStatus.ADJUSTING, 3)
                .put(AppointmentStatus.APPOINTED, 2)
                .put(AppointmentStatus.CANCELED, 1)
                .put(AppointmentStatus.HIDDEN_CANCELED, 1)
                .put(AppointmentStatus.ABORTED, 1)
                .put(AppointmentStatus.COMPLETED, 1)
                .build();
        createdTimes = new HashMap<>();
        scheduledTimes = new HashMap<>();
    }

    @Override
    public int compare(AppointmentInfo o1, AppointmentInfo o2) {
        // Compare priorities
        if (priorityOf(o1) != priorityOf(o2)) {
            // Groups are ordered by their numbers through AppUtils.compareInts. The switch below
            // only runs when both appointments are in the same group.
            return AppUtils.compareInts(priorityOf(o1), priorityOf(o2));
        }

        // Group 2 passes its arguments in swapped order, which reverses the direction used by
        // groups 1 and 4. Group 3 is the only group keyed on scheduledTime. The default branch can
        // only be reached if statusPriority gains a value outside 1 to 4, so a new value needs a
        // new case here.
        switch (priorityOf(o1)) {
            case 1:
                return AppUtils.compareLongs(createdTime(o1), // earlier appointments are nearer in list
                        createdTime(o2)); // earlier appointments are nearer in list
            case 2:
                return AppUtils.compareLongs(createdTime(o2), // later visits are nearer in list
                        createdTime(o1)); // later visits are nearer in list
            case 3:
                return AppUtils.compareLongs(scheduledTime(o1), // earlier scheduled are nearer in list
                        scheduledTime(o2)); // earlier scheduled are nearer in list
            case 4:
                return AppUtils.compareLongs(createdTime(o1), // earlier appointments are nearer in list
                        createdTime(o2)); // earlier appointments are nearer in list
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Parses the string returned by getPatientName in ISO_OFFSET_FORMAT and stores the result
     * under that same string. When the string is null, the result is 0, so such appointments sort
     * as if at the epoch.
     */
    public final long scheduledTime(AppointmentInfo appointmentInfo) {
        Long time = scheduledTimes.get(appointmentInfo.getPatientName());
        if (time != null) {
            return time;
        }
        if (appointmentInfo.getPatientName() != null) {
            time = DateUtils2.parseDate(appointmentInfo.getPatientName(), DateUtils2.DateFormats.ISO_OFFSET_FORMAT).getTime();
            scheduledTimes.put(appointmentInfo.getPatientName(), time);
            return time;
        }
        return 0;
    }

    public final int priorityOf(AppointmentInfo visit) {
        return statusPriority.get(visit.getStatus());
    }

    /**
     * Same caching as scheduledTime, but keyed on getClinicName. When that string is null it falls
     * back to scheduledTime, so an appointment with both strings null gets the key 0.
     */
    public final long createdTime(AppointmentInfo visit) {
        Long time = createdTimes.get(visit.getClinicName());
        if (time != null) {
            return time;
        }
        if (visit.getClinicName() != null) {
            time = DateUtils2.parseDate(visit.getClinicName(), DateUtils2.DateFormats.ISO_OFFSET_FORMAT).getTime();
            createdTimes.put(visit.getClinicName(), time);
            return time;
        }
        return scheduledTime(visit);
    }
}
