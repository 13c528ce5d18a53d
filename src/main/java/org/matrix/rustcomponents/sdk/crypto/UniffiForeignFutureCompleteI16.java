/*
 * JNA callback that receives a callback-data value and an I16 result struct passed by value.
 */
package org.matrix.rustcomponents.sdk.crypto;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteI16 extends Callback {
    void callback(long callbackData, UniffiForeignFutureResultI16.UniffiByValue result);
}
