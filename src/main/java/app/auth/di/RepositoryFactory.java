package app.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import qf.ContactStore;
import repository.AccountDao;

/**
 * Supplies ContactStore via createRepository, which wraps the AccountDao in a
 * SelectedItemStore. Each get() builds a new wrapper around whatever the interactor provider
 * returns.
 */
public final class RepositoryFactory implements Factory<ContactStore> {
  public final LoginSdkModule module;

  public final Provider<AccountDao> interactor;

  public RepositoryFactory(LoginSdkModule module, Provider<AccountDao> interactor) {
    this.module = module;
    this.interactor = interactor;
  }

  public static RepositoryFactory create(LoginSdkModule module,
      Provider<AccountDao> interactor) {
    return new RepositoryFactory(module, interactor);
  }

  public static ContactStore provideRepository(LoginSdkModule instance,
      AccountDao interactor) {
    return Preconditions.checkNotNullFromProvides(instance.createRepository(interactor));
  }

  @Override
  public ContactStore get() {
    return provideRepository(module, interactor.get());
  }
}
