/*
 * Converts an error buffer passed by value into an error object of type E.
 */
package org.matrix.rustcomponents.sdk.crypto;

public interface UniffiRustCallStatusErrorHandler<E> {
    E lift(RustBuffer.ByValue errorBuf);
}
