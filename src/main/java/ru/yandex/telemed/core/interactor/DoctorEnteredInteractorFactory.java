/*
 * Builds DoctorEnteredInteractor instances for dependency injection. The get method reads every
 * provider again on each call, so each call yields a new interactor. The static newInstance builds
 * one from values already in hand, without providers.
 */
package ru.yandex.telemed.core.interactor;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import dagger.internal.Factory;

import ru.yandex.telemed.core.managers.AlarmManager;

public final class DoctorEnteredInteractorFactory implements Factory<DoctorEnteredInteractor> {
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<Scheduler> resultSchedulerProvider;
    private final Provider<AlarmManager> alarmManagerProvider;

    /**
     * Both scheduler providers share the type Provider<Scheduler>, so they are matched by position
     * only. Swapping the first two arguments still compiles, but the interactor then gets each
     * scheduler in the other's role.
     */
    public DoctorEnteredInteractorFactory(Provider<Scheduler> schedulerProvider, Provider<Scheduler> resultSchedulerProvider, Provider<AlarmManager> alarmManagerProvider) {
        this.schedulerProvider = schedulerProvider;
        this.resultSchedulerProvider = resultSchedulerProvider;
        this.alarmManagerProvider = alarmManagerProvider;
    }

    @Override
    public DoctorEnteredInteractor get() {
        return newInstance(schedulerProvider.get(), resultSchedulerProvider.get(), alarmManagerProvider.get());
    }

  public static DoctorEnteredInteractor newInstance(Scheduler scheduler,
      Scheduler resultScheduler, AlarmManager alarmManager) {
    return new DoctorEnteredInteractor(scheduler, resultScheduler, alarmManager);
  }
}
