/*
 * Formats epoch-millisecond timestamps with shared ThreeTenBP patterns. format2 renders a
 * timestamp in the Europe/London zone and turns any formatting failure into an empty string, while
 * formatNow always formats the current moment in the device's default zone.
 */
package media;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class DateTimeUtils {

    public final static ZoneId LONDON_ZONE = ZoneId.of("Europe/London");
    public final static org.threeten.bp.format.DateTimeFormatter MICRO_DATE_TIME_FORMATTER =
            org.threeten.bp.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZZZZZ");
    public final static org.threeten.bp.format.DateTimeFormatter TIME_FORMATTER =
            org.threeten.bp.format.DateTimeFormatter.ofPattern("HH:mm:ss.SSSZZZZZ");
    public final static org.threeten.bp.format.DateTimeFormatter MINUTE_SECOND_FORMATTER =
            org.threeten.bp.format.DateTimeFormatter.ofPattern("mm:ss");
    public final static org.threeten.bp.format.DateTimeFormatter DATE_TIME_FORMATTER =
            org.threeten.bp.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");

    public static String format2(org.threeten.bp.format.DateTimeFormatter formatter, long timestamp) {
        try {
            return formatter.format(Instant.ofEpochMilli(timestamp).atZone(LONDON_ZONE));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Reads the timestamp as a London wall-clock time, so values wrap every hour: 125000 ms gives
     * 02:05, and 3725000 ms also gives 02:05.
     */
    public static String formatMinutesSeconds(long timestamp) {
        return format2(MINUTE_SECOND_FORMATTER, timestamp);
    }

    public static String formatCurrentTime() {
        // The current millis, as a decimal string, serve as the fallback if formatting fails.
        return DateTimeUtils.formatNow(String.valueOf(System.currentTimeMillis()), TIME_FORMATTER);
    }

    /**
     * The now argument is returned only when formatting throws; otherwise it is replaced by the
     * formatted current time.
     */
    public static String formatNow(String now, org.threeten.bp.format.DateTimeFormatter dateTimeFormatter) {
        try {
            Instant instant = Instant.ofEpochMilli(System.currentTimeMillis());

            ZoneId zoneId = ZoneId.systemDefault();

            ZonedDateTime zonedDateTime = ZonedDateTime.ofInstant(instant, zoneId);

            now = zonedDateTime.format(dateTimeFormatter);
        } catch (Exception ignored) {
        }

        return now;
    }
}
