package app.auth.di;

import app.auth.storage2.AuthStorage;
import app.database.AuthFlowStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import authdata.AuthLocalSource;
import authdata.AuthTypeDao;

/**
 * Supplies AuthLocalSource through LoginSdkModule.createInteractor. That method builds an
 * AuthDataStorage from the gateway, the AuthTypeDao and the AuthFlowStore.
 */
public final class InteractorFactory implements Factory<AuthLocalSource> {
  public final LoginSdkModule module;

  public final Provider<AuthStorage> gateway;

  public final Provider<AuthTypeDao> useCase;

  public final Provider<AuthFlowStore> config;

  public InteractorFactory(LoginSdkModule module, Provider<AuthStorage> gateway,
      Provider<AuthTypeDao> useCase, Provider<AuthFlowStore> config) {
    this.module = module;
    this.gateway = gateway;
    this.useCase = useCase;
    this.config = config;
  }

  public static InteractorFactory create(LoginSdkModule module,
      Provider<AuthStorage> gateway, Provider<AuthTypeDao> useCase,
      Provider<AuthFlowStore> config) {
    return new InteractorFactory(module, gateway, useCase, config);
  }

  public static AuthLocalSource provideInteractor(LoginSdkModule instance,
      AuthStorage gateway, AuthTypeDao useCase, AuthFlowStore config) {
    return Preconditions.checkNotNullFromProvides(instance.createInteractor(gateway, useCase, config));
  }

  /**
   * Each call resolves all three providers and builds a new AuthDataStorage from whatever they
   * return at that moment.
   */
  @Override
  public AuthLocalSource get() {
    return provideInteractor(module, gateway.get(), useCase.get(), config.get());
  }
}
