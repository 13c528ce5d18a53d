/*
 * Alarm handle returned by startRepeating and playSound; it only keeps a reference to the manager
 * that created it.
 */
package app.valronix;

import ru.yandex.telemed.core.managers.AlarmManager;

public final class ManagerAlarmHandle implements AlarmManager.AlarmHandle {

    public final AndroidAlarmManager manager;

    public ManagerAlarmHandle(AndroidAlarmManager manager) {
        this.manager = manager;
    }
}
