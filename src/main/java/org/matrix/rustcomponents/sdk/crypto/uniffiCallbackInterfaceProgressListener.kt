/*
 * Lets native code drive a Kotlin ProgressListener through integer handles. register hands the
 * vtable over, and each onProgress call looks up its handle in
 * FfiConverterTypeProgressListener.handleMap, lifts progress and total, and invokes the listener.
 * Clone and free work on that same map.
 */
package org.matrix.rustcomponents.sdk.crypto

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceProgressListener {
    object onProgress: UniffiCallbackInterfaceProgressListenerMethod0 {
        override fun callback(`uniffiHandle`: Long,`progress`: Int,`total`: Int,`uniffiOutReturn`: Pointer,uniffiCallStatus: UniffiRustCallStatus,) {
            val uniffiObj = FfiConverterTypeProgressListener.handleMap.get(uniffiHandle) as ProgressListener
            val makeCall = { ->
                uniffiObj.`onProgress`(
                    FfiConverterInt.lift(`progress`),
                    FfiConverterInt.lift(`total`),
                )
            }
            // The listener returns Unit, so nothing is written to uniffiOutReturn.
            val writeReturn = { _: Unit -> }
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }
    }

    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // Drops the handle's entry from the same map that onProgress reads.
            FfiConverterTypeProgressListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeProgressListener.handleMap.clone(handle)
        }
    }

    // Function table handed to the native library: free, clone, then the interface method
    internal var vtable = UniffiVTableCallbackInterfaceProgressListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onProgress,
    )

    /**
     * The vtable is passed to the library only here, so this must run before native code can call
     * back into this listener.
     */
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_crypto_ffi_fn_init_callback_vtable_progresslistener(vtable)
    }
}
