/*
 * Writes log messages to rotating files in a logs folder under the app's files directory through a
 * java.util.logging Logger. The constructor prepares the folder and builds the Logger, whose
 * FileHandler is wrapped in AsyncLogHandler and formatted by LogFormatter. log maps Android
 * priorities to java.util.logging levels and prefixes the tag. If the files directory is
 * unavailable or the handler cannot be created, logger is null and log does nothing.
 */
package app.logging;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import app.log.LogSink;
import app.log.Logger2;
import app.log.Logs;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class FileLogDelegate implements LogSink {

    public final Logger logger;
    public final String logDirectory;
    public final boolean debugEnabled;

    public static final Logger2 LOG = Logs.createLogger("FileLoggerDelegate");

    /**
     * Maps Android priorities to java.util.logging levels; the static block makes it unmodifiable.
     */
    public static Map<Integer, Level> levelMap;

    static {
        Map<Integer, Level> m = new HashMap<>();
        m.put(Log.DEBUG, Level.FINE);
        m.put(Log.INFO, Level.INFO);
        m.put(Log.WARN, Level.WARNING);
        m.put(Log.ERROR, Level.SEVERE);
        levelMap = Collections.unmodifiableMap(m);
    }

    public FileLogDelegate(Context context, boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
        File filesDir = context.getFilesDir();
        if (filesDir != null) {
            // The trailing slash matters because createLogger appends the file name pattern
            // straight onto this path.
            String directory = filesDir.getAbsolutePath() + "/logs/";
            logDirectory = directory;

            File f = new File(directory);
            // If something that is not a directory sits at this path, it is deleted first so that
            // mkdirs can create the folder.
            if (!f.exists() || !f.isDirectory()) {
                f.delete();
                f.mkdirs();
            }

            logger = createLogger(directory, context.getPackageName());
        } else {
            logger = null;
            logDirectory = null;
            LOG.warnValue("Unable to prepare Logger with tag %s: cannot access files directory", context.getPackageName());
        }

    }

    @NonNull
    public static List<File> listLogFiles(@NonNull String logDirectory) {
        File dir = new File(logDirectory);
        if (dir.exists() && dir.isDirectory()) {
            // Only names ending in .log are returned, which leaves out the .lck lock files
            // FileHandler keeps beside them; listFiles returns null on an I/O error, which becomes
            // an empty list.
            File[] files = dir.listFiles((d, name) -> name.endsWith(".log"));
            return files != null ? Arrays.asList(files) : Collections.emptyList();
        } else {
            return Collections.emptyList();
        }
    }

    @NonNull
    public static Level toLevel(int level) {
        // Priorities without an entry, such as Log.VERBOSE, Log.ASSERT or the custom level 100,
        // fall back to FINE.
        Level f = levelMap.get(level);
        return f != null ? f : Level.FINE;
    }

    public static Logger createLogger(@NonNull String directory, @NonNull String name) {
        Logger logger = java.util.logging.Logger.getLogger(name);
        // Records go only to this Logger's own handler, not to parent handlers such as the
        // console, and every level passes the Logger's own filter.
        logger.setUseParentHandlers(false);
        logger.setLevel(Level.ALL);

        try {
            // %g is the rotation generation and %u a number that avoids name clashes; each file is
            // capped at 5 * 1024 * 1024 = 5,242,880 bytes, up to 4 files rotate, and existing
            // files are appended to.
            FileHandler handler = new FileHandler(directory + "log-%g-%u.log", 5 * 1024 * 1024, 4, true);
            handler.setFormatter(new LogFormatter());
            logger.addHandler(new AsyncLogHandler(handler));
            return logger;
        } catch (Exception e) {
            LOG.warnPair("Unable to prepare Logger with tag %s", name, e);
        }

        return null;
    }

    public List<File> getLogFiles() {
        if (logDirectory != null) {
            return listLogFiles(logDirectory);
        } else {
            return Collections.emptyList();
        }
    }

    @Override
    public void log(int level, @NonNull String tag, @NonNull String message) {
        if (logger != null) {
            // level 100 is only written to the file when debugEnabled is set
            if (level == 100 && !debugEnabled) {
                return;
            }

            // For example, tag Net and message timeout become Net: timeout; when debugEnabled is
            // set, level 100 is written as FINE.
            String formatted = String.format(Locale.US, "%s: %s", tag, message);
            logger.log(toLevel(level), formatted);
        }
    }

}
