/*
 * Dagger factory for PlayAlarmSoundAction holding providers for two schedulers and the alarm
 * manager. get() reads each provider once and builds a new action through newInstance; create and
 * the constructor only store the providers.
 */
package app.call.actions;

import io.reactivex.Scheduler;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.yandex.telemed.core.managers.AlarmManager;

public final class PlayAlarmSoundActionFactory implements Factory<PlayAlarmSoundAction> {

  private final Provider<Scheduler> subscribeOnProvider;
  private final Provider<Scheduler> observeOnProvider;
  private final Provider<AlarmManager> managerProvider;

  /**
   * Both scheduler providers share one type, so their order decides which scheduler the action
   * subscribes on and which it observes on.
   */
  public PlayAlarmSoundActionFactory(Provider<Scheduler> subscribeOnProvider, Provider<Scheduler> observeOnProvider, Provider<AlarmManager> managerProvider) {
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public PlayAlarmSoundAction get() {
    return newInstance(subscribeOnProvider.get(), observeOnProvider.get(), managerProvider.get());
  }

  public static PlayAlarmSoundActionFactory create(Provider<Scheduler> subscribeOnProvider, Provider<Scheduler> observeOnProvider, Provider<AlarmManager> managerProvider) {
    return new PlayAlarmSoundActionFactory(subscribeOnProvider, observeOnProvider, managerProvider);
  }

  public static PlayAlarmSoundAction newInstance(Scheduler subscribeOn, Scheduler observeOn, AlarmManager manager) {
    return new PlayAlarmSoundAction(subscribeOn, observeOn, manager);
  }
}
