/*
 * Wraps a native SAS verification object held as a Long handle, and forwards each interface method
 * to a matching native function, converting arguments with FfiConverter lower and results with
 * lift. Every forwarding method goes through callWithHandle, which raises a shared call counter so
 * the native object cannot be freed while a call runs. The counter starts at 1 for the owner.
 * destroy or close drops that owner count once, and whichever decrement reaches zero runs the
 * cleaner, whose action calls the native free function. Instances built with NoHandle carry handle
 * 0 and no cleaner, and they reject handle cloning.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class Sas: Disposable, AutoCloseable, SasInterface
    
{
    
    // Synchronized, and it delegates to destroy, so use-blocks and explicit destroy calls share
    // one path; after the first call, wasDestroyed makes later calls do nothing.
    @Synchronized
    override fun close() {
        this.destroy()
    }
    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle : UniffiWithHandle, handle : Long) {
        this.handle = handle
        // The registered action captures only the handle, not this instance, and performs the
        // native free when the cleaner runs it.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    // A value of 1 stands for the owner's reference, and each in-flight call adds one. A value of
    // 0 means cleanup has run, and callWithHandle then refuses new calls.
    private val callCounter = AtomicLong(1)

    // Asks the native side for a fresh handle to the same object; callWithHandle passes this
    // clone, not the stored handle, into each native method.
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_clone_sas(handle, status)
        }
    }

    override fun destroy() {
        // The compare-and-set lets only the first destroy drop the owner count, so repeated
        // destroys cannot push the counter below the calls still running. Example: the counter is
        // 2 with one call in flight; destroy takes it to 1 with no cleanup, and that call's
        // finally takes it to 0 and runs the cleaner.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                // This decrement always matches the initial count of 1 given at creation time.
                this.cleanable?.clean()
            }
        }
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // A value of 0 means the owner count and every call count are already gone, so the
            // handle may already be freed.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Incrementing past Long.MAX_VALUE would wrap to a negative value, so the call is
            // refused.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // If cloning or the block throws, the finally still undoes the increment.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // This reaches zero only when destroy ran during the call, so cleanup falls to the
                // last call that finishes.
                this.cleanable?.clean()
            }
        }
    }

    
    override fun `accept`(): OutgoingVerificationRequest? {
            return FfiConverterOptionalTypeOutgoingVerificationRequest.lift(callWithHandle {
        uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_sas_accept(
        it, _status)
}
    })
    }
    
    override fun `cancel`(`cancelCode`: String): OutgoingVerificationRequest? {
            return FfiConverterOptionalTypeOutgoingVerificationRequest.lift(callWithHandle {
        uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_sas_cancel(
        it, FfiConverterString.lower(`cancelCode`),_status)
}
    })
    }
    
    // Unlike the other methods, native errors here are raised through CryptoStoreException,
    // matching the declared @Throws.
    @Throws(CryptoStoreException::class)override fun `confirm`(): ConfirmVerificationResult? {
            return FfiConverterOptionalTypeConfirmVerificationResult.lift(callWithHandle {
        uniffiRustCallWithError(CryptoStoreException) { _status ->
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_sas_confirm(
        it, _status)
}
    })
    }
    
    override fun `flowId`(): String {
            return FfiConverterString.lift(callWithHandle {
        uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_sas_flow_id(
        it, _status)
}
    })
    }
    
    override fun `getDecimals`(): List<Int>? {
            return FfiConverterOptionalSequenceInt.lift(callWithHandle {
        uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_sas_get_decimals(
        it, _status)
}
    })
    }
    
    override fun `getEmojiIndices`(): List<Int>? {
            return FfiConverterOptionalSequenceInt.lift(callWithHandle {
        uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_sas_get_emoji_indices(
        it, _status)
}
    })
    }
    
    override fun `isDone`(): Boolean {
            return FfiConverterBoolean.lift(callWithHandle {
        uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_sas_is_done(
        it, _status)
}
    })
    }
    
    override fun `otherDeviceId`(): String {
            return FfiConverterString.lift(callWithHandle {
        uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_sas_other_device_id(
        it, _status)
}
    })
    }
    
    override fun `otherUserId`(): String {
            return FfiConverterString.lift(callWithHandle {
        uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_sas_other_user_id(
        it, _status)
}
    })
    }
    
    override fun `roomId`(): String? {
            return FfiConverterOptionalString.lift(callWithHandle {
        uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_sas_room_id(
        it, _status)
}
    })
    }
    
    override fun `setChangesListener`(`listener`: SasListener) {
            // The listener is lowered to its native form before the call, and no result is lifted
            // back.
            callWithHandle {
        uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_sas_set_changes_listener(
        it, FfiConverterTypeSasListener.lower(`listener`),_status)
}
    }
    }
    
    override fun `state`(): SasState {
            return FfiConverterTypeSasState.lift(callWithHandle {
        uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_sas_state(
        it, _status)
}
    })
    }
    
    override fun `weStarted`(): Boolean {
            return FfiConverterBoolean.lift(callWithHandle {
        uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_sas_we_started(
        it, _status)
}
    })
    }
    

    // Frees the native object, unless this instance was created without a handle.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // Objects built with NoHandle register no cleaner, but this guard keeps a zero handle
            // from ever reaching the native free.
            if (handle == 0L) {
                return
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_free_sas(handle, status)
            }
        }
    }

    
    companion object
    

}
