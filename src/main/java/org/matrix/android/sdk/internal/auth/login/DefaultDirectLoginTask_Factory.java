/*
 * Dagger Factory for DefaultDirectLoginTask, which needs an OkHttpClient, a RetrofitFactory and a
 * SessionCreator. The RetrofitFactory and the SessionCreator are resolved immediately when get
 * runs. The OkHttpClient is only wrapped in a Lazy, so the client is not obtained until the task
 * first asks for it.
 */
package org.matrix.android.sdk.internal.auth.login;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.Lazy;

import okhttp3.OkHttpClient;

import org.matrix.android.sdk.internal.auth.SessionCreator;
import org.matrix.android.sdk.internal.network.RetrofitFactory;

public final class DefaultDirectLoginTask_Factory implements Factory<DefaultDirectLoginTask> {
    /**
     * Handed to the task only as a Lazy, never resolved directly in this class.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<RetrofitFactory> retrofitFactoryProvider;
    private final Provider<SessionCreator> sessionCreatorProvider;

    public DefaultDirectLoginTask_Factory(Provider<OkHttpClient> okHttpClientProvider, Provider<RetrofitFactory> retrofitFactoryProvider, Provider<SessionCreator> sessionCreatorProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.retrofitFactoryProvider = retrofitFactoryProvider;
        this.sessionCreatorProvider = sessionCreatorProvider;
    }

    public static DefaultDirectLoginTask_Factory create(Provider<OkHttpClient> okHttpClientProvider, Provider<RetrofitFactory> retrofitFactoryProvider, Provider<SessionCreator> sessionCreatorProvider) {
        return new DefaultDirectLoginTask_Factory(okHttpClientProvider, retrofitFactoryProvider, sessionCreatorProvider);
    }

    /**
     * Takes the client as a Lazy so that callers building the task by hand can also defer creating
     * the client.
     */
    public static DefaultDirectLoginTask newInstance(Lazy<OkHttpClient> lazyOkHttpClient, RetrofitFactory retrofitFactory, SessionCreator sessionCreator) {
        return new DefaultDirectLoginTask(lazyOkHttpClient, retrofitFactory, sessionCreator);
    }

    @Override
    public DefaultDirectLoginTask get() {
        // DoubleCheck.lazy calls the OkHttpClient Provider at most once, on the first Lazy.get,
        // and caches that result in a thread-safe way. Each get call creates a new Lazy, so
        // separate task instances do not share that cached client. The other two dependencies are
        // resolved right away.
        return newInstance(DoubleCheck.lazy(this.okHttpClientProvider), this.retrofitFactoryProvider.get(), this.sessionCreatorProvider.get());
    }
}
