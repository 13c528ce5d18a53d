package app.di6;

import app.data.dao.GarvavoClinicDao;
import app.di7.AppComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies GarvavoClinicDao from ClientModule3. The app.di7 AppComponent is resolved through the
 * provider on each get(), and a null DAO throws NullPointerException.
 */
public final class ProfileSyncFactory implements Factory<GarvavoClinicDao> {
  public final ClientModule3 module;

  public final Provider<AppComponent> provider;

  public ProfileSyncFactory(ClientModule3 module, Provider<AppComponent> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public GarvavoClinicDao get() {
    return provideProfileSync(module, provider.get());
  }

  public static ProfileSyncFactory create(ClientModule3 module, Provider<AppComponent> provider) {
    return new ProfileSyncFactory(module, provider);
  }

  public static GarvavoClinicDao provideProfileSync(ClientModule3 instance, AppComponent provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideGarvavoClinicDao(provider));
  }
}
