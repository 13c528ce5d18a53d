/*
 * Factory that builds a ScheduleApi from an ApiConfig and an OkHttpClient through the static
 * NetworkModule2.RetrofitFactory2.provideScheduleApi, so it holds no module.
 */
package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import config.ApiConfig;
import okhttp3.OkHttpClient;
import ru.yandex.med.schedule.network.ScheduleApi;

public final class ScheduleApiFactory implements Factory<ScheduleApi> {
  public final Provider<ApiConfig> settingsProvider;

  /**
   * OkHttpClient is the type that OkHttpClientFactory supplies.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public ScheduleApiFactory(Provider<ApiConfig> settingsProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.settingsProvider = settingsProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static ScheduleApiFactory create(Provider<ApiConfig> settingsProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ScheduleApiFactory(settingsProvider, okHttpClientProvider);
  }

  public static ScheduleApi provideScheduleApi(ApiConfig settings, OkHttpClient okHttpClient) {
    // A null ScheduleApi from the nested factory throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule2.RetrofitFactory2.provideScheduleApi(settings, okHttpClient));
  }

  @Override
  public ScheduleApi get() {
    // Both providers are asked on every call, config first, and nothing is kept.
    return provideScheduleApi(settingsProvider.get(), okHttpClientProvider.get());
  }
}
