package app.calendar;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.schedule.DoctorScheduleSlot;

/**
 * Picking a day: the free slots are grouped under their day, days in ascending order, slots of a
 * day in the order the server sent them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SlotDaysTest {

    private static Calendar at(int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(2026, Calendar.MARCH, day, hour, minute);
        return calendar;
    }

    private static DoctorScheduleSlot slot(int day, int hour, int minute) {
        return new DoctorScheduleSlot(at(day, hour, minute), at(day, hour, minute + 30), "shift", "service");
    }

    @Test
    public void groupsSlotsByDayInAscendingOrder() {
        DoctorScheduleSlot lateOnFifth = slot(5, 15, 0);
        DoctorScheduleSlot earlyOnFifth = slot(5, 9, 0);
        DoctorScheduleSlot onThird = slot(3, 11, 0);

        Map<Calendar, List<DoctorScheduleSlot>> days =
                AppointmentGrouping.groupByDate(Arrays.asList(lateOnFifth, onThird, earlyOnFifth));

        assertEquals(Arrays.asList(at(3, 0, 0), at(5, 0, 0)), new ArrayList<>(days.keySet()));
        assertEquals(Arrays.asList(onThird), days.get(at(3, 0, 0)));
        assertEquals(Arrays.asList(lateOnFifth, earlyOnFifth), days.get(at(5, 0, 0)));
        // The slot keeps its own time; only the day key is cut to midnight.
        assertEquals(at(5, 15, 0), lateOnFifth.getStart());
    }
}
