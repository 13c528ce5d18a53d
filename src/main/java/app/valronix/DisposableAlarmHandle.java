/*
 * Wraps the blink subscription from startVibration. Disposing it stops the blinking and restores
 * the earlier brightness.
 */
package app.valronix;

import io.reactivex.disposables.Disposable;

import ru.yandex.telemed.core.managers.AlarmManager;

public final class DisposableAlarmHandle implements AlarmManager.AlarmHandle {

    public final Disposable disposable;

    public DisposableAlarmHandle(Disposable disposable) {
        this.disposable = disposable;
    }
}
