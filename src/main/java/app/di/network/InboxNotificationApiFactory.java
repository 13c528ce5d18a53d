/*
 * Dagger factory for InboxNotificationApi. get() resolves the base URL and OkHttpClient providers,
 * and the static newInstance has RetrofitApiFactory.inboxNotificationApi build the interface from
 * them, rejecting a null result.
 */
package app.di.network;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.yandex.med.network.implementation.api.InboxNotificationApi;

public final class InboxNotificationApiFactory implements Factory<InboxNotificationApi> {
    public final RetrofitApiFactory retrofitApiFactory;
    public final Provider<String> baseUrl;
    public final Provider<OkHttpClient> client;

    public InboxNotificationApiFactory(RetrofitApiFactory retrofitApiFactory, Provider<String> baseUrl, Provider<OkHttpClient> client) {
        this.retrofitApiFactory = retrofitApiFactory;
        this.baseUrl = baseUrl;
        this.client = client;
    }

    @Override
    public InboxNotificationApi get() {
        // Providers are consulted on every call and never in the constructor, so building the
        // factory does not need the URL or the client to be available yet.
        return newInstance(retrofitApiFactory, baseUrl.get(), client.get());
    }

    public static InboxNotificationApiFactory create(RetrofitApiFactory retrofitApiFactory, Provider<String> baseUrl, Provider<OkHttpClient> client) {
        return new InboxNotificationApiFactory(retrofitApiFactory, baseUrl, client);
    }

    public static InboxNotificationApi newInstance(RetrofitApiFactory retrofitApiFactory, String baseUrl, OkHttpClient client) {
        // checkNotNullFromProvides returns its argument unchanged when it is not null.
        return Preconditions.checkNotNullFromProvides(retrofitApiFactory.inboxNotificationApi(baseUrl, client));
    }
}
