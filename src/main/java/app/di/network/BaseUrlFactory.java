/*
 * Dagger factory for a String binding whose value is NetworkModule2.getServerUrl(). The static
 * newInstance makes the module call, and get() delegates to it.
 */
package app.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseUrlFactory implements Factory<String> {
    public final NetworkModule2 networkModule;

    public BaseUrlFactory(NetworkModule2 networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public String get() {
        return newInstance(networkModule);
    }

    public static BaseUrlFactory create(NetworkModule2 networkModule) {
        return new BaseUrlFactory(networkModule);
    }

    public static String newInstance(NetworkModule2 networkModule) {
        // Fails with NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(networkModule.getServerUrl());
    }
}
