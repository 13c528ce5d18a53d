/*
 * Supplies a TokenRouter by calling createTokenRouter on the held AppComponent. get() goes through
 * the static provide, which throws NullPointerException if that call returns null.
 */
package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.token.TokenRouter;

public final class ProfileStoreFactory implements Factory<TokenRouter> {
  public final AppComponent module;

  public ProfileStoreFactory(AppComponent module) {
    this.module = module;
  }

  @Override
  public TokenRouter get() {
    return provide(module);
  }

  public static ProfileStoreFactory create(AppComponent module) {
    return new ProfileStoreFactory(module);
  }

  public static TokenRouter provide(AppComponent instance) {
    return Preconditions.checkNotNullFromProvides(instance.createTokenRouter());
  }
}
