/*
 * JNA callback that receives a callback-data value and an F64 result struct passed by value.
 */
package org.matrix.rustcomponents.sdk.crypto;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteF64 extends Callback {
    void callback(long callbackData, UniffiForeignFutureResultF64.UniffiByValue result);
}
