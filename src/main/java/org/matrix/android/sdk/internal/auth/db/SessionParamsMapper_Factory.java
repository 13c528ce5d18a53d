/*
 * Dagger Factory that produces a SessionParamsMapper; get pulls a Moshi from its Provider on every
 * call and wraps it in a new mapper through newInstance.
 */
package org.matrix.android.sdk.internal.auth.db;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionParamsMapper_Factory implements Factory<SessionParamsMapper> {
    private final Provider<Moshi> moshiProvider;

    public SessionParamsMapper_Factory(Provider<Moshi> moshiProvider) {
        this.moshiProvider = moshiProvider;
    }

    public static SessionParamsMapper_Factory create(Provider<Moshi> moshiProvider) {
        return new SessionParamsMapper_Factory(moshiProvider);
    }

    /**
     * Builds a mapper from an already resolved Moshi without any Provider involved.
     */
    public static SessionParamsMapper newInstance(Moshi moshi) {
        return new SessionParamsMapper(moshi);
    }

    @Override
    public SessionParamsMapper get() {
        return newInstance(this.moshiProvider.get());
    }
}
