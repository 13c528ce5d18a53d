package app.auth.di;

import app.auth.di.config.ClientConfig2;
import app.auth.di.session.AuthSession;
import app.auth.di.storage.AuthStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AuthSession through LoginSdkModule.createApiInteractor. It combines stored auth data
 * with the client configuration.
 */
public final class AuthSessionFactory implements Factory<AuthSession> {
  public final LoginSdkModule repositoryModule;

  public final Provider<AuthStorage> authStorageProvider;

  public final Provider<ClientConfig2> clientConfigProvider;

  public AuthSessionFactory(LoginSdkModule repositoryModule,
      Provider<AuthStorage> authStorageProvider, Provider<ClientConfig2> clientConfigProvider) {
    this.repositoryModule = repositoryModule;
    this.authStorageProvider = authStorageProvider;
    this.clientConfigProvider = clientConfigProvider;
  }

  @Override
  public AuthSession get() {
    // Both providers are resolved on every call, storage first and then config. No instance is
    // kept between calls.
    return provideAuthSession(repositoryModule, authStorageProvider.get(), clientConfigProvider.get());
  }

  public static AuthSessionFactory create(LoginSdkModule repositoryModule,
      Provider<AuthStorage> authStorageProvider,
      Provider<ClientConfig2> clientConfigProvider) {
    return new AuthSessionFactory(repositoryModule, authStorageProvider, clientConfigProvider);
  }

  public static AuthSession provideAuthSession(LoginSdkModule repositoryModule,
      AuthStorage authStorage, ClientConfig2 clientConfig) {
    // A null from createApiInteractor fails here with NullPointerException and never reaches the
    // classes that inject it.
    return Preconditions.checkNotNullFromProvides(repositoryModule.createApiInteractor(authStorage, clientConfig));
  }
}
