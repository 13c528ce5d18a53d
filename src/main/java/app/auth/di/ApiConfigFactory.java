package app.auth.di;

import app.auth.di.api.ApiConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ApiConfig, which OkHttpClientFactory2 forwards into provideClient.
 */
public final class ApiConfigFactory implements Factory<ApiConfig> {
  public final ApiModule authModule;

  public ApiConfigFactory(ApiModule authModule) {
    this.authModule = authModule;
  }

  @Override
  public ApiConfig get() {
    return provideApiConfig(authModule);
  }

  public static ApiConfigFactory create(ApiModule authModule) {
    return new ApiConfigFactory(authModule);
  }

  public static ApiConfig provideApiConfig(ApiModule authModule) {
    // The value comes from ApiModule.provideAuthProvider. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(authModule.provideAuthProvider());
  }
}
