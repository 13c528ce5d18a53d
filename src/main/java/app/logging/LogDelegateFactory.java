/*
 * Creates the two log sinks: a new Android logcat delegate, and a file delegate bound to the given
 * context and debug flag.
 */
package app.logging;

import android.content.Context;

import androidx.annotation.NonNull;

import app.log.LogSink;

public final class LogDelegateFactory {
    @NonNull
    public LogSink createAndroidDelegate() {
        return new AndroidLogDelegate();
    }

    @NonNull
    public FileLogDelegate createFileDelegate(Context context, boolean debugEnabled) {
        return new FileLogDelegate(context, debugEnabled);
    }
}
