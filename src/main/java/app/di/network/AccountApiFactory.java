/*
 * Dagger factory for AccountApi. The RetrofitApiFactory instance is held directly, while the base
 * URL and OkHttpClient are looked up through providers on each get(). The actual construction is
 * left to retrofitApiFactory.accountApi.
 */
package app.di.network;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.yandex.med.network.implementation.api.AccountApi;

/**
 * Supplies AccountApi through RetrofitApiFactory, using the injected base URL and HTTP client.
 */
public final class AccountApiFactory implements Factory<AccountApi> {
    /**
     * Held as an object, not a Provider, so every AccountApi this factory makes goes through the
     * same RetrofitApiFactory.
     */
    public final RetrofitApiFactory retrofitApiFactory;
    public final Provider<String> baseUrl;
    public final Provider<OkHttpClient> client;

    public AccountApiFactory(RetrofitApiFactory retrofitApiFactory, Provider<String> baseUrl, Provider<OkHttpClient> client) {
        this.retrofitApiFactory = retrofitApiFactory;
        this.baseUrl = baseUrl;
        this.client = client;
    }

    @Override
    public AccountApi get() {
        // Each get() fetches both values again and builds a new Retrofit instance.
        return newInstance(retrofitApiFactory, baseUrl.get(), client.get());
    }

    public static AccountApiFactory create(RetrofitApiFactory retrofitApiFactory, Provider<String> baseUrl, Provider<OkHttpClient> client) {
        return new AccountApiFactory(retrofitApiFactory, baseUrl, client);
    }

    public static AccountApi newInstance(RetrofitApiFactory retrofitApiFactory, String baseUrl, OkHttpClient client) {
        // checkNotNullFromProvides throws NullPointerException if accountApi returns null, so a
        // null API never reaches an injection site.
        return Preconditions.checkNotNullFromProvides(retrofitApiFactory.accountApi(baseUrl, client));
    }
}
