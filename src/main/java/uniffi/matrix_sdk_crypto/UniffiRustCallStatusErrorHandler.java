/*
 * lift turns a by-value error RustBuffer into an error of type E.
 */
package uniffi.matrix_sdk_crypto;

public interface UniffiRustCallStatusErrorHandler<E> {
    E lift(RustBuffer.ByValue errorBuf);
}
