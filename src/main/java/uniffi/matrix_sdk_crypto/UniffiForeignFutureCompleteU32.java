/*
 * JNA callback taking callbackData and a by-value U32 future result.
 */
package uniffi.matrix_sdk_crypto;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteU32 extends Callback {
    public void callback(long callbackData, UniffiForeignFutureResultU32.UniffiByValue result);
}
