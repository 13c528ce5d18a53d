/*
 * Builds the AccountOAuthApi by handing an OkHttpClient to ApiModule.provideOAuthApi. get()
 * resolves the client from its provider on every call and delegates to the static
 * provideAccountOAuthApi, which can also be called directly with a ready client.
 */
package app.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import ru.yandex.med.auth.network.AccountOAuthApi;

public final class AccountOAuthApiFactory implements Factory<AccountOAuthApi> {
  public final ApiModule authModule;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public AccountOAuthApiFactory(ApiModule authModule,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.authModule = authModule;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AccountOAuthApi get() {
    return provideAccountOAuthApi(authModule, okHttpClientProvider.get());
  }

  public static AccountOAuthApiFactory create(ApiModule authModule,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AccountOAuthApiFactory(authModule, okHttpClientProvider);
  }

  public static AccountOAuthApi provideAccountOAuthApi(ApiModule authModule,
      OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws a NullPointerException if provideOAuthApi returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(authModule.provideOAuthApi(okHttpClient));
  }
}
