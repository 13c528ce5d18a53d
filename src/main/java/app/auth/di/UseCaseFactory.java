package app.auth.di;

import app.database.AuthSessionStore;
import app.auth.storage2.AuthStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import authdata.AuthTypeDao;

/**
 * Supplies AuthTypeDao via createUseCase, which builds an AuthTypeStorage from the gateway and the
 * AuthSessionStore. InteractorFactory consumes this same type, so changing it affects that chain
 * too.
 */
public final class UseCaseFactory implements Factory<AuthTypeDao> {
  public final LoginSdkModule module;

  public final Provider<AuthStorage> gateway;

  public final Provider<AuthSessionStore> config;

  public UseCaseFactory(LoginSdkModule module, Provider<AuthStorage> gateway,
      Provider<AuthSessionStore> config) {
    this.module = module;
    this.gateway = gateway;
    this.config = config;
  }

  public static UseCaseFactory create(LoginSdkModule module,
      Provider<AuthStorage> gateway, Provider<AuthSessionStore> config) {
    return new UseCaseFactory(module, gateway, config);
  }

  public static AuthTypeDao provideUseCase(LoginSdkModule instance,
      AuthStorage gateway, AuthSessionStore config) {
    return Preconditions.checkNotNullFromProvides(instance.createUseCase(gateway, config));
  }

  @Override
  public AuthTypeDao get() {
    return provideUseCase(module, gateway.get(), config.get());
  }
}
