/*
 * Holds one shared instance in INSTANCE; the private constructor prevents creating any other.
 */
package org.matrix.rustcomponents.sdk.crypto;

public final class UniffiWithHandle {

    public static final UniffiWithHandle INSTANCE = new UniffiWithHandle();

    private UniffiWithHandle() {
    }
}
