/*
 * Dagger factory for a String binding whose value is NetworkModule2.getUserAgent(). get() calls
 * the static newInstance, which asks the module again on every call.
 */
package app.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiUrlFactory implements Factory<String> {
    public final NetworkModule2 networkModule;

    public ApiUrlFactory(NetworkModule2 networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public String get() {
        return newInstance(networkModule);
    }

    public static ApiUrlFactory create(NetworkModule2 networkModule) {
        return new ApiUrlFactory(networkModule);
    }

    public static String newInstance(NetworkModule2 networkModule) {
        // A null from the module fails here with NullPointerException.
        return Preconditions.checkNotNullFromProvides(networkModule.getUserAgent());
    }
}
