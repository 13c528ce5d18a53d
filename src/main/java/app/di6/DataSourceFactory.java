package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import garvavo.repository.FavoriteDoctorsApi;

/**
 * Supplies FavoriteDoctorsApi, which ClientModule reads from getRepository() on the GarvavoSdk
 * singleton. Each get() reads it again.
 */
public final class DataSourceFactory implements Factory<FavoriteDoctorsApi> {
  public final ClientModule module;

  public DataSourceFactory(ClientModule module) {
    this.module = module;
  }

  public static DataSourceFactory create(ClientModule module) {
    return new DataSourceFactory(module);
  }

  public static FavoriteDoctorsApi provide(ClientModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataSource());
  }

  @Override
  public FavoriteDoctorsApi get() {
    return provide(module);
  }
}
