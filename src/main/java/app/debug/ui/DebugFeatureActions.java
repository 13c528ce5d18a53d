/*
 * Actions a debug screen can request: clearing cache, restarting, showing HTTP logs and sending
 * log files.
 */
package app.debug.ui;

import java.io.File;
import java.util.List;

public interface DebugFeatureActions
{
    void clearCache();

    void restartApp();

    void showHttpLogs();

    void sendLogFiles(String subject, List<File> files);
}
