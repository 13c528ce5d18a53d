package app.log;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Entry point of the app's logging: hands out tagged loggers and sends their records to the
 * sinks added at start-up.
 */
public final class Logs {

    static final List<LogSink> sinks = new CopyOnWriteArrayList<>();

    private Logs() {
    }

    public static Logger2 createLogger(String tag) {
        return new Logger2(tag);
    }

    public static void addSink(LogSink sink) {
        sinks.add(sink);
    }

    /**
     * Logs an uncaught exception before the previous handler (which ends the process) sees it.
     */
    public static void installCrashHandler() {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Logger2 logger = createLogger("Crash");
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            logger.error("Uncaught exception in " + thread.getName(), e);
            if (previous != null) {
                previous.uncaughtException(thread, e);
            }
        });
    }

    static void dispatch(int level, String tag, String message) {
        for (LogSink sink : sinks) {
            sink.log(level, tag, message);
        }
    }

    static String withTrace(String message, Throwable e) {
        return e == null ? message : message + '\n' + Log.getStackTraceString(e);
    }
}
