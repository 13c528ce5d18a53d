/*
 * Supplies the crypto API by reading a Retrofit instance in get and passing it to CryptoModule's
 * static provider method, which rejects a null result. The constructor and create only store the
 * provider, so no Retrofit is resolved until get runs.
 */
package org.matrix.android.sdk.internal.crypto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.crypto.api.CryptoApi;

import retrofit2.Retrofit;

public final class CryptoModule_ProvidesCryptoAPIFactory implements Factory<CryptoApi> {
    private final Provider<Retrofit> retrofitProvider;

    public CryptoModule_ProvidesCryptoAPIFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static CryptoModule_ProvidesCryptoAPIFactory create(Provider<Retrofit> retrofitProvider) {
        return new CryptoModule_ProvidesCryptoAPIFactory(retrofitProvider);
    }

    /**
     * Usable without a factory instance; a null API from the module throws rather than being
     * returned.
     */
    public static CryptoApi providesCryptoAPI(Retrofit retrofit) {
        // Static CryptoModule method, unlike the Companion variant of this factory.
        return Preconditions.checkNotNullFromProvides(CryptoModule.providesCryptoAPI(retrofit));
    }

    @Override
    public CryptoApi get() {
        // Resolves Retrofit each time.
        return providesCryptoAPI(this.retrofitProvider.get());
    }
}
