/*
 * Formats each java.util.logging record as one line of the form (time) LEVEL/message, followed by
 * the stack trace of any attached throwable.
 */
package app.logging;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

@SuppressWarnings("ObjectToString")
public final class LogFormatter extends Formatter {

    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss:SSS",
        Locale.US);

    static {
        // Timestamps use the fixed Europe/Moscow zone, not the device's time zone.
        dateFormat.setTimeZone(TimeZone.getTimeZone("Europe/Moscow"));
    }

    @Override
    public String format(LogRecord record) {
        StringBuilder res = new StringBuilder();
        String time;
        // dateFormat is shared by every formatter instance and SimpleDateFormat is not
        // thread-safe, so formatting is serialized on it.
        synchronized (dateFormat) {
            time = dateFormat.format(new Date(record.getMillis()));
        }
        res.append("(").append(time).append(")");
        res.append(" ");
        res.append(record.getLevel().getLocalizedName());
        res.append("/");
        // formatMessage fills in the record's parameters and resource-bundle localization before
        // the text is appended.
        res.append(formatMessage(record));
        res.append(LINE_SEPARATOR);

        if (record.getThrown() != null) {
            // A failure while printing the trace is swallowed, so the message line is still
            // returned.
            try {
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                record.getThrown().printStackTrace(pw);
                pw.flush();
                res.append(sw.toString());
                pw.close();
                sw.close();
            } catch (Exception ex) {
            }
        }
        return res.toString();
    }
}
