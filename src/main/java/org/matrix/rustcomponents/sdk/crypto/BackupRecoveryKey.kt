package org.matrix.rustcomponents.sdk.crypto

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * The private part of the backup key, the one used for recovery.
 */
class BackupRecoveryKey : Disposable, AutoCloseable, BackupRecoveryKeyInterface {

    /**
     * destroy may run only once; this flag turns repeated close or destroy calls into no-ops.
     */
    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1 for the object's own reference; each running call adds one, and the native
     * object is freed when the count reaches 0.
     */
    private val callCounter = AtomicLong(1)

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The cleaner frees the native handle once this object becomes unreachable, even if
        // destroy is never called.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * Creates an object without a native handle; nothing is freed for it.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // A handle of 0 means there is no native object; the clean action and uniffiCloneHandle
        // both check for it.
        this.handle = 0
        this.cleanable = null
    }

    /**
     * Create a new recovery key.
     */
    constructor() : 
        this(UniffiWithHandle, 
            uniffiRustCall() { status ->
                UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_constructor_backuprecoverykey_new(status)
            }
        )
    

    companion object {
    /**
     * Create a new [`BackupRecoveryKey`] from a base 58 encoded string.
     *
     * # Arguments
     *
     * * key: The base 58 encoded string of the key.
     */
        @Throws(DecodeException::class) fun fromBase58(`key`: kotlin.String): BackupRecoveryKey =
        FfiConverterTypeBackupRecoveryKey.lift(
            uniffiRustCallWithError(DecodeException) { status ->
                UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_constructor_backuprecoverykey_from_base58(
                    FfiConverterString.lower(`key`), status)
            }
        )
        

    /**
     * Create a new `RecoveryKey` from a passphrase.
     *
     * # Arguments
     *
     * * passphrase: The passphrase that should be used to derive the backup decryption key.
     */
    fun fromPassphrase(`passphrase`: kotlin.String, `salt`: kotlin.String, `rounds`: kotlin.Int): BackupRecoveryKey =
        FfiConverterTypeBackupRecoveryKey.lift(
            uniffiRustCall() { status ->
                UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_constructor_backuprecoverykey_from_passphrase(
                    FfiConverterString.lower(`passphrase`), 
                    FfiConverterString.lower(`salt`), 
                    FfiConverterInt.lower(`rounds`), status)
            }
        )
        

    /**
     * Create a new [`BackupRecoveryKey`] from a base 64 encoded string.
     *
     * # Arguments
     *
     * * key: The base 64 encoded string of the key.
     */
    @Throws(DecodeException::class) fun fromBase64(`key`: kotlin.String): BackupRecoveryKey =
        FfiConverterTypeBackupRecoveryKey.lift(
            uniffiRustCallWithError(DecodeException) { status ->
                UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_constructor_backuprecoverykey_from_base64(
                    FfiConverterString.lower(`key`), status)
            }
        )
        

    fun `newFromPassphrase`(`passphrase`: kotlin.String): BackupRecoveryKey =
        FfiConverterTypeBackupRecoveryKey.lift(
            uniffiRustCall() { status ->
                UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_constructor_backuprecoverykey_new_from_passphrase(
                    FfiConverterString.lower(`passphrase`), status)
            }
        )
        
}

/**
 * Lets the key be used with `use { }`; closing twice does nothing more, because destroy acts only
 * once.
 */
@Synchronized
override fun `close`() {
    this.destroy()
}




    
    @Throws(PkDecryptionException::class) override fun `decryptV1`(`ephemeralKey`: kotlin.String, `mac`: kotlin.String, `ciphertext`: kotlin.String): kotlin.String =
        FfiConverterString.lift(
            callWithHandle {
                uniffiRustCallWithError(PkDecryptionException) { status ->
                    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_backuprecoverykey_decrypt_v1(
                        it,
                        FfiConverterString.lower(`ephemeralKey`), 
                        FfiConverterString.lower(`mac`), 
                        FfiConverterString.lower(`ciphertext`), status)
                }
            }
        )
    

    override fun `megolmV1PublicKey`(): MegolmV1BackupKey =
        FfiConverterTypeMegolmV1BackupKey.lift(
            callWithHandle {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_backuprecoverykey_megolm_v1_public_key(
                        it,  status)
                }
            }
        )
        

    override fun `toBase58`(): kotlin.String =
        FfiConverterString.lift(
            callWithHandle {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_backuprecoverykey_to_base58(
                        it,  status)
                }
            }
        )
        

    /**
     * Convert the recovery key to a base 64 encoded string.
     */
    override fun `toBase64`(): kotlin.String =
        FfiConverterString.lift(
            callWithHandle {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_backuprecoverykey_to_base64(
                        it,  status)
                }
            }
        )
        
    

    

    /**
     * Drops only the initial reference; if a call is still running, the free waits until that call
     * finishes.
     */
    override fun destroy() {
        // Only allow a single call to destroy
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
     * Runs block while holding a count, so destroy cannot free the native object in the middle of
     * a call.
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means destroy ran and no call holds a reference, so the handle may already be
            // freed.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Keeps c + 1 below from wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block receives a fresh handle from uniffiCloneHandle, not the stored handle
            // itself.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_free_backuprecoverykey(handle, status)
            }
        }
    }

    fun uniffiCloneHandle(): Long {
        // A NoHandle object has nothing to clone, so every method call on it fails here.
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_clone_backuprecoverykey(handle, status)
        }
    }

    // No primary constructor declared for this class.

    

}
