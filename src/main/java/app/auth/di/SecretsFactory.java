package app.auth.di;

import app.database.ClientConfig2;
import app.database.TokenStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ClientConfig2 from AuthComponent.sessionManager, which needs a TokenStore. The
 * TokenStore provider is read afresh on every get().
 */
public final class SecretsFactory implements Factory<ClientConfig2> {
  public final AuthComponent component;

  public final Provider<TokenStore> config;

  public SecretsFactory(AuthComponent component, Provider<TokenStore> config) {
    this.component = component;
    this.config = config;
  }

  public static SecretsFactory create(AuthComponent component, Provider<TokenStore> config) {
    return new SecretsFactory(component, config);
  }

  public static ClientConfig2 provideSecrets(AuthComponent component, TokenStore config) {
    return Preconditions.checkNotNullFromProvides(component.sessionManager(config));
  }

  @Override
  public ClientConfig2 get() {
    return provideSecrets(component, config.get());
  }
}
