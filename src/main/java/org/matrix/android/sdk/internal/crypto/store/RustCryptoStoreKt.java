/*
 * Holds a package-visible logger tag, built once at class load from a name and the CRYPTO tag.
 */
package org.matrix.android.sdk.internal.crypto.store;

import org.matrix.android.sdk.api.logger.LoggerTag;

public final class RustCryptoStoreKt {
    static final LoggerTag loggerTag;

    static {
        loggerTag = new LoggerTag("RealmCryptoStore", LoggerTag.CRYPTO.INSTANCE);
    }
}
