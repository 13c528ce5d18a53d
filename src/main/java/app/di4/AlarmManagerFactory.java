/*
 * Dagger factory that builds an AlarmManager by asking AlarmModule.createAlarmManager for one,
 * feeding it two Scheduler instances and an ErrorConsumerFactory pulled from providers at call
 * time. create only stores the module and the providers; no dependency is resolved until get runs.
 * Each get call resolves all three providers and invokes the module method again, so this class
 * caches nothing itself.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import error.ErrorConsumerFactory;
import javax.inject.Provider;
import ru.yandex.telemed.core.managers.AlarmManager;
import io.reactivex.Scheduler;

public final class AlarmManagerFactory implements Factory<AlarmManager> {
  public final AlarmModule module;

  public final Provider<Scheduler> firstTimerProvider;

  public final Provider<Scheduler> secondTimerProvider;

  public final Provider<ErrorConsumerFactory> preferencesProvider;

  public AlarmManagerFactory(AlarmModule module, Provider<Scheduler> firstTimerProvider,
      Provider<Scheduler> secondTimerProvider, Provider<ErrorConsumerFactory> preferencesProvider) {
    this.module = module;
    this.firstTimerProvider = firstTimerProvider;
    this.secondTimerProvider = secondTimerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static AlarmManagerFactory create(AlarmModule module,
      Provider<Scheduler> firstTimerProvider, Provider<Scheduler> secondTimerProvider,
      Provider<ErrorConsumerFactory> preferencesProvider) {
    return new AlarmManagerFactory(module, firstTimerProvider, secondTimerProvider, preferencesProvider);
  }

  public static AlarmManager provideAlarmManager(AlarmModule instance, Scheduler firstTimer,
      Scheduler secondTimer, ErrorConsumerFactory errorHandler) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get never see a null AlarmManager.
    return Preconditions.checkNotNullFromProvides(instance.createAlarmManager(firstTimer, secondTimer, errorHandler));
  }

  @Override
  public AlarmManager get() {
    // Provider order matters: the first Scheduler provider feeds firstTimer and the second feeds
    // secondTimer, and because both have the same type, swapping them in create would swap the
    // timers without any error.
    return provideAlarmManager(module, firstTimerProvider.get(), secondTimerProvider.get(), preferencesProvider.get());
  }
}
