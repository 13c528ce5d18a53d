/*
 * Builds Crashlytics process-detail records for the app's own processes. findCurrentProcess lists
 * the running processes with the app's uid through getSameUidProcesses and picks the one with the
 * current pid. If none matches, it falls back to a record named by getCurrentProcessName. No state
 * is kept between calls.
 */
package app.process

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.ProcessDetails

object ProcessInfos {
    /**
     * Arguments left unset give pid 0, importance 0 and a non-default process.
     */
    fun buildProcessInfo(processName: String, pid: Int = 0, importance: Int = 0, isDefault: Boolean = false): ProcessDetails {
        return ProcessDetails.builder()
            .setProcessName(processName)
            .setPid(pid)
            .setImportance(importance)
            .setDefaultProcess(isDefault)
            .build()
    }

    /**
     * The fallback covers a missing ActivityManager or a list without this pid, and it marks the
     * record as non-default with importance 0.
     */
    fun findCurrentProcess(context: Context): ProcessDetails {
        val currentPid: Int = Process.myPid()
        return getSameUidProcesses(context).firstOrNull { it.pid == currentPid }
            ?: buildProcessInfo(getCurrentProcessName(), currentPid, 0, false)
    }

    /**
     * Null entries and other uids are skipped. A process counts as default when its name equals
     * the application's main process name from applicationInfo.
     */
    fun getSameUidProcesses(context: Context): List<ProcessDetails> {
        val uid: Int = context.applicationInfo.uid
        val currentProcessName: String = context.applicationInfo.processName
        val runningAppProcesses: List<ActivityManager.RunningAppProcessInfo?> = (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.runningAppProcesses ?: listOf()
        return runningAppProcesses
            .filterNotNull()
            .filter { it.uid == uid }
            .map { runningAppProcess ->
                ProcessDetails.builder()
                    .setProcessName(runningAppProcess.processName)
                    .setPid(runningAppProcess.pid)
                    .setImportance(runningAppProcess.importance)
                    .setDefaultProcess(runningAppProcess.processName == currentProcessName)
                    .build()
            }
    }

    fun getCurrentProcessName(): String {
        // API 33 and above use Process.myProcessName, API 28 to 32 use Application.getProcessName,
        // and older versions get an empty name.
        val currentProcessName: String = if (Build.VERSION.SDK_INT >= 33) {
            Process.myProcessName()
        } else if (Build.VERSION.SDK_INT >= 28) {
            Application.getProcessName() ?: ""
        } else ""
        return currentProcessName
    }

    /**
     * Same as buildProcessInfo, with the default flag always false.
     */
    fun createProcessInfo(processName: String, pid: Int, importance: Int): ProcessDetails =
        buildProcessInfo(processName, pid, importance, false)
}
