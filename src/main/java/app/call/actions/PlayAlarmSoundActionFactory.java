package app.call.actions;

import io.reactivex.Scheduler;

import dagger.internal.Factory;

import ru.yandex.telemed.core.managers.AlarmManager;

public final class PlayAlarmSoundActionFactory implements Factory<PlayAlarmSoundAction> {

  @Override
  public PlayAlarmSoundAction get() {
    // This factory holds no providers; instances are built through newInstance.
    throw new UnsupportedOperationException();
  }

  public static PlayAlarmSoundAction newInstance(Scheduler subscribeOn, Scheduler observeOn, AlarmManager manager) {
    return new PlayAlarmSoundAction(subscribeOn, observeOn, manager);
  }
}
