/*
 * JNA callback taking callbackData and a by-value U8 future result.
 */
package uniffi.matrix_sdk_crypto;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteU8 extends Callback {
    public void callback(long callbackData, UniffiForeignFutureResultU8.UniffiByValue result);
}
