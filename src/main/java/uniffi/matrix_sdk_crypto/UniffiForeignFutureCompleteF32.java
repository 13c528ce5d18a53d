/*
 * JNA callback taking callbackData and a by-value F32 future result.
 */
package uniffi.matrix_sdk_crypto;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteF32 extends Callback {
    public void callback(long callbackData, UniffiForeignFutureResultF32.UniffiByValue result);
}
