/*
 * Returns the HttpLoggingInterceptor from ApiModule.provideLoggingInterceptor, which takes no
 * inputs. Both OkHttpClient factories list this type as their first dependency. A null result
 * throws NullPointerException.
 */
package app.auth.di;

import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ProvideLoggingInterceptorFactory implements dagger.internal.Factory<HttpLoggingInterceptor> {
  public final ApiModule module;

  public ProvideLoggingInterceptorFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor(module);
  }

  public static ProvideLoggingInterceptorFactory create(ApiModule module) {
    return new ProvideLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor());
  }
}
