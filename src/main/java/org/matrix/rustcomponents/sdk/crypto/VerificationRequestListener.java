/*
 * Listener contract whose onChange receives a VerificationRequestState. COMPANION is a memberless
 * singleton holder.
 */
package org.matrix.rustcomponents.sdk.crypto;

public interface VerificationRequestListener {
    Companion COMPANION = Companion.INSTANCE;

    void onChange(VerificationRequestState verificationRequestState);

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
