/*
 * JNA callback taking callbackData and a by-value RustBuffer future result.
 */
package uniffi.matrix_sdk_crypto;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteRustBuffer extends Callback {
    public void callback(long callbackData, UniffiForeignFutureResultRustBuffer.UniffiByValue result);
}
