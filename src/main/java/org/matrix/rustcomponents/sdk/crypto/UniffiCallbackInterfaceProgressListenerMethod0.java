/*
 * JNA callback type invoked with a handle, progress and total counts, an out-return pointer and a
 * call status.
 */
package org.matrix.rustcomponents.sdk.crypto;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface UniffiCallbackInterfaceProgressListenerMethod0 extends Callback {
    void callback(long uniffiHandle, int progress, int total, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus);
}
