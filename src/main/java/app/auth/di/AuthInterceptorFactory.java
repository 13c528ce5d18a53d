/*
 * Builds the OAuthTokenInterceptor from ApiModule.provideAuthInterceptor, feeding it an Android
 * Context, the Repository environment and a StringResolver. Each get() resolves all three
 * providers and forwards them in that order to the static provideAuthInterceptor. Dagger's null
 * check there turns a null module result into a NullPointerException.
 */
package app.auth.di;

import android.content.Context;
import app.text.StringResolver;
import domain.Repository;
import auth.interceptors.OAuthTokenInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies OAuthTokenInterceptor through ApiModule.provideSdkRepository. It is built from an Android
 * Context, the auth environment and the error handler.
 */
public final class AuthInterceptorFactory implements Factory<OAuthTokenInterceptor> {
  public final ApiModule authModule;

  public final Provider<Context> contextProvider;

  public final Provider<Repository> authEnvironmentProvider;

  /**
   * Typed as StringResolver; it fills the third argument of provideAuthInterceptor.
   */
  public final Provider<StringResolver> errorHandlerProvider;

  public AuthInterceptorFactory(ApiModule authModule, Provider<Context> contextProvider,
      Provider<Repository> authEnvironmentProvider,
      Provider<StringResolver> errorHandlerProvider) {
    this.authModule = authModule;
    this.contextProvider = contextProvider;
    this.authEnvironmentProvider = authEnvironmentProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public OAuthTokenInterceptor get() {
    // Providers are resolved in argument order, so if the Context provider throws, the environment
    // and StringResolver providers are never touched.
    return provideAuthInterceptor(authModule, contextProvider.get(), authEnvironmentProvider.get(), errorHandlerProvider.get());
  }

  public static AuthInterceptorFactory create(ApiModule authModule,
      Provider<Context> contextProvider, Provider<Repository> authEnvironmentProvider,
      Provider<StringResolver> errorHandlerProvider) {
    return new AuthInterceptorFactory(authModule, contextProvider, authEnvironmentProvider, errorHandlerProvider);
  }

  public static OAuthTokenInterceptor provideAuthInterceptor(ApiModule authModule, Context context,
      Repository authEnvironment, StringResolver errorHandler) {
    return Preconditions.checkNotNullFromProvides(authModule.provideAuthInterceptor(context, authEnvironment, errorHandler));
  }
}
