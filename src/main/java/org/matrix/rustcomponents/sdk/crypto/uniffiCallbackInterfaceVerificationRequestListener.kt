/*
 * Forwards state changes from native code to a Kotlin VerificationRequestListener. register passes
 * the vtable over, and after that onChange resolves its handle in
 * FfiConverterTypeVerificationRequestListener.handleMap, lifts the state buffer with
 * FfiConverterTypeVerificationRequestState and invokes the listener. Clone and free add and remove
 * handles in that same map.
 */
package org.matrix.rustcomponents.sdk.crypto

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceVerificationRequestListener {
    object onChange: UniffiCallbackInterfaceVerificationRequestListenerMethod0 {
        override fun callback(`uniffiHandle`: Long,`state`: RustBuffer.ByValue,`uniffiOutReturn`: Pointer,uniffiCallStatus: UniffiRustCallStatus,) {
            val uniffiObj = FfiConverterTypeVerificationRequestListener.handleMap.get(uniffiHandle) as VerificationRequestListener
            val makeCall = { ->
                uniffiObj.`onChange`(
                    FfiConverterTypeVerificationRequestState.lift(`state`),
                )
            }
            val writeReturn = { _: Unit -> }
            // Hands the call and the no-op return writer to uniffiTraitInterfaceCall, together
            // with the status object that native code passed in.
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }
    }

    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeVerificationRequestListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeVerificationRequestListener.handleMap.clone(handle)
        }
    }

    // Function table handed to the native library: free, clone, then the interface method
    internal var vtable = UniffiVTableCallbackInterfaceVerificationRequestListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onChange,
    )

    /**
     * The vtable is passed to the library only here, so this must run before native callbacks can
     * reach onChange.
     */
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_crypto_ffi_fn_init_callback_vtable_verificationrequestlistener(vtable)
    }
}
