/*
 * JNA callback taking callbackData and a by-value I32 future result.
 */
package uniffi.matrix_sdk_crypto;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteI32 extends Callback {
    public void callback(long callbackData, UniffiForeignFutureResultI32.UniffiByValue result);
}
