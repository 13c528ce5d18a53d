/*
 * Dagger Factory for the CryptoApi binding. get resolves a Retrofit instance and hands it to the
 * companion provider method in CryptoModule. The returned API object is then null-checked.
 */
package org.matrix.android.sdk.internal.crypto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.crypto.api.CryptoApi;

import retrofit2.Retrofit;

public final class CryptoModule_Companion_ProvidesCryptoAPIFactory implements Factory<CryptoApi> {
    private final Provider<Retrofit> retrofitProvider;

    public CryptoModule_Companion_ProvidesCryptoAPIFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static CryptoModule_Companion_ProvidesCryptoAPIFactory create(Provider<Retrofit> retrofitProvider) {
        return new CryptoModule_Companion_ProvidesCryptoAPIFactory(retrofitProvider);
    }

    public static CryptoApi providesCryptoAPI(Retrofit retrofit) {
        // A null result from the module method raises a NullPointerException here rather than
        // being injected.
        return Preconditions.checkNotNullFromProvides(CryptoModule.Companion.providesCryptoAPI(retrofit));
    }

    @Override
    public CryptoApi get() {
        // No caching happens in this class, so each get call asks the module for a new CryptoApi.
        return providesCryptoAPI(this.retrofitProvider.get());
    }
}
