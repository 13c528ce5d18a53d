/*
 * Verification contract with two views of the same object: asQr returns a QrCode and asSas returns
 * a Sas. COMPANION is a memberless holder.
 */
package org.matrix.rustcomponents.sdk.crypto;

public interface VerificationInterface {
    Companion COMPANION = Companion.INSTANCE;

    QrCode asQr();

    Sas asSas();

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
