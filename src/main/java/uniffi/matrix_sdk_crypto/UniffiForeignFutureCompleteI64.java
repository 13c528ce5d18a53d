/*
 * JNA callback taking callbackData and a by-value I64 future result.
 */
package uniffi.matrix_sdk_crypto;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteI64 extends Callback {
    public void callback(long callbackData, UniffiForeignFutureResultI64.UniffiByValue result);
}
