/*
 * Supplies the room-keys backup API by reading a Retrofit instance in get and handing it to the
 * companion object's provider method. The constructor and create only store the provider, so no
 * Retrofit is resolved until get runs.
 */
package org.matrix.android.sdk.internal.crypto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi;

import retrofit2.Retrofit;

public final class CryptoModule_Companion_ProvidesRoomKeysAPIFactory implements Factory<RoomKeysApi> {
    private final Provider<Retrofit> retrofitProvider;

    public CryptoModule_Companion_ProvidesRoomKeysAPIFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static CryptoModule_Companion_ProvidesRoomKeysAPIFactory create(Provider<Retrofit> retrofitProvider) {
        return new CryptoModule_Companion_ProvidesRoomKeysAPIFactory(retrofitProvider);
    }

    /**
     * Delegates to the companion object and passes the result through Preconditions.e.
     */
    public static RoomKeysApi providesRoomKeysAPI(Retrofit retrofit) {
        // If the module method returns null, checkNotNullFromProvides throws here, so callers
        // never receive a null API.
        return Preconditions.checkNotNullFromProvides(CryptoModule.Companion.providesRoomKeysAPI(retrofit));
    }

    @Override
    public RoomKeysApi get() {
        // Fetches Retrofit on each call.
        return providesRoomKeysAPI(this.retrofitProvider.get());
    }
}
