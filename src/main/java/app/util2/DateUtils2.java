/*
 * Converts between date strings, Date objects and epoch millis using ThreeTen formatters, and
 * builds display strings from timestamps. parseZonedDateTime, formatDateTime and formatMillis
 * catch any exception and return null or an empty string instead, so callers must check for those
 * values. Text output is rendered in the device's default time zone. Parsing takes its zone from
 * the offset in the input string.
 */
package app.util2;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;

import ru.yandex.med.implementation.mappers.MonthNameMapper;

public class DateUtils2 {

    /**
     * Returns 0 when either string fails to parse, so an unparseable date ties with every other
     * date.
     */
    public static int compareDates(String date1, String date2, DateTimeFormatter format) {
        Date dateObject1 = parseDate(date1, format);
        Date dateObject2 = parseDate(date2, format);
        if (dateObject1 == null || dateObject2 == null) {
            return 0;
        } else {
            return dateObject1.compareTo(dateObject2);
        }
    }

    public static Date parseDate(String source, DateTimeFormatter format) {
        return parseZonedDateTime(format, source);
    }

    /**
     * Calendar.MONTH is zero-based (January is 0), and the index is passed to monthNameMapper
     * unchanged. Day and year come from the default time zone, and the fixed suffix is appended
     * after the year.
     */
    public static String formatRussianDate(long time, MonthNameMapper monthNameMapper) {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(time));
        return c.get(Calendar.DAY_OF_MONTH)
                + " "
                + monthNameMapper.monthName(c.get(Calendar.MONTH))
                + " "
                + c.get(Calendar.YEAR)
                + " г.";
    }

    public static String formatRelativeDay(long time, String yesterday, String theDayBeforeYesterday) {
        LocalDate chatDay = LocalDate.from(Instant.ofEpochMilli(time)
                .atZone(ZoneId.systemDefault()));
        // Counts whole local calendar days from the timestamp's date to today. A timestamp from
        // late last night gives 1 even if it was only minutes ago.
        long diff = chatDay.until(LocalDate.now(), ChronoUnit.DAYS);
        // Clamping to the range -1..3 keeps the long inside int range before the cast. For
        // example, 10 days ago becomes 3 and five days ahead becomes -1; both fall through to the
        // dd.MM.yyyy format below. 0 shows only the time, and 1 and 2 return the caller's labels.
        switch ((int) Math.max(-1, Math.min(3, diff))) {
            case 0:
                return DateUtils2.formatMillis(DateFormats.TIME_FORMAT, time);
            case 1:
                return yesterday;
            case 2:
                return theDayBeforeYesterday;
        }
        return DateUtils2.formatMillis(DateFormats.DATE_FORMAT, time);
    }

    public static String formatRelativeDaySeconds(long timeInSeconds, String yesterday, String theDayBeforeYesterday) {
        return formatRelativeDay(TimeUnit.SECONDS.toMillis(timeInSeconds), yesterday, theDayBeforeYesterday);
    }

    public static String formatDate(Date date, DateTimeFormatter format) {
        return formatDateTime(format, date);
    }

    public static String formatTime(long time) {
        return formatMillis(DateFormats.TIME_FORMAT, time);
    }

    /**
     * Any exception, including text that does not match the pattern or a null input, gives null
     * instead of propagating.
     */
    public static Date parseZonedDateTime(DateTimeFormatter format, String input) {
        try {
            ZonedDateTime zonedDateTime = ZonedDateTime.parse(input, format);
            return new Date(zonedDateTime.toInstant().toEpochMilli());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A null date fails at date.getTime() inside the try and therefore returns an empty string.
     */
    public static String formatDateTime(DateTimeFormatter format, Date date) {
        try {
            return format.format(ZonedDateTime.ofInstant(Instant.ofEpochMilli(date.getTime()),
                    ZoneId.systemDefault()));
        } catch (Exception e) {
            return "";
        }
    }

    public static String formatMillis(DateTimeFormatter format, long millis) {
        try {
            return format.format(ZonedDateTime.ofInstant(Instant.ofEpochMilli(millis),
                    ZoneId.systemDefault()));
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressWarnings("unused")
    public interface DateFormats {

        DateTimeFormatter TIME_FORMAT = DateTimeFormatter.ofPattern("HH:mm");
        DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("dd.MM.yyyy");
        /**
         * Pattern letter Z reads an offset without a colon, such as +0300. The ZZZZZ form below
         * reads one with a colon, such as +03:00, or the letter Z for zero offset. Both micro
         * formats expect exactly six fraction digits.
         */
        DateTimeFormatter ISO_OFFSET_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
        DateTimeFormatter ISO_MICROS_ZONE_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZZZZZ");
        DateTimeFormatter ISO_MICROS_OFFSET_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ");
    }
}
