package ru.yandex.telemed.core.interactor;

import io.reactivex.Scheduler;

import dagger.internal.Factory;

import ru.yandex.telemed.core.managers.AlarmManager;

public final class DoctorEnteredInteractorFactory implements Factory<DoctorEnteredInteractor> {
  /**
   * Builds a new interactor on each call and keeps no instance.
   */
  public static DoctorEnteredInteractor newInstance(Scheduler scheduler,
      Scheduler resultScheduler, AlarmManager alarmManager) {
    return new DoctorEnteredInteractor(scheduler, resultScheduler, alarmManager);
  }
}
