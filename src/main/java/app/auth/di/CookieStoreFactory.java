/*
 * Supplies a CookieStore taken from ApiModule.provideEnvironment, a no-argument module method, so
 * get() just forwards the module to the static provideCookieStore.
 */
package app.auth.di;

import network.CookieStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CookieStoreFactory implements Factory<CookieStore> {
  public final ApiModule authModule;

  public CookieStoreFactory(ApiModule authModule) {
    this.authModule = authModule;
  }

  @Override
  public CookieStore get() {
    return provideCookieStore(authModule);
  }

  public static CookieStoreFactory create(ApiModule authModule) {
    return new CookieStoreFactory(authModule);
  }

  public static CookieStore provideCookieStore(ApiModule authModule) {
    // A null return from provideEnvironment becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(authModule.provideEnvironment());
  }
}
