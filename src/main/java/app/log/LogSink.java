package app.log;

/**
 * Receives every record of the app's loggers: level is an android.util.Log priority, or 100 for
 * records that only debug builds keep.
 */
public interface LogSink {

    void log(int level, String tag, String message);
}
