/*
 * Each public method picks a priority, builds the text and passes it with this logger's tag to
 * Logs.dispatch, which hands it to every added sink. Forms that take a Throwable add its stack
 * trace through Logs.withTrace. The format forms also check whether their last argument is a
 * Throwable and add its trace after formatting. With no sinks added, records are dropped.
 */
package app.log;

import android.util.Log;

import java.util.Locale;

/**
 * A tagged logger. The *Value, *Pair and *Format forms fill a String.format pattern with one, two
 * or any number of arguments.
 */
public final class Logger2 {

    /** Level of wtf records: the sinks keep it only in debug builds and print it as a warning. */
    static final int SENSITIVE = 100;

    private final String tag;

    /**
     * Package-private, so loggers come from Logs.createLogger.
     */
    Logger2(String tag) {
        this.tag = tag;
    }

    private void log(int level, String message) {
        Logs.dispatch(level, tag, message);
    }

    /**
     * The trailing Throwable is still passed to String.format, and extra arguments are ignored. So
     * format("failed %s", "x", ex) gives "failed x", then a newline and ex's trace. Locale.US
     * keeps output the same across device locales; %.1f of 1.5 gives 1.5, not 1,5.
     */
    private static String format(String format, Object... args) {
        Throwable e = args.length > 0 && args[args.length - 1] instanceof Throwable
                ? (Throwable) args[args.length - 1] : null;
        return Logs.withTrace(String.format(Locale.US, format, args), e);
    }

    public void debug(String message) {
        log(Log.DEBUG, message);
    }

    public void debug(String message, Throwable e) {
        log(Log.DEBUG, Logs.withTrace(message, e));
    }

    public void debugValue(String format, Object arg) {
        log(Log.DEBUG, format(format, arg));
    }

    public void debugPair(String format, Object first, Object second) {
        log(Log.DEBUG, format(format, first, second));
    }

    public void debugFormat(String format, Object... args) {
        log(Log.DEBUG, format(format, args));
    }

    public void info(String message) {
        log(Log.INFO, message);
    }

    public void warn(String message) {
        log(Log.WARN, message);
    }

    public void warn(String message, Throwable e) {
        log(Log.WARN, Logs.withTrace(message, e));
    }

    public void warnValue(String format, Object arg) {
        log(Log.WARN, format(format, arg));
    }

    public void warnPair(String format, Object first, Object second) {
        log(Log.WARN, format(format, first, second));
    }

    public void warnFormat(String format, Object... args) {
        log(Log.WARN, format(format, args));
    }

    public void error(String message) {
        log(Log.ERROR, message);
    }

    public void error(String message, Throwable e) {
        log(Log.ERROR, Logs.withTrace(message, e));
    }

    public void errorValue(String format, Object arg) {
        log(Log.ERROR, format(format, arg));
    }

    public void errorPair(String format, Object first, Object second) {
        log(Log.ERROR, format(format, first, second));
    }

    /**
     * Uses level 100, not Log.ASSERT, so sinks can tell these records apart from Android's own
     * levels.
     */
    public void wtf(String message) {
        log(SENSITIVE, message);
    }

    public void wtfValue(String format, Object arg) {
        log(SENSITIVE, format(format, arg));
    }
}
