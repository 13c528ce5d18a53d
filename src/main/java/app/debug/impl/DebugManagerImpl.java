/*
 * Keeps debug settings in PrefsStorage under two boolean keys and reads a text file into one
 * string. The debug-mode key is read through an in-memory cache that setEnabled fills, while the
 * SSL key is read and written directly through preferences.
 */
package app.debug.impl;

import app.preferences.FlagStore;
import app.preferences.SettingsStore;

import app.log.Logger2;
import app.log.Logs;

import io.sentry.instrumentation.file.SentryFileReader;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;

import prefs.PrefsStorage;

public class DebugManagerImpl implements SettingsStore
{
    public static final Logger2 log = Logs.createLogger("DebugManagerImpl");
    public final PrefsStorage preferences;
    /**
     * Null until setEnabled first runs; after that isActive returns it without reading
     * preferences.
     */
    public Boolean debugModeCache;

    public DebugManagerImpl(PrefsStorage preferencesManager)
    {
        this.preferences = preferencesManager;
    }

    @Override
    public String getFileKey(File selectedFile)
    {
        BufferedReader reader = null;
        StringBuilder file = new StringBuilder();
        SentryFileReader fileReader = null;

        // Reads line by line and ends each line with a newline; on any failure it logs a warning
        // and returns whatever was read so far, possibly empty.
        try {
            fileReader = new SentryFileReader(selectedFile);
            reader = new BufferedReader(fileReader);
            String line;
            while ((line = reader.readLine()) != null) {
                file.append(line).append("\n");
            }
        } catch (Throwable e) {
            log.warn("Error occurred during log reading", e);
        } finally {
            // The buffered reader is closed before the file reader beneath it; closeQuietly skips
            // either one left null by an early failure.
            closeQuietly(reader);
            closeQuietly(fileReader);
        }

        return file.toString();
    }

    @Override
    public FlagStore getFlagStore()
    {
        // A new wrapper is made on each call, all sharing the same preferences.
        return new PreferencesFlagStorage(preferences);
    }

    @Override
    public boolean isEnabled()
    {
        return preferences.getBoolean("is_ignore_ssl_errors", false);
    }

    @Override
    public boolean isActive()
    {
        Boolean bool = debugModeCache;
        return bool != null ? bool : preferences.getBoolean("is_debug_mode", false);
    }

    @Override
    public void setEnabled(boolean enabled)
    {
        debugModeCache = enabled;
        preferences.putBoolean("is_debug_mode", enabled);
    }

    @Override
    public void setActive(boolean active)
    {
        preferences.putBoolean("is_ignore_ssl_errors", active);
    }

    public final void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable e) {
                log.warn("Error occurred during closing", e);
            }
        }
    }
}
