/*
 * Builds an AccountFacade on each get() from a Context, an AccountApi and a Repository. Each comes
 * from its own provider at call time and is passed in that order to the static
 * FacadeModule.bindAccountFacade. The factory caches nothing, so two get() calls give whatever the
 * module method returns each time.
 */
package app.di6;

import account.AccountFacade;
import domain.Repository;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.yandex.med.network.implementation.api.AccountApi;

/**
 * Supplies AccountFacade from FacadeModule.bindAccountFacade, which is static, so no module instance is held.
 */
public final class AccountFacadeFactory implements Factory<AccountFacade> {
  public final Provider<Context> contextProvider;

  public final Provider<AccountApi> accountApiProvider;

  public final Provider<Repository> repositoryProvider;

  public AccountFacadeFactory(Provider<Context> contextProvider, Provider<AccountApi> accountApiProvider, Provider<Repository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.accountApiProvider = accountApiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountFacade get() {
    // The providers are called left to right, so the Context is resolved before the AccountApi and
    // the Repository.
    return bindAccountFacade(contextProvider.get(), accountApiProvider.get(), repositoryProvider.get());
  }

  public static AccountFacadeFactory create(Provider<Context> contextProvider, Provider<AccountApi> accountApiProvider, Provider<Repository> repositoryProvider) {
    return new AccountFacadeFactory(contextProvider, accountApiProvider, repositoryProvider);
  }

  public static AccountFacade bindAccountFacade(Context context, AccountApi accountApi, Repository repository) {
    // A null from FacadeModule becomes a NullPointerException here instead of being handed on.
    return Preconditions.checkNotNullFromProvides(FacadeModule.bindAccountFacade(context, accountApi, repository));
  }
}
