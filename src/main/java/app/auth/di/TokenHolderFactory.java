/*
 * Turns a ProfileDao into the ContactSource via LoginSdkModule.createRepositoryImpl. get()
 * resolves the ProfileDao on each call and passes it to the static provideTokenHolder, which
 * rejects a null module result.
 */
package app.auth.di;

import repository.ProfileDao;
import qf.ContactSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ContactSource by passing an ProfileDao to LoginSdkModule.createRepositoryImpl.
 */
public final class TokenHolderFactory implements Factory<ContactSource> {
  public final LoginSdkModule repositoryModule;

  /**
   * When this provider is backed by AuthSessionFactory, each resolution also pulls an
   * AuthDatabaseHelper and a ProfileTableMapper.
   */
  public final Provider<ProfileDao> authSessionProvider;

  public TokenHolderFactory(LoginSdkModule repositoryModule,
      Provider<ProfileDao> authSessionProvider) {
    this.repositoryModule = repositoryModule;
    this.authSessionProvider = authSessionProvider;
  }

  @Override
  public ContactSource get() {
    return provideTokenHolder(repositoryModule, authSessionProvider.get());
  }

  public static TokenHolderFactory create(LoginSdkModule repositoryModule,
      Provider<ProfileDao> authSessionProvider) {
    return new TokenHolderFactory(repositoryModule, authSessionProvider);
  }

  public static ContactSource provideTokenHolder(LoginSdkModule repositoryModule,
      ProfileDao authSession) {
    return Preconditions.checkNotNullFromProvides(repositoryModule.createRepositoryImpl(authSession));
  }
}
