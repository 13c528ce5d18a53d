/*
 * Supplies DoctorInfoRouter by resolving a GarvavoMapper on each get() and passing it to
 * createDoctorInfoRouter on the AppComponent held in the field named module.
 */
package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.yandex.med.implementation.mappers.GarvavoMapper;
import ru.yandex.med.ui.doctorinfo.DoctorInfoRouter;

public final class DoctorInfoRouterFactory implements Factory<DoctorInfoRouter> {
  public final AppComponent module;

  /**
   * Resolved per call, so the router receives whatever mapper the graph provides at that moment.
   */
  public final Provider<GarvavoMapper> garvavoMapperProvider;

  public DoctorInfoRouterFactory(AppComponent module, Provider<GarvavoMapper> garvavoMapperProvider) {
    this.module = module;
    this.garvavoMapperProvider = garvavoMapperProvider;
  }

  @Override
  public DoctorInfoRouter get() {
    return createDoctorInfoRouter(module, garvavoMapperProvider.get());
  }

  public static DoctorInfoRouterFactory create(AppComponent module, Provider<GarvavoMapper> garvavoMapperProvider) {
    return new DoctorInfoRouterFactory(module, garvavoMapperProvider);
  }

  public static DoctorInfoRouter createDoctorInfoRouter(AppComponent instance, GarvavoMapper garvavoMapper) {
    // Throws NullPointerException if the component returns null.
    return Preconditions.checkNotNullFromProvides(instance.createDoctorInfoRouter(garvavoMapper));
  }
}
