package app.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import tokens.LocalTokenStore;
import authdata.AuthLocalSource;

/**
 * Supplies LocalTokenStore via createRepository, which wraps the AuthLocalSource in a
 * SelectedItemStore. Each get() builds a new wrapper around whatever the interactor provider
 * returns.
 */
public final class RepositoryFactory implements Factory<LocalTokenStore> {
  public final LoginSdkModule module;

  public final Provider<AuthLocalSource> interactor;

  public RepositoryFactory(LoginSdkModule module, Provider<AuthLocalSource> interactor) {
    this.module = module;
    this.interactor = interactor;
  }

  public static RepositoryFactory create(LoginSdkModule module,
      Provider<AuthLocalSource> interactor) {
    return new RepositoryFactory(module, interactor);
  }

  public static LocalTokenStore provideRepository(LoginSdkModule instance,
      AuthLocalSource interactor) {
    return Preconditions.checkNotNullFromProvides(instance.createRepository(interactor));
  }

  @Override
  public LocalTokenStore get() {
    return provideRepository(module, interactor.get());
  }
}
