package app.auth.di;

import app.auth.di.session.AuthSession;
import app.auth.di.token.TokenHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies TokenHolder by passing an AuthSession to LoginSdkModule.createRepositoryImpl.
 */
public final class TokenHolderFactory implements Factory<TokenHolder> {
  public final LoginSdkModule repositoryModule;

  public final Provider<AuthSession> authSessionProvider;

  public TokenHolderFactory(LoginSdkModule repositoryModule,
      Provider<AuthSession> authSessionProvider) {
    this.repositoryModule = repositoryModule;
    this.authSessionProvider = authSessionProvider;
  }

  @Override
  public TokenHolder get() {
    // The session is fetched again on every call. Each holder is therefore bound to whatever
    // session the provider returns at that moment.
    return provideTokenHolder(repositoryModule, authSessionProvider.get());
  }

  public static TokenHolderFactory create(LoginSdkModule repositoryModule,
      Provider<AuthSession> authSessionProvider) {
    return new TokenHolderFactory(repositoryModule, authSessionProvider);
  }

  public static TokenHolder provideTokenHolder(LoginSdkModule repositoryModule,
      AuthSession authSession) {
    // A null from createRepositoryImpl throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(repositoryModule.createRepositoryImpl(authSession));
  }
}
