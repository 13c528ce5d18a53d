/*
 * JNA callback type that native code invokes with a handle, a by-value message buffer, an
 * out-return pointer and a call status.
 */
package org.matrix.rustcomponents.sdk.crypto;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface UniffiCallbackInterfaceLoggerMethod0 extends Callback {
    void callback(long uniffiHandle, RustBuffer.ByValue message, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus);
}
