/*
 * Routes state changes from native code to a Kotlin QrCodeListener. register passes the vtable
 * over, and onChange resolves its handle in FfiConverterTypeQrCodeListener.handleMap, lifts the
 * state buffer with FfiConverterTypeQrCodeState and calls the listener. Clone and free add and
 * remove entries in that same map.
 */
package org.matrix.rustcomponents.sdk.crypto

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceQrCodeListener {
    object onChange: UniffiCallbackInterfaceQrCodeListenerMethod0 {
        override fun callback(`uniffiHandle`: Long,`state`: RustBuffer.ByValue,`uniffiOutReturn`: Pointer,uniffiCallStatus: UniffiRustCallStatus,) {
            val uniffiObj = FfiConverterTypeQrCodeListener.handleMap.get(uniffiHandle) as QrCodeListener
            // The buffer is lifted inside the lambda, so conversion runs only when
            // uniffiTraitInterfaceCall invokes it.
            val makeCall = { ->
                uniffiObj.`onChange`(
                    FfiConverterTypeQrCodeState.lift(`state`),
                )
            }
            val writeReturn = { _: Unit -> }
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }
    }

    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeQrCodeListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeQrCodeListener.handleMap.clone(handle)
        }
    }

    // Function table handed to the native library: free, clone, then the interface method
    internal var vtable = UniffiVTableCallbackInterfaceQrCodeListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onChange,
    )

    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_crypto_ffi_fn_init_callback_vtable_qrcodelistener(vtable)
    }
}
