package app.auth.di;

import android.content.Context;
import app.auth.di.errors.ErrorHandler;
import app.auth.di.flow.AuthEnvironment;
import app.auth.di.interceptor.AuthInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AuthInterceptor through ApiModule.provideSdkRepository. It is built from an Android
 * Context, the auth environment and the error handler.
 */
public final class AuthInterceptorFactory implements Factory<AuthInterceptor> {
  public final ApiModule authModule;

  public final Provider<Context> contextProvider;

  public final Provider<AuthEnvironment> authEnvironmentProvider;

  public final Provider<ErrorHandler> errorHandlerProvider;

  public AuthInterceptorFactory(ApiModule authModule, Provider<Context> contextProvider,
      Provider<AuthEnvironment> authEnvironmentProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.authModule = authModule;
    this.contextProvider = contextProvider;
    this.authEnvironmentProvider = authEnvironmentProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AuthInterceptor get() {
    // Providers are resolved in this order: context, environment, then error handler.
    // OkHttpClientFactory2 consumes the result through its own provider, so each client it builds
    // may receive a fresh interceptor.
    return provideAuthInterceptor(authModule, contextProvider.get(), authEnvironmentProvider.get(), errorHandlerProvider.get());
  }

  public static AuthInterceptorFactory create(ApiModule authModule,
      Provider<Context> contextProvider, Provider<AuthEnvironment> authEnvironmentProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new AuthInterceptorFactory(authModule, contextProvider, authEnvironmentProvider, errorHandlerProvider);
  }

  public static AuthInterceptor provideAuthInterceptor(ApiModule authModule, Context context,
      AuthEnvironment authEnvironment, ErrorHandler errorHandler) {
    // A null from provideSdkRepository throws NullPointerException instead of producing a client
    // without an interceptor.
    return Preconditions.checkNotNullFromProvides(authModule.provideSdkRepository(context, authEnvironment, errorHandler));
  }
}
