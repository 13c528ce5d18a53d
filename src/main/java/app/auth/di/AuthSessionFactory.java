/*
 * Produces a ProfileDao by passing an AuthDatabaseHelper and a ProfileTableMapper to
 * LoginSdkModule.createApiInteractor. get() resolves both providers on each call and defers to the
 * static provideAuthSession, which applies Dagger's null check to the module's result.
 * TokenHolderFactory takes a ProfileDao as its input, so this factory can sit upstream of the
 * ContactSource.
 */
package app.auth.di;

import app.database.ProfileTableMapper;
import repository.ProfileDao;
import app.auth.storage2.AuthDatabaseHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ProfileDao through LoginSdkModule.createApiInteractor. It combines stored auth data
 * with the client configuration.
 */
public final class AuthSessionFactory implements Factory<ProfileDao> {
  public final LoginSdkModule repositoryModule;

  public final Provider<AuthDatabaseHelper> authStorageProvider;

  /**
   * Yields the ProfileTableMapper that becomes createApiInteractor's second argument.
   */
  public final Provider<ProfileTableMapper> clientConfigProvider;

  public AuthSessionFactory(LoginSdkModule repositoryModule,
      Provider<AuthDatabaseHelper> authStorageProvider, Provider<ProfileTableMapper> clientConfigProvider) {
    this.repositoryModule = repositoryModule;
    this.authStorageProvider = authStorageProvider;
    this.clientConfigProvider = clientConfigProvider;
  }

  @Override
  public ProfileDao get() {
    return provideAuthSession(repositoryModule, authStorageProvider.get(), clientConfigProvider.get());
  }

  public static AuthSessionFactory create(LoginSdkModule repositoryModule,
      Provider<AuthDatabaseHelper> authStorageProvider,
      Provider<ProfileTableMapper> clientConfigProvider) {
    return new AuthSessionFactory(repositoryModule, authStorageProvider, clientConfigProvider);
  }

  public static ProfileDao provideAuthSession(LoginSdkModule repositoryModule,
      AuthDatabaseHelper authStorage, ProfileTableMapper clientConfig) {
    // A null from createApiInteractor becomes a NullPointerException here rather than a null
    // ProfileDao.
    return Preconditions.checkNotNullFromProvides(repositoryModule.createApiInteractor(authStorage, clientConfig));
  }
}
