/*
 * Raises the doctor-entered alert. Subscribing to the stream from create runs notifyDoctorEntered,
 * which starts the repeating alarm and vibration, adds sound in the daytime, and then emits true.
 * Disposing the subscription calls alarmManager.cancelAll. Errors inside the create block end the
 * stream quietly, and an optional timeout ends it with an error.
 */
package ru.yandex.telemed.core.interactor;

import io.reactivex.Observable;
import io.reactivex.Emitter;
import io.reactivex.Scheduler;

import app.usecase.ParamSingleUseCase;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import ru.yandex.telemed.core.managers.AlarmManager;

public class DoctorEnteredInteractor extends ParamSingleUseCase<Boolean, Integer> {

    public final AlarmManager alarmManager;

    public DoctorEnteredInteractor(Scheduler scheduler,
                                   Scheduler resultScheduler,
                                   AlarmManager alarmManager) {
        super(scheduler, resultScheduler);
        this.alarmManager = alarmManager;
    }

    public final boolean isDaytime() {
        int currentHour = Calendar.getInstance()
                .get(Calendar.HOUR_OF_DAY);
        // HOUR_OF_DAY runs from 0 to 23 in the default time zone, so only hours 9 through 21 count
        // as daytime. At 8:59 the hour is 8, which is night; at 21:59 it is 21, which is day; at
        // 22:00 it is night again.
        return currentHour > 8 && currentHour < 22;
    }

    @Override
    public Observable<Boolean> create(Integer timeoutSeconds) {
        Observable<Boolean> result = Observable.<Boolean>create(emitter -> {
            notifyDoctorEntered(emitter);
        }).doOnDispose(alarmManager::cancelAll)
                .onErrorResumeNext(Observable.empty());
        // The stream emits one true and never completes, so timeout fires timeoutSeconds after
        // that item and disposes upstream, which runs cancelAll. With null or a value of 0 or
        // less, the alarms keep running until the subscriber disposes.
        if (timeoutSeconds != null && timeoutSeconds > 0) {
            result = result.timeout(timeoutSeconds, TimeUnit.SECONDS);
        }
        return result;
    }

    // The sound is played only in the daytime; repeating and vibration always start.
    public final void notifyDoctorEntered(Emitter<Boolean> emitter) throws Exception {
        if (isDaytime()) {
            alarmManager.playSound(AlarmManager.Sound.DoctorEntered);
        }
        alarmManager.startRepeating();
        alarmManager.startVibration();
        // True is emitted only after all three alarm calls have returned.
        emitter.onNext(true);
    }
}
