/*
 * JNA callback that receives a callback-data value and an I64 result struct passed by value.
 */
package org.matrix.rustcomponents.sdk.crypto;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteI64 extends Callback {
    void callback(long callbackData, UniffiForeignFutureResultI64.UniffiByValue result);
}
