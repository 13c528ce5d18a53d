/*
 * Listener contract whose onChange receives a SasState. COMPANION is a memberless singleton
 * holder.
 */
package org.matrix.rustcomponents.sdk.crypto;

public interface SasListener {
    Companion COMPANION = Companion.INSTANCE;

    void onChange(SasState sasState);

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
