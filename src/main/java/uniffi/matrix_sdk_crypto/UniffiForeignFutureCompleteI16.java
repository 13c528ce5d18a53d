/*
 * JNA callback taking callbackData and a by-value I16 future result.
 */
package uniffi.matrix_sdk_crypto;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteI16 extends Callback {
    public void callback(long callbackData, UniffiForeignFutureResultI16.UniffiByValue result);
}
