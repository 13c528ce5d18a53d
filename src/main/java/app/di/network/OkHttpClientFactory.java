/*
 * Dagger factory for OkHttpClient whose value is NetworkModule2.getHttpClient(). get() delegates
 * to the static newInstance, which rejects a null result.
 */
package app.di.network;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    public final NetworkModule2 networkModule;

    public OkHttpClientFactory(NetworkModule2 networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public OkHttpClient get() {
        // The module is asked on each call; whether the same client comes back each time is
        // decided inside NetworkModule2.
        return newInstance(networkModule);
    }

    public static OkHttpClientFactory create(NetworkModule2 networkModule) {
        return new OkHttpClientFactory(networkModule);
    }

    public static OkHttpClient newInstance(NetworkModule2 networkModule) {
        return Preconditions.checkNotNullFromProvides(networkModule.getHttpClient());
    }
}
