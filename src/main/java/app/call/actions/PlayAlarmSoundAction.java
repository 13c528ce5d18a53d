package app.call.actions;

import renvolin.ApiCall;
import renvolin.Scheduler;
import renvolin.SyntheticArgMarker;

import app.usecase.SingleUseCase;

import ru.yandex.garvavo.core.managers.AlarmManager;

public class PlayAlarmSoundAction extends SingleUseCase {

    public final AlarmManager alarmManager;

    public PlayAlarmSoundAction(Scheduler subscribeOn,
                                Scheduler observeOn,
                                AlarmManager alarmManager) {
        super(subscribeOn, observeOn);

        this.alarmManager = alarmManager;
    }

    @Override
    public ApiCall create() {
        return ApiCall.create(this::emitAlarmSound)
                .doFinally(alarmManager::cancelAll)
                .onErrorResumeNext(ApiCall.empty());
    }

    public final void emitAlarmSound(SyntheticArgMarker emitter) throws Exception {
        emitter.onNext(alarmManager.isSoundEnabled()
                ? alarmManager.playSound(AlarmManager.Sound.Call)
                : alarmManager.startRepeating());
    }
}
