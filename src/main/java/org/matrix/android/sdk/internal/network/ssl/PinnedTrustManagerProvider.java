/*
 * Picks a pinning trust manager from the system trust manager's type. An X509ExtendedTrustManager
 * goes to PinnedTrustManagerApi24, and any other to PinnedTrustManager; both receive the
 * fingerprint list. The private constructor leaves INSTANCE as the only way in.
 */
package org.matrix.android.sdk.internal.network.ssl;

import java.util.List;

import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

import kotlin.collections.CollectionsKt;

import org.matrix.android.sdk.api.network.ssl.Fingerprint;

/**
 * Creates a [X509TrustManager] that uses certificate pinning.
 */
public final class PinnedTrustManagerProvider {
    private static final boolean USE_DEFAULT_TRUST_MANAGER = true;
    public static final PinnedTrustManagerProvider INSTANCE = new PinnedTrustManagerProvider();

    private PinnedTrustManagerProvider() {}

    public final X509TrustManager provide(List<Fingerprint> fingerprints, X509TrustManager systemTrustManager) {
        if (systemTrustManager instanceof X509ExtendedTrustManager) {
            // A null fingerprint list is replaced by an empty list in both branches, so neither
            // pinning trust manager is ever handed null.
            List<Fingerprint> pinnedFingerprints = fingerprints == null ? CollectionsKt.emptyList() : fingerprints;
            X509ExtendedTrustManager extendedTrustManager = (X509ExtendedTrustManager) systemTrustManager;
            return new PinnedTrustManagerApi24(pinnedFingerprints, extendedTrustManager);
        }
        List<Fingerprint> pinnedFingerprints = fingerprints == null ? CollectionsKt.emptyList() : fingerprints;
        return new PinnedTrustManager(pinnedFingerprints, systemTrustManager);
    }
}
