/*
 * get() resolves the base URL and OkHttpClient providers and passes the values to the static
 * newInstance, which calls RetrofitApiFactory.garneZoApi and rejects a null result. The static
 * create only stores the providers, so nothing is resolved until the first get().
 */
package app.di.network;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.yandex.med.network.implementation.api.GarneZoApi;

/**
 * Supplies GarneZoApi through RetrofitApiFactory, using the injected base URL and HTTP client.
 */
public final class GarneZoApiFactory implements Factory<GarneZoApi> {
    /**
     * RetrofitApiFactory has no fields, so reusing one instance of it across calls carries no
     * state from one call to the next.
     */
    public final RetrofitApiFactory retrofitApiFactory;
    public final Provider<String> baseUrl;
    public final Provider<OkHttpClient> client;

    public GarneZoApiFactory(RetrofitApiFactory retrofitApiFactory, Provider<String> baseUrl, Provider<OkHttpClient> client) {
        this.retrofitApiFactory = retrofitApiFactory;
        this.baseUrl = baseUrl;
        this.client = client;
    }

    @Override
    public GarneZoApi get() {
        // A new GarneZoApi, backed by a new Retrofit instance, is built on every call.
        return newInstance(retrofitApiFactory, baseUrl.get(), client.get());
    }

    public static GarneZoApiFactory create(RetrofitApiFactory retrofitApiFactory, Provider<String> baseUrl, Provider<OkHttpClient> client) {
        return new GarneZoApiFactory(retrofitApiFactory, baseUrl, client);
    }

    public static GarneZoApi newInstance(RetrofitApiFactory retrofitApiFactory, String baseUrl, OkHttpClient client) {
        return Preconditions.checkNotNullFromProvides(retrofitApiFactory.garneZoApi(baseUrl, client));
    }
}
