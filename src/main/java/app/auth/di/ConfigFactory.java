package app.auth.di;

import app.database.TokenStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the TokenStore that AuthComponent returns from sessionStore(). It holds nothing but the
 * component.
 */
public final class ConfigFactory implements Factory<TokenStore> {
  public final AuthComponent component;

  public ConfigFactory(AuthComponent component) {
    this.component = component;
  }

  public static ConfigFactory create(AuthComponent component) {
    return new ConfigFactory(component);
  }

  public static TokenStore provideConfig(AuthComponent component) {
    return Preconditions.checkNotNullFromProvides(component.sessionStore());
  }

  @Override
  public TokenStore get() {
    return provideConfig(component);
  }
}
