/*
 * Dagger factory that yields an AppointmentsProvider by resolving an AppointmentApi and an
 * AppointmentMapper from their providers and handing both to NetworkModule2.appointmentRepository.
 * The static provide method holds that call, so a generated component can use it directly with
 * ready values, while get() feeds it the provider lookups.
 */
package app.di.network;

import app.garvavo.api.AppointmentsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import network.mapper.AppointmentMapper;

import ru.yandex.med.network.implementation.api.AppointmentApi;

public final class AppointmentRepositoryFactory implements Factory<AppointmentsProvider> {
  public final NetworkModule2 module;

  public final Provider<AppointmentApi> apiProvider;

  public final Provider<AppointmentMapper> sessionProvider;

  public AppointmentRepositoryFactory(NetworkModule2 module,
      Provider<AppointmentApi> apiProvider, Provider<AppointmentMapper> sessionProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.sessionProvider = sessionProvider;
  }

  public static AppointmentRepositoryFactory create(
      NetworkModule2 module,
      Provider<AppointmentApi> apiProvider,
      Provider<AppointmentMapper> sessionProvider) {
    return new AppointmentRepositoryFactory(module, apiProvider, sessionProvider);
  }

  public static AppointmentsProvider provide(NetworkModule2 module,
      AppointmentApi apiProvider, AppointmentMapper sessionProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.appointmentRepository(apiProvider, sessionProvider));
  }

  @Override
  public AppointmentsProvider get() {
    // Both providers are queried on every call and nothing is kept, so each get() yields a new
    // AppointmentRepositoryImpl from the module.
    return provide(module, apiProvider.get(), sessionProvider.get());
  }
}
