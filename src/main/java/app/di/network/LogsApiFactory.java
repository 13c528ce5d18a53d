/*
 * Dagger factory for LogsApi. Each get() resolves the base URL and the OkHttpClient and passes
 * them to the static newInstance, which builds the API with RetrofitApiFactory.logsApi.
 */
package app.di.network;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.yandex.med.network.implementation.api.LogsApi;

public final class LogsApiFactory implements Factory<LogsApi> {
    public final RetrofitApiFactory retrofitApiFactory;
    public final Provider<String> baseUrl;
    public final Provider<OkHttpClient> client;

    public LogsApiFactory(RetrofitApiFactory retrofitApiFactory, Provider<String> baseUrl, Provider<OkHttpClient> client) {
        this.retrofitApiFactory = retrofitApiFactory;
        this.baseUrl = baseUrl;
        this.client = client;
    }

    @Override
    public LogsApi get() {
        // Nothing is cached: every call builds a new Retrofit instance and a new LogsApi from the
        // current provider values.
        return newInstance(retrofitApiFactory, baseUrl.get(), client.get());
    }

    public static LogsApiFactory create(RetrofitApiFactory retrofitApiFactory, Provider<String> baseUrl, Provider<OkHttpClient> client) {
        return new LogsApiFactory(retrofitApiFactory, baseUrl, client);
    }

    public static LogsApi newInstance(RetrofitApiFactory retrofitApiFactory, String baseUrl, OkHttpClient client) {
        // A null result fails here with NullPointerException.
        return Preconditions.checkNotNullFromProvides(retrofitApiFactory.logsApi(baseUrl, client));
    }
}
