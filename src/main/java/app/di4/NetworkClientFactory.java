/*
 * Supplies a TimezoneInterceptor from NetworkModule.provideTokenInterceptor. That method takes no
 * inputs, so the factory holds only the module.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.network.interceptors.TimezoneInterceptor;

/**
 * interceptor factory
 */
public final class NetworkClientFactory implements Factory<TimezoneInterceptor> {
    public final NetworkModule module;

    public NetworkClientFactory(NetworkModule module) {
        this.module = module;
    }

    public static NetworkClientFactory create(NetworkModule module) {
        return new NetworkClientFactory(module);
    }

    /**
     * Throws NullPointerException if provideTokenInterceptor returns null.
     */
    public static TimezoneInterceptor provideInstance(NetworkModule module) {
        /**
         * token interceptor
         */
        return Preconditions.checkNotNullFromProvides(module.provideTokenInterceptor());
    }

    @Override
    public TimezoneInterceptor get() {
        return provideInstance(module);
    }
}
