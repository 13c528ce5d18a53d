/*
 * Dagger factory that supplies the token string held by a TokenHolder.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TokenFactory implements Factory<String> {
  private final TokenHolder module;

  public TokenFactory(TokenHolder module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideToken(module);
  }

  public static TokenFactory create(TokenHolder module) {
    return new TokenFactory(module);
  }

  public static String provideToken(TokenHolder instance) {
    // A null token passes TokenHolder's constructor but throws here, on each get.
    return Preconditions.checkNotNullFromProvides(instance.getToken());
  }
}
