/*
 * Starts the call alarm on subscription and stops every alarm when the stream ends. emitAlarmSound
 * plays the call sound, or starts the repeating alarm when sound is off, and emits that result.
 */
package app.call.actions;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.ObservableEmitter;

import app.usecase.SingleUseCase;

import ru.yandex.telemed.core.managers.AlarmManager;

public class PlayAlarmSoundAction extends SingleUseCase {

    public final AlarmManager alarmManager;

    public PlayAlarmSoundAction(Scheduler subscribeOn,
                                Scheduler observeOn,
                                AlarmManager alarmManager) {
        super(subscribeOn, observeOn);

        this.alarmManager = alarmManager;
    }

    @Override
    public Observable create() {
        // The emitter never completes, so the alarm runs until the subscriber disposes. doFinally
        // then calls cancelAll, and any error becomes an empty stream instead of reaching the
        // subscriber.
        return Observable.create(this::emitAlarmSound)
                .doFinally(alarmManager::cancelAll)
                .onErrorResumeNext(Observable.empty());
    }

    public final void emitAlarmSound(ObservableEmitter emitter) throws Exception {
        emitter.onNext(alarmManager.isSoundEnabled()
                ? alarmManager.playSound(AlarmManager.Sound.Call)
                : alarmManager.startRepeating());
    }
}
