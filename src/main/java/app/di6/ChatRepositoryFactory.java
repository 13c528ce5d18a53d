/*
 * Forwards to AppComponent.createGarvavoSessionRouter with the mapper fetched from the provider.
 * checkNotNullFromProvides turns a null router into a NullPointerException. The constructor and
 * create() only store their arguments, so nothing is resolved until get() runs.
 */
package app.di6;

import app.doctor.DoctorMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import garvavo.session.ui.GarvavoRouter;

/**
 * Supplies GarvavoRouter from this package's AppComponent, passing an app.doctor.DoctorMapper
 * resolved on each get(). This is not the mappers-package DoctorMapper.
 */
public final class ChatRepositoryFactory implements Factory<GarvavoRouter> {
  public final AppComponent module;

  public final Provider<DoctorMapper> provider;

  public ChatRepositoryFactory(AppComponent module, Provider<DoctorMapper> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public GarvavoRouter get() {
    return provideChatRepository(module, provider.get());
  }

  public static ChatRepositoryFactory create(AppComponent module,
      Provider<DoctorMapper> provider) {
    return new ChatRepositoryFactory(module, provider);
  }

  public static GarvavoRouter provideChatRepository(AppComponent instance, DoctorMapper provider) {
    return Preconditions.checkNotNullFromProvides(instance.createGarvavoSessionRouter(provider));
  }
}
