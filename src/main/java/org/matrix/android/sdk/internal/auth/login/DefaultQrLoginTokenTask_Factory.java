/*
 * Dagger Factory for DefaultQrLoginTokenTask. It has the same dependency shape as the direct login
 * task factory: a deferred OkHttpClient plus a RetrofitFactory and a SessionCreator. get builds a
 * new task on each call. Only the HTTP client is postponed until the task actually uses it.
 */
package org.matrix.android.sdk.internal.auth.login;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.Lazy;

import okhttp3.OkHttpClient;

import org.matrix.android.sdk.internal.auth.SessionCreator;
import org.matrix.android.sdk.internal.network.RetrofitFactory;

public final class DefaultQrLoginTokenTask_Factory implements Factory<DefaultQrLoginTokenTask> {
    /**
     * Stored as a Provider and later wrapped into a Lazy, so creating the task does not force the
     * HTTP client into existence.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<RetrofitFactory> retrofitFactoryProvider;
    private final Provider<SessionCreator> sessionCreatorProvider;

    public DefaultQrLoginTokenTask_Factory(Provider<OkHttpClient> okHttpClientProvider, Provider<RetrofitFactory> retrofitFactoryProvider, Provider<SessionCreator> sessionCreatorProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.retrofitFactoryProvider = retrofitFactoryProvider;
        this.sessionCreatorProvider = sessionCreatorProvider;
    }

    public static DefaultQrLoginTokenTask_Factory create(Provider<OkHttpClient> okHttpClientProvider, Provider<RetrofitFactory> retrofitFactoryProvider, Provider<SessionCreator> sessionCreatorProvider) {
        return new DefaultQrLoginTokenTask_Factory(okHttpClientProvider, retrofitFactoryProvider, sessionCreatorProvider);
    }

    /**
     * Accepts a Lazy client so that manual construction keeps the same deferred behaviour as get.
     */
    public static DefaultQrLoginTokenTask newInstance(Lazy<OkHttpClient> lazyOkHttpClient, RetrofitFactory retrofitFactory, SessionCreator sessionCreator) {
        return new DefaultQrLoginTokenTask(lazyOkHttpClient, retrofitFactory, sessionCreator);
    }

    @Override
    public DefaultQrLoginTokenTask get() {
        // Each call wraps the client Provider in its own DoubleCheck Lazy, which resolves the
        // client once on first use and then returns the cached instance. The RetrofitFactory and
        // the SessionCreator are fetched immediately, in the same order as the constructor
        // parameters.
        return newInstance(DoubleCheck.lazy(this.okHttpClientProvider), this.retrofitFactoryProvider.get(), this.sessionCreatorProvider.get());
    }
}
