/*
 * Delivers state changes from native code to a Kotlin SasListener. After register passes the
 * vtable over, onChange looks up its handle in FfiConverterTypeSasListener.handleMap, lifts the
 * state buffer with FfiConverterTypeSasState and calls the listener. Clone and free manage handles
 * in that same map.
 */
package org.matrix.rustcomponents.sdk.crypto

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceSasListener {
    object onChange: UniffiCallbackInterfaceSasListenerMethod0 {
        override fun callback(`uniffiHandle`: Long,`state`: RustBuffer.ByValue,`uniffiOutReturn`: Pointer,uniffiCallStatus: UniffiRustCallStatus,) {
            // The cast throws ClassCastException if the handle maps to an object that is not a
            // SasListener.
            val uniffiObj = FfiConverterTypeSasListener.handleMap.get(uniffiHandle) as SasListener
            val makeCall = { ->
                uniffiObj.`onChange`(
                    FfiConverterTypeSasState.lift(`state`),
                )
            }
            // onChange returns Unit, so the return writer ignores its argument and uniffiOutReturn
            // is left untouched.
            val writeReturn = { _: Unit -> }
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }
    }

    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeSasListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeSasListener.handleMap.clone(handle)
        }
    }

    // Function table handed to the native library: free, clone, then the interface method
    internal var vtable = UniffiVTableCallbackInterfaceSasListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onChange,
    )

    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_crypto_ffi_fn_init_callback_vtable_saslistener(vtable)
    }
}
