/*
 * Obtains an AuthInterceptor from ApiModule.provideAuthProvider, which takes no arguments, so
 * get() needs no providers and just forwards the stored module.
 */
package app.auth.di;

import auth.AuthInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AuthInterceptor, which OkHttpClientFactory2 forwards into provideClient.
 */
public final class ApiConfigFactory implements Factory<AuthInterceptor> {
  public final ApiModule authModule;

  public ApiConfigFactory(ApiModule authModule) {
    this.authModule = authModule;
  }

  @Override
  public AuthInterceptor get() {
    return provideApiConfig(authModule);
  }

  public static ApiConfigFactory create(ApiModule authModule) {
    return new ApiConfigFactory(authModule);
  }

  public static AuthInterceptor provideApiConfig(ApiModule authModule) {
    // A null result from provideAuthProvider fails here with a NullPointerException and never
    // reaches a consumer.
    return Preconditions.checkNotNullFromProvides(authModule.provideAuthProvider());
  }
}
