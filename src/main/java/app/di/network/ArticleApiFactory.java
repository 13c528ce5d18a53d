/*
 * Dagger factory for ArticleApi, built on each get() by RetrofitApiFactory.articleApi from the
 * base URL and OkHttpClient its providers yield. The static newInstance can also be called with
 * values that are already resolved.
 */
package app.di.network;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.yandex.med.network.implementation.api.ArticleApi;

public final class ArticleApiFactory implements Factory<ArticleApi> {
    public final RetrofitApiFactory retrofitApiFactory;
    public final Provider<String> baseUrl;
    public final Provider<OkHttpClient> client;

    public ArticleApiFactory(RetrofitApiFactory retrofitApiFactory, Provider<String> baseUrl, Provider<OkHttpClient> client) {
        this.retrofitApiFactory = retrofitApiFactory;
        this.baseUrl = baseUrl;
        this.client = client;
    }

    @Override
    public ArticleApi get() {
        // Java evaluates the arguments left to right, so the URL provider runs before the client
        // provider; neither value is cached between calls.
        return newInstance(retrofitApiFactory, baseUrl.get(), client.get());
    }

    public static ArticleApiFactory create(RetrofitApiFactory retrofitApiFactory, Provider<String> baseUrl, Provider<OkHttpClient> client) {
        return new ArticleApiFactory(retrofitApiFactory, baseUrl, client);
    }

    public static ArticleApi newInstance(RetrofitApiFactory retrofitApiFactory, String baseUrl, OkHttpClient client) {
        // A null API fails here with NullPointerException.
        return Preconditions.checkNotNullFromProvides(retrofitApiFactory.articleApi(baseUrl, client));
    }
}
