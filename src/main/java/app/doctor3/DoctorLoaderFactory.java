/*
 * Dagger factory for DoctorLoader. Each get call pulls both schedulers and the repository from
 * their providers and builds a new loader through newInstance.
 */
package app.doctor3;

import io.reactivex.Scheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

import garvavo.repository.GarvavoBasicApi;

public final class DoctorLoaderFactory implements Factory<DoctorLoader> {
   /**
    * Both scheduler providers have the same type, so swapping them in the constructor still
    * compiles, yet hands each scheduler to the other DoctorLoader parameter.
    */
   private final Provider<Scheduler> subscribeSchedulerProvider;
   private final Provider<Scheduler> observeSchedulerProvider;
   private final Provider<GarvavoBasicApi> doctorRepositoryProvider;

   public DoctorLoaderFactory(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<GarvavoBasicApi> doctorRepositoryProvider) {
      this.subscribeSchedulerProvider = subscribeSchedulerProvider;
      this.observeSchedulerProvider = observeSchedulerProvider;
      this.doctorRepositoryProvider = doctorRepositoryProvider;
   }

   public static DoctorLoader newInstance(Scheduler subscribeScheduler, Scheduler observeScheduler, GarvavoBasicApi doctorRepository) {
      return new DoctorLoader(subscribeScheduler, observeScheduler, doctorRepository);
   }

   @Override
   public DoctorLoader get() {
      return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), doctorRepositoryProvider.get());
   }
}
