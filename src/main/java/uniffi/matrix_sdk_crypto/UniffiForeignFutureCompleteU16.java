/*
 * JNA callback taking callbackData and a by-value U16 future result.
 */
package uniffi.matrix_sdk_crypto;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteU16 extends Callback {
    public void callback(long callbackData, UniffiForeignFutureResultU16.UniffiByValue result);
}
