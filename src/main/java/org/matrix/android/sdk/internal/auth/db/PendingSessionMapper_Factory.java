/*
 * Dagger Factory that builds a PendingSessionMapper from a Moshi instance; get asks the Provider
 * for a Moshi on every call and passes it to newInstance, so each call yields a new mapper.
 */
package org.matrix.android.sdk.internal.auth.db;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingSessionMapper_Factory implements Factory<PendingSessionMapper> {
    private final Provider<Moshi> moshiProvider;

    public PendingSessionMapper_Factory(Provider<Moshi> moshiProvider) {
        this.moshiProvider = moshiProvider;
    }

    public static PendingSessionMapper_Factory create(Provider<Moshi> moshiProvider) {
        return new PendingSessionMapper_Factory(moshiProvider);
    }

    /**
     * Lets callers build a mapper from an already resolved Moshi without going through a Provider.
     */
    public static PendingSessionMapper newInstance(Moshi moshi) {
        return new PendingSessionMapper(moshi);
    }

    @Override
    public PendingSessionMapper get() {
        return newInstance(this.moshiProvider.get());
    }
}
