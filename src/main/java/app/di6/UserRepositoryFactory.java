/*
 * ErrorReporterFactory takes the same GarvavoSessionDao type to build a LogoutFacade. The
 * constructor and create() only store the module and the provider.
 * ClientModule3.provideGarvavoSessionDao runs on each get() with the component resolved at that
 * moment.
 */
package app.di6;

import app.data.dao.GarvavoSessionDao;
import app.di7.AppComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies GarvavoSessionDao from ClientModule3. The app.di7 AppComponent is resolved through the
 * provider on each get(), and a null DAO throws NullPointerException.
 */
public final class UserRepositoryFactory implements Factory<GarvavoSessionDao> {
  public final ClientModule3 module;

  public final Provider<AppComponent> provider;

  public UserRepositoryFactory(ClientModule3 module, Provider<AppComponent> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public GarvavoSessionDao get() {
    return provideUserRepository(module, provider.get());
  }

  public static UserRepositoryFactory create(ClientModule3 module,
      Provider<AppComponent> provider) {
    return new UserRepositoryFactory(module, provider);
  }

  public static GarvavoSessionDao provideUserRepository(ClientModule3 instance,
      AppComponent provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideGarvavoSessionDao(provider));
  }
}
