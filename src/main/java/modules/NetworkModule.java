/*
 * Dagger module that exposes its constructor values: a string qualified by the name conditionsKey,
 * and an interceptor list.
 */
package modules;

import java.util.List;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

import okhttp3.Interceptor;

/**
 * The key and interceptors that the module was initialised with.
 */
@Module
public class NetworkModule {

    private final String conditionsKey;
    private final List<Interceptor> interceptors;

    public NetworkModule(String conditionsKey, List<Interceptor> interceptors) {
        this.conditionsKey = conditionsKey;
        this.interceptors = interceptors;
    }

    /**
     * Because of the qualifier, only String injection points qualified with the name conditionsKey
     * receive this value, not plain String requests.
     */
    @Provides
    @Named("conditionsKey")
    public String provideConditionsKey() {
        return conditionsKey;
    }

    @Provides
    public List<Interceptor> provideInterceptors() {
        return interceptors;
    }
}
