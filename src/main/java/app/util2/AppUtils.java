/*
 * Static helpers for three-way number comparison, turning a date string or Date into readable
 * date-and-time text, checking for a camera, and copying a stream into a file. Both date
 * formatters parse with DateUtils2, load the Date into a default-zone Calendar, read its day,
 * month and year fields, and append DateUtils2.formatTime for the clock part.
 */
package app.util2;

import android.content.pm.PackageManager;
import android.content.res.Resources;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.threeten.bp.format.DateTimeFormatter;

import io.sentry.instrumentation.file.SentryFileOutputStream;
import app.res.StringIds;
import ru.yandex.med.implementation.MedicineApplication;
import ru.yandex.med.implementation.mappers.DayNameMapper;
import ru.yandex.med.implementation.mappers.MonthNameMapper;

public class AppUtils {

    /**
     * The result comes from explicit comparisons rather than x - y, which can overflow:
     * compareInts(Integer.MIN_VALUE, 1) gives -1 here, while the subtraction would wrap to a
     * positive number.
     */
    public static int compareInts(int x, int y) {
        return (x < y) ? -1 : ((x == y) ? 0 : 1);
    }

    public static int compareLongs(long x, long y) {
        return (x < y) ? -1 : ((x == y) ? 0 : 1);
    }

    /**
     * Дата со временем: день, месяц, год и время по строковому шаблону.
     *
     * @return null при не удачном парсинге даты
     */
    public static String formatLongDate(String dateString, MonthNameMapper monthNameMapper,
                                        Resources res, DateTimeFormatter formatter) {
        Calendar calendar = Calendar.getInstance();

        Date date = DateUtils2.parseDate(dateString, formatter);

        if (date == null) {
            return null;
        }

        calendar.setTime(date);
        String timeStr = DateUtils2.formatTime(calendar.getTimeInMillis());

        // The resource pattern gets four strings in order: day of month, month name, year and
        // time. Calendar.MONTH is zero-based, so for a March date the mapper receives 2.
        return String.format(res.getString(StringIds.dateTimeFormat),
                String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)),
                monthNameMapper.monthName(calendar.get(Calendar.MONTH)),
                String.valueOf(calendar.get(Calendar.YEAR)), timeStr);
    }

    public static String formatDateWithWeekday(String dateString,
                                               MonthNameMapper monthNameMapper,
                                               DayNameMapper dayNameMapper, DateTimeFormatter formatter) {
        // A null from parseDate reaches the Date overload, which then returns null.
        return formatDateWithWeekday(DateUtils2.parseDate(dateString, formatter), monthNameMapper, dayNameMapper);
    }

    public static String formatDateWithWeekday(Date date, MonthNameMapper monthNameMapper,
                                               DayNameMapper dayNameMapper) {
        Calendar calendar = Calendar.getInstance();

        if (date == null) {
            return null;
        }

        calendar.setTime(date);

        String timeStr = DateUtils2.formatTime(calendar.getTimeInMillis());

        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int dayOfTheWeek = calendar.get(Calendar.DAY_OF_WEEK);
        String month = monthNameMapper.monthName(calendar.get(Calendar.MONTH));
        String dayName = dayNameMapper.dayName(dayOfTheWeek, false).toLowerCase(Locale.getDefault());

        // Produces text such as "5 <month> (<weekday>) в <time>", with the weekday lower-cased in
        // the default locale; the word before the time is fixed here and not read from resources.
        return String.valueOf(day) + " " + month + " (" + dayName + ") в " + timeStr;
    }

    public static boolean hasCameraFeature() {
        return MedicineApplication.getAppContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    public static boolean returnsFalse() {
        return false;
    }

    public static boolean returnsTrue() {
        return true;
    }

    public static void copyStreamToFile(InputStream inputStream, String filePath)
            throws IOException {
        // FileOutputStream creates or truncates the file at filePath, and the Sentry factory wraps
        // it to instrument the writes; the input stream is left open for the caller.
        OutputStream outputStream = SentryFileOutputStream.Factory.create((new FileOutputStream(filePath)), filePath);
        try {
            byte[] buffer = new byte[4096];
            int bytesRead;
            // Copies in 4096-byte chunks until read returns -1; writing only bytesRead bytes keeps
            // a short last chunk from adding stale buffer bytes.
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.flush();
        } finally {
            // Closing in finally releases the file even when a read or write throws, and the
            // exception still propagates.
            outputStream.close();
        }
    }

}
