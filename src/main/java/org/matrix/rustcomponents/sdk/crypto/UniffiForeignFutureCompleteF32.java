/*
 * JNA callback that receives a callback-data value and an F32 result struct passed by value.
 */
package org.matrix.rustcomponents.sdk.crypto;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteF32 extends Callback {
    void callback(long callbackData, UniffiForeignFutureResultF32.UniffiByValue result);
}
