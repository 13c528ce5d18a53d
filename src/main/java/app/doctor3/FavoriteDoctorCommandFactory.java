/*
 * Dagger factory for FavoriteDoctorCommand. Each get call reads the two schedulers and the
 * favorites API from their providers and builds a fresh command through newInstance.
 */
package app.doctor3;

import io.reactivex.Scheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

import garvavo.repository.FavoriteDoctorsApi;

public final class FavoriteDoctorCommandFactory implements Factory<FavoriteDoctorCommand> {
   /**
    * Both scheduler providers share one type, so swapping them in the constructor compiles yet
    * passes each scheduler to the other parameter.
    */
   private final Provider<Scheduler> subscribeSchedulerProvider;
   private final Provider<Scheduler> observeSchedulerProvider;
   private final Provider<FavoriteDoctorsApi> favoriteDoctorApiProvider;

   public FavoriteDoctorCommandFactory(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<FavoriteDoctorsApi> favoriteDoctorApiProvider) {
      this.subscribeSchedulerProvider = subscribeSchedulerProvider;
      this.observeSchedulerProvider = observeSchedulerProvider;
      this.favoriteDoctorApiProvider = favoriteDoctorApiProvider;
   }

   /**
    * Static path for building a command from ready dependencies without providers.
    */
   public static FavoriteDoctorCommand newInstance(Scheduler subscribeScheduler, Scheduler observeScheduler, FavoriteDoctorsApi favoriteDoctorApi) {
      return new FavoriteDoctorCommand(subscribeScheduler, observeScheduler, favoriteDoctorApi);
   }

   @Override
   public FavoriteDoctorCommand get() {
      return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), favoriteDoctorApiProvider.get());
   }
}
