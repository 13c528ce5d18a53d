/*
 * JNA callback type invoked with a handle, a by-value state buffer, an out-return pointer and a
 * call status.
 */
package org.matrix.rustcomponents.sdk.crypto;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface UniffiCallbackInterfaceSasListenerMethod0 extends Callback {
    void callback(long uniffiHandle, RustBuffer.ByValue state, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus);
}
