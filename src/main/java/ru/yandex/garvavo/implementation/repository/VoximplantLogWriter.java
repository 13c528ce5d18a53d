/*
 * Copies the Voximplant SDK's log into a per-session file in the app's files directory, and
 * deletes that file when the chat subscription closes. subscribe must come first: it picks the
 * file and registers this object as the SDK's log listener. Until then onLogMessage has no file
 * and writes nothing. closeQuietly reports a failing close to Sentry's logcat adapter instead of
 * throwing it.
 */
package ru.yandex.garvavo.implementation.repository;

import android.content.Context;

import com.voximplant.sdk.Voximplant;
import com.voximplant.sdk.client.ILogListener;
import com.voximplant.sdk.client.LogLevel;

import io.sentry.android.core.SentryLogcatAdapter;
import io.sentry.instrumentation.file.SentryFileWriter;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;

import garvavo.repository.ChatSubscription;

import app.log.LogSink;

import media.DateTimeUtils;

import ru.yandex.garvavo.core.entity.Chat;

public class VoximplantLogWriter implements ILogListener, ChatSubscription {

    public static final String TAG = "ru.yandex.garvavo.implementation.repository.t0";

    public final Context context;

    public final LogSink sink;

    public File logFile;

    public VoximplantLogWriter(
            Context context,
            LogSink sink
    ) {
        this.context = context;
        this.sink = sink;
    }

    @Override
    public void subscribe(Chat chat) {
        String sessionId = chat.getSession().getId();
        // For session id "abc" the file is "<files dir>/abc.log", so each session writes to and
        // deletes only its own file.
        logFile = new File(context.getFilesDir(), sessionId + ".log");
        logFile.getAbsolutePath();
        Voximplant.setLogListener(this);
    }

    public final void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                SentryLogcatAdapter.e(TAG, "close: ", e);
            }
        }
    }

    @Override
    public void close() {
        // Unregistering before the delete stops later SDK lines from reaching onLogMessage, whose
        // append-mode writer would create the file again.
        Voximplant.setLogListener(null);
        if (logFile != null && logFile.exists()) {
            logFile.delete();
            logFile.getAbsolutePath();
        }
    }

    /**
     * synchronized keeps lines from concurrent SDK callbacks from interleaving. Each call reopens
     * the file in append mode and closes it again, so no handle stays open between lines.
     */
    @Override
    public synchronized void onLogMessage(LogLevel level, String message) {
        BufferedWriter writer = null;
        SentryFileWriter fos = null;
        try {
            if (logFile != null) {
                fos = new SentryFileWriter(logFile, true);
                writer = new BufferedWriter(fos);
                writer.write(String.format("%s %s %s\n", DateTimeUtils.formatCurrentTime(), level, message));
            }
        } catch (Exception e) {
            // A failed write only drops this log line
        } finally {
            closeQuietly(writer);
            closeQuietly(fos);
        }
    }
}
