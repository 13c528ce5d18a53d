package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TokenFactory implements Factory<String> {
  @Override
  public String get() {
    return provideToken(null);
  }

  /**
   * instance must be non-null, because getToken is called on it directly.
   */
  public static String provideToken(TokenHolder instance) {
    return Preconditions.checkNotNullFromProvides(instance.getToken());
  }
}
