package utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Birth dates: shown as dd.MM.yyyy, sent and stored as yyyy-MM-dd.
 */
public final class DateUtils {

    private DateUtils() {
    }

    public static final class Formats {
        public static final SimpleDateFormat BIRTH_DATE = new SimpleDateFormat("dd.MM.yyyy", Locale.US);
        public static final SimpleDateFormat SERVER_DATE = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        static {
            BIRTH_DATE.setLenient(false);
            SERVER_DATE.setLenient(false);
        }

        private Formats() {
        }
    }

    /**
     * month is zero-based, as DatePicker gives it.
     */
    public static String formatDate(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, dayOfMonth);
        return Formats.BIRTH_DATE.format(calendar.getTime());
    }

    /**
     * Text that does not parse gives today.
     */
    public static Calendar parseCalendar(String text) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(Formats.BIRTH_DATE.parse(text));
        } catch (ParseException e) {
            // keeps today
        }
        return calendar;
    }

    /**
     * Shown form to stored form; text that does not parse gives null.
     */
    public static String toBirthDate(String shown) {
        try {
            return Formats.SERVER_DATE.format(Formats.BIRTH_DATE.parse(shown));
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /**
     * Stored form to shown form; text that does not parse gives null.
     */
    public static String formatBirthDate(String stored) {
        try {
            return Formats.BIRTH_DATE.format(Formats.SERVER_DATE.parse(stored));
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /**
     * Full years from birth to now, both in milliseconds.
     */
    public static int getAge(long birth, long now) {
        Calendar from = Calendar.getInstance();
        from.setTime(new Date(birth));
        Calendar to = Calendar.getInstance();
        to.setTime(new Date(now));
        int age = to.get(Calendar.YEAR) - from.get(Calendar.YEAR);
        if (to.get(Calendar.MONTH) < from.get(Calendar.MONTH)
                || (to.get(Calendar.MONTH) == from.get(Calendar.MONTH)
                && to.get(Calendar.DAY_OF_MONTH) < from.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }
}
