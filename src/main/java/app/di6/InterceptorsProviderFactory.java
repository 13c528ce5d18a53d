/*
 * Dagger factory for the OkHttp interceptor list. It holds the NetworkModule and seven providers.
 * Each get pulls a value from every provider and hands all seven to
 * NetworkModule.createInterceptors, which decides what the list holds and in what order. A null
 * list is refused by Dagger's not-null check.
 */
package app.di6;

import java.util.List;

import app.network.interceptors.EtagInterceptor;
import app.network.interceptors.RetryInterceptor;
import auth.interceptors.YandexAuthInterceptor;
import app.network.interceptors.TimezoneInterceptor;
import app.network2.AnalyticsInterceptor;
import app.network2.NetworkErrorInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.Interceptors;
import okhttp3.Interceptor;

public final class InterceptorsProviderFactory implements Factory<List<Interceptor>> {

    public final NetworkModule module;
    /**
     * Each provider yields the type in its generic parameter, whatever its field name says. The
     * constructor, create, provideInterceptors and createInterceptors all take the seven in one
     * order: the auth interceptor, RetryInterceptor, AnalyticsInterceptor,
     * NetworkErrorInterceptor, TimezoneInterceptor, EtagInterceptor, then Interceptors.
     */
    public final Provider<YandexAuthInterceptor> cookieInterceptorProvider;
    public final Provider<RetryInterceptor> loggingInterceptorProvider;
    public final Provider<AnalyticsInterceptor> authInterceptorProvider;
    public final Provider<NetworkErrorInterceptor> retryInterceptorProvider;
    public final Provider<TimezoneInterceptor> headerInterceptorProvider;
    public final Provider<EtagInterceptor> errorInterceptorProvider;
    public final Provider<Interceptors> cacheInterceptorProvider;

    /**
     * Only stores the providers and calls none of them, so no interceptor is built until get runs.
     */
    public InterceptorsProviderFactory(NetworkModule networkModule,
                                       Provider<YandexAuthInterceptor> cookieInterceptorProvider,
                                       Provider<RetryInterceptor> loggingInterceptorProvider,
                                       Provider<AnalyticsInterceptor> authInterceptorProvider,
                                       Provider<NetworkErrorInterceptor> retryInterceptorProvider,
                                       Provider<TimezoneInterceptor> headerInterceptorProvider,
                                       Provider<EtagInterceptor> errorInterceptorProvider,
                                       Provider<Interceptors> cacheInterceptorProvider) {
        this.module = networkModule;
        this.cookieInterceptorProvider = cookieInterceptorProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.authInterceptorProvider = authInterceptorProvider;
        this.retryInterceptorProvider = retryInterceptorProvider;
        this.headerInterceptorProvider = headerInterceptorProvider;
        this.errorInterceptorProvider = errorInterceptorProvider;
        this.cacheInterceptorProvider = cacheInterceptorProvider;
    }

    /**
     * Passes its arguments to the constructor unchanged and in the same order.
     */
    public static InterceptorsProviderFactory create(NetworkModule networkModule, Provider<YandexAuthInterceptor> cookieInterceptorProvider,
                                                     Provider<RetryInterceptor> loggingInterceptorProvider,
                                                     Provider<AnalyticsInterceptor> authInterceptorProvider,
                                                     Provider<NetworkErrorInterceptor> retryInterceptorProvider,
                                                     Provider<TimezoneInterceptor> headerInterceptorProvider,
                                                     Provider<EtagInterceptor> errorInterceptorProvider,
                                                     Provider<Interceptors> cacheInterceptorProvider) {
        return new InterceptorsProviderFactory(networkModule, cookieInterceptorProvider,
                loggingInterceptorProvider, authInterceptorProvider, retryInterceptorProvider,
                headerInterceptorProvider,
                errorInterceptorProvider, cacheInterceptorProvider);
    }

    /**
     * Takes values that are already resolved, so generated code can build the list without going
     * through the providers. They reach createInterceptors in the order they were received.
     */
    public static List<Interceptor> provideInterceptors(NetworkModule networkModule,
                                                        YandexAuthInterceptor cookieI, RetryInterceptor loggingI,
                                                        AnalyticsInterceptor authI, NetworkErrorInterceptor retryI,
                                                        TimezoneInterceptor headerI, EtagInterceptor errI,
                                                        Interceptors cachedI) {
        return Preconditions.checkNotNullFromProvides(
                networkModule.createInterceptors(cookieI, loggingI,
                        authI, retryI, headerI, errI, cachedI));
    }

    @Override
    public List<Interceptor> get() {
        // Every call asks all seven providers again. Whether two lists share interceptor instances
        // depends on how those providers are scoped, not on this factory.
        return provideInterceptors(module
                , cookieInterceptorProvider.get(),
                loggingInterceptorProvider.get(),
                authInterceptorProvider.get(),
                retryInterceptorProvider.get(),
                headerInterceptorProvider.get(),
                errorInterceptorProvider.get(),
                cacheInterceptorProvider.get());
    }
}
