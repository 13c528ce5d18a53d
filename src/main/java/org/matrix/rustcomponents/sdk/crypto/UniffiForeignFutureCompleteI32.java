/*
 * JNA callback that receives a callback-data value and an I32 result struct passed by value.
 */
package org.matrix.rustcomponents.sdk.crypto;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteI32 extends Callback {
    void callback(long callbackData, UniffiForeignFutureResultI32.UniffiByValue result);
}
