/*
 * Dagger factory whose get() resolves the gateway, type-DAO and table-mapper providers on each
 * call and passes them to the static provideInteractor. That method forwards to the module and
 * rejects a null result with NullPointerException. The static method lets callers that already
 * hold all three instances bypass the providers.
 */
package app.auth.di;

import app.auth.storage2.AuthDatabaseHelper;
import app.database.AccountTableMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import repository.AccountDao;
import repository.AuthTypeDao;

/**
 * Supplies AccountDao through LoginSdkModule.createInteractor. That method builds an
 * AuthDataStorage from the gateway, the AuthTypeDao and the AccountTableMapper.
 */
public final class InteractorFactory implements Factory<AccountDao> {
  public final LoginSdkModule module;

  /**
   * The AuthDatabaseHelper that the built AuthDataStorage reads from. It is resolved first in
   * get().
   */
  public final Provider<AuthDatabaseHelper> gateway;

  /**
   * Despite its name, this supplies an AuthTypeDao, the same type that UseCaseFactory produces.
   */
  public final Provider<AuthTypeDao> useCase;

  /**
   * Despite its name, this supplies the AccountTableMapper, which is passed as the third argument.
   */
  public final Provider<AccountTableMapper> config;

  public InteractorFactory(LoginSdkModule module, Provider<AuthDatabaseHelper> gateway,
      Provider<AuthTypeDao> useCase, Provider<AccountTableMapper> config) {
    this.module = module;
    this.gateway = gateway;
    this.useCase = useCase;
    this.config = config;
  }

  public static InteractorFactory create(LoginSdkModule module,
      Provider<AuthDatabaseHelper> gateway, Provider<AuthTypeDao> useCase,
      Provider<AccountTableMapper> config) {
    return new InteractorFactory(module, gateway, useCase, config);
  }

  public static AccountDao provideInteractor(LoginSdkModule instance,
      AuthDatabaseHelper gateway, AuthTypeDao useCase, AccountTableMapper config) {
    return Preconditions.checkNotNullFromProvides(instance.createInteractor(gateway, useCase, config));
  }

  @Override
  public AccountDao get() {
    // Resolves the providers in the order gateway, useCase, config on each call, so a new
    // AccountDao is built every time.
    return provideInteractor(module, gateway.get(), useCase.get(), config.get());
  }
}
