/*
 * Supplies AuthDataSource by resolving three inputs on each get() and passing them, with the held
 * ClientModule, to createSession. patientRepositoryProvider yields a PhotoStatusSource,
 * accountRepositoryProvider a Repository and loggerProviderProvider a StringResolver, and
 * createSession takes them in that order.
 */
package app.di6;

import domain.Repository;
import app.navigation2.AuthDataSource;
import app.prescription.PhotoStatusSource;
import app.text.StringResolver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthDataSourceFactory implements Factory<AuthDataSource> {
  public final ClientModule module;

  /**
   * Yields a PhotoStatusSource, the first argument to createSession.
   */
  public final Provider<PhotoStatusSource> patientRepositoryProvider;

  /**
   * Yields the Repository, the second argument.
   */
  public final Provider<Repository> accountRepositoryProvider;

  /**
   * Yields a StringResolver, the third argument.
   */
  public final Provider<StringResolver> loggerProviderProvider;

  public AuthDataSourceFactory(ClientModule module, Provider<PhotoStatusSource> patientRepositoryProvider, Provider<Repository> accountRepositoryProvider, Provider<StringResolver> loggerProviderProvider) {
    this.module = module;
    this.patientRepositoryProvider = patientRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.loggerProviderProvider = loggerProviderProvider;
  }

  @Override
  public AuthDataSource get() {
    // The three providers are called in argument order on every call, so each get() can receive
    // fresh inputs wherever those providers are unscoped.
    return createSession(module, patientRepositoryProvider.get(), accountRepositoryProvider.get(), loggerProviderProvider.get());
  }

  public static AuthDataSourceFactory create(ClientModule module, Provider<PhotoStatusSource> patientRepositoryProvider, Provider<Repository> accountRepositoryProvider, Provider<StringResolver> loggerProviderProvider) {
    return new AuthDataSourceFactory(module, patientRepositoryProvider, accountRepositoryProvider, loggerProviderProvider);
  }

  public static AuthDataSource createSession(ClientModule instance, PhotoStatusSource patientRepository, Repository accountRepository, StringResolver loggerProvider) {
    // A null from ClientModule.createSession ends here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createSession(patientRepository, accountRepository, loggerProvider));
  }
}
