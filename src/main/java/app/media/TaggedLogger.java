/*
 * Tag-bound logger whose level methods all pass a level number into log. log filters against the
 * static minLevel, which all instances share. It forwards warnings and errors to Sentry's logcat
 * adapter; verbose and debug calls can pass the filter but are then dropped.
 */
package app.media;

import androidx.annotation.NonNull;

import io.sentry.android.core.SentryLogcatAdapter;

public class TaggedLogger {
    // Levels: 0 verbose, 1 debug, 2 warn, 3 error
    public static int minLevel;

    public final String tag;

    public TaggedLogger(@NonNull String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        debug(message, null);
    }

    public void debug(String message, Throwable ex) {
        log(1, message, ex);
    }

    public void warn(String message) {
        warn(message, null);
    }

    public void warn(String message, Throwable ex) {
        log(2, message, ex);
    }

    public void error(String message) {
        error(message, null);
    }

    public void error(String message, Throwable ex) {
        log(3, message, ex);
    }

    public void verbose(String message) {
        verbose(message, null);
    }

    public void verbose(String message, Throwable ex) {
        log(0, message, ex);
    }

    // Only warnings and errors are forwarded
    public final void log(int level, String message, Throwable ex) {
        // Because minLevel is static, changing it affects every TaggedLogger at once; minLevel 3,
        // for example, lets only errors through.
        if (isLoggable(level)) {
            switch (level) {
                case 2:
                    // ex is null when the call came through a one-argument overload.
                    SentryLogcatAdapter.w(tag, message, ex);
                    break;
                case 3:
                    SentryLogcatAdapter.e(tag, message, ex);
                    break;
            }
        }
    }

    /**
     * A level passes when it is at or above minLevel; minLevel starts at 0, so by default every
     * level passes.
     */
    public final boolean isLoggable(int level) {
        return TaggedLogger.minLevel <= level;
    }
}
