package app.auth.di;

import app.database.AuthValueMapper;
import app.auth.storage2.AuthDatabaseHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import repository.AuthTypeDao;

/**
 * Supplies AuthTypeDao via createUseCase, which builds an AuthTypeStorage from the gateway and the
 * AuthValueMapper. InteractorFactory consumes this same type, so changing it affects that chain
 * too.
 */
public final class UseCaseFactory implements Factory<AuthTypeDao> {
  public final LoginSdkModule module;

  public final Provider<AuthDatabaseHelper> gateway;

  public final Provider<AuthValueMapper> config;

  public UseCaseFactory(LoginSdkModule module, Provider<AuthDatabaseHelper> gateway,
      Provider<AuthValueMapper> config) {
    this.module = module;
    this.gateway = gateway;
    this.config = config;
  }

  public static UseCaseFactory create(LoginSdkModule module,
      Provider<AuthDatabaseHelper> gateway, Provider<AuthValueMapper> config) {
    return new UseCaseFactory(module, gateway, config);
  }

  public static AuthTypeDao provideUseCase(LoginSdkModule instance,
      AuthDatabaseHelper gateway, AuthValueMapper config) {
    return Preconditions.checkNotNullFromProvides(instance.createUseCase(gateway, config));
  }

  @Override
  public AuthTypeDao get() {
    return provideUseCase(module, gateway.get(), config.get());
  }
}
