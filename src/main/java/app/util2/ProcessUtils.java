/*
 * Tells whether the calling code runs in the app's main process, whose name equals the package
 * name. It first looks up the current pid among ActivityManager's running processes. If that gives
 * no answer, it reads the process name from the /proc cmdline file for the pid.
 */
package app.util2;

import android.app.ActivityManager;
import android.content.Context;

import io.sentry.instrumentation.file.SentryFileInputStream;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class ProcessUtils {

    public static boolean isMainProcess(Context context) {
        String processName = context.getPackageName();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am != null ?
                am.getRunningAppProcesses() :
                null;
        // When the pid is found, its process name decides the answer at once. The file fallback
        // below runs only when the list is null or does not contain this pid.
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (android.os.Process.myPid() == info.pid) {
                    return processName.equals(info.processName);
                }
            }
        }
        try {
            int ch;
            BufferedReader reader = null;
            try {
                String cmdlinePath = "/proc/" + android.os.Process.myPid() + "/cmdline";
                // The stream is wrapped with Sentry's file I/O instrumentation; the bytes read
                // from the file are the same.
                reader = new BufferedReader(new InputStreamReader(
                        SentryFileInputStream.Factory.create(new FileInputStream(cmdlinePath), cmdlinePath),
                        StandardCharsets.UTF_8));
                StringBuilder processNameProcess = new StringBuilder();
                // cmdline holds the process name followed by a NUL byte and any arguments, so
                // reading stops at the first 0 or at end of file (-1). A secondary process named
                // like pkg:remote then differs from the package name and gives false.
                while ((ch = reader.read()) > 0) {
                    processNameProcess.append((char) ch);
                }
                return processName.equals(processNameProcess.toString());
            } finally {
                if (reader != null) {
                    reader.close();
                }
            }
        } catch (IOException e) {
            // Failing to open or read the file counts as not being the main process.
            return false;
        }
    }
}
