/*
 * Declares the static getContext accessor that FavoriteDoctorPriceLoaderProvider$1 calls to read
 * localized titles.
 */
package ru.yandex.med.implementation.wallet.provider.entity.loader;

import android.content.Context;

public final class FavoriteDoctorPriceLoaderProvider {

    public static Context getContext(FavoriteDoctorPriceLoaderProvider provider) {
        throw null;
    }
}
