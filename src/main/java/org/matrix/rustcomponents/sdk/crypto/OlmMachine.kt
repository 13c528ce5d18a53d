/*
 * Wraps one native crypto state machine in a Kotlin class; every public operation forwards to a
 * native function through a reference-counted handle. Each method runs its native call inside
 * callWithHandle. That bumps callCounter, hands the block a cloned handle, lowers the Kotlin
 * arguments with FfiConverter objects and invokes the native function under uniffiRustCall or
 * uniffiRustCallWithError. The raw result is lifted back into a Kotlin type outside that block.
 * destroy, close and the cleaner registered at construction share callCounter and wasDestroyed.
 * Together they release the native object only after the last in-flight call has returned.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

import uniffi.matrix_sdk_crypto.CollectStrategy
import uniffi.matrix_sdk_crypto.DecryptionSettings
import uniffi.matrix_sdk_crypto.FfiConverterTypeCollectStrategy
import uniffi.matrix_sdk_crypto.FfiConverterTypeDecryptionSettings
import uniffi.matrix_sdk_crypto.FfiConverterTypeLocalTrust
import uniffi.matrix_sdk_crypto.LocalTrust

/**
 * Kotlin face of a single native object identified by handle. It implements Disposable and
 * AutoCloseable so callers can release it explicitly, for example with use { }. The action
 * registered with UniffiLib.CLEANER frees the same handle when destroy or close triggers
 * cleanable.clean().
 */
open class OlmMachine: Disposable, AutoCloseable, OlmMachineInterface {
    /**
     * Builds a new native object from the four arguments and delegates to the handle-taking
     * constructor with the handle it returns. passphrase may be null and is lowered as an optional
     * string. A native failure surfaces as CryptoStoreException before delegation, so no cleaner
     * registration happens and no instance is produced.
     */
    constructor(userId: String, deviceId: String, path: String, passphrase: String?) :
        this(UniffiWithHandle, uniffiRustCallWithError(CryptoStoreException) { status ->
            UniffiLib.`uniffi_matrix_sdk_crypto_ffi_fn_constructor_olmmachine_new`(FfiConverterString.lower(userId), FfiConverterString.lower(deviceId), FfiConverterString.lower(path), FfiConverterOptionalString.lower(passphrase), status)
        }
        )
    

    /**
     * Empty companion, present so that other code can attach extension members to OlmMachine
     * itself.
     */
    companion object;

    /**
     * Takes over an existing native handle and registers it with the cleaner.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        // The handle is stored before registration so that the clean action captures the same
        // value that every later call will clone.
        this.handle = handle
        // Registers this instance together with a clean action that holds only the handle. destroy
        // or a completed call can later run it through cleanable.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * Creates an instance with no native object behind it.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // A zero handle marks an instance with nothing native behind it. Any method call then
        // fails in uniffiCloneHandle with InternalException, and UniffiCleanAction skips freeing
        // zero.
        this.handle = 0
        // Null, so the cleanable?.clean() calls in destroy and callWithHandle do nothing for such
        // an instance.
        this.cleanable = null
    }
    
    /**
     * Raw native handle owned by this instance. It is never passed to a method call directly;
     * callWithHandle always passes a clone of it instead.
     */
    val handle: Long
    /**
     * Null only for NoHandle instances; otherwise it is the registration whose clean() frees the
     * native object.
     */
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Counts one reference for the object itself plus one per call in flight. The initial 1 is
     * dropped by destroy. Once the count reaches 0 the native object is cleaned, and
     * callWithHandle refuses to raise it again, so zero is reached at most once.
     */
    private val callCounter = AtomicLong(1)

    /**
     * Asks the native side for a fresh handle to the same object, so each method call works on its
     * own handle rather than on the stored one. A zero handle is rejected here before any native
     * call is made.
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_clone_olmmachine(
                handle, status)
        }
    }

    // Nested class, so the cleaner action holds no reference to the OlmMachine itself.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        /**
         * Runs when cleanable.clean() fires; it frees the native object behind the captured
         * handle.
         */
        override fun run() {
            // A zero handle has no native object behind it, so freeing is skipped; with the null
            // cleanable of NoHandle instances this path is not reached anyway.
            if (handle != 0L) {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_free_olmmachine(handle, status)
                }
            }
        }
    }

    /**
     * @suppress
     */
    open override fun destroy() {
        // Only the first call has an effect.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement aligns with the initial count of 1 in the `AtomicLong` declaration
            // above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reached at 0 only when no call is in flight; otherwise the last finishing call
                // in callWithHandle performs the clean. Example: counter 2 during a call, destroy
                // drops it to 1, and the call's finally block drops it to 0 and cleans.
                cleanable?.clean()
            }
        }
    }

    /**
     * @suppress
     */
    @Synchronized
    override fun close() {
        // Delegates to destroy, so close and destroy together still have an effect only once
        // thanks to wasDestroyed.
        this.destroy()
    }

    /**
     * Wraps every native method call. It reserves a reference on callCounter, passes a cloned
     * handle to block and releases the reference afterwards even if block throws. The object
     * therefore cannot be freed while a call is running. Callers lift results outside block, after
     * the counter has already been released.
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // Reads the current count; the compareAndSet below retries if another thread changed
            // it between this read and the update.
            val c = this.callCounter.get()
            // Zero means destroy has run and no call kept the object alive, so the native object
            // is already cleaned and must not be used.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuses to increment past Long.MAX_VALUE, where c + 1 would wrap to a negative
            // count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The clone happens after the reservation. If uniffiCloneHandle throws, for example on
            // a NoHandle instance, the finally block still gives the reservation back.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement matches the increment above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If destroy ran while this call was in flight, this decrement is the one that
                // reaches 0, and it frees the native object.
                cleanable?.clean()
            }
        }
    }

    /**
     * Uses uniffiRustCall with no typed exception, unlike the store-backed methods below that map
     * errors to CryptoStoreException. The raw value is turned into a Boolean by
     * FfiConverterBoolean.
     */
    open override fun `backupEnabled`(): kotlin.Boolean =
            callWithHandle {
        uniffiRustCall() { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_backup_enabled(
                it,  status)
        }
    }
        .let {
            FfiConverterBoolean.lift(it)
        }

    
    /**
     * Returns null when the lifted optional Request is absent; errors surface as
     * CryptoStoreException.
     */
    @Throws(CryptoStoreException::class)
    open override fun `backupRoomKeys`(): Request? =
            callWithHandle {
        uniffiRustCallWithError(CryptoStoreException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_backup_room_keys(
                it,  status)
        }
    }
        .let {
            FfiConverterOptionalTypeRequest.lift(it)
        }

    
    /**
     * Takes no arguments and always yields a BootstrapCrossSigningResult unless the native call
     * fails with CryptoStoreException.
     */
    @Throws(CryptoStoreException::class)
    open override fun `bootstrapCrossSigning`(): BootstrapCrossSigningResult =
            callWithHandle {
        uniffiRustCallWithError(CryptoStoreException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_bootstrap_cross_signing(
                it,  status)
        }
    }
        .let {
            FfiConverterTypeBootstrapCrossSigningResult.lift(it)
        }

    
    /**
     * Lowers the four strings and the CollectStrategy in declaration order, which must match the
     * native function's parameter order. It returns null when the lifted optional is empty.
     */
    @Throws(CryptoStoreException::class)
    open override fun `createEncryptedToDeviceRequest`(`userId`: kotlin.String, `deviceId`: kotlin.String, `eventType`: kotlin.String, `content`: kotlin.String, `shareStrategy`: CollectStrategy): Request? =
            callWithHandle {
        uniffiRustCallWithError(CryptoStoreException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_create_encrypted_to_device_request(
                it, FfiConverterString.lower(`userId`),FfiConverterString.lower(`deviceId`),FfiConverterString.lower(`eventType`),FfiConverterString.lower(`content`),FfiConverterTypeCollectStrategy.lower(`shareStrategy`),  status)
        }
    }
        .let {
            FfiConverterOptionalTypeRequest.lift(it)
        }

    
    /**
     * The native call is made with uniffiRustCall and no typed error; its raw result is lifted
     * into a CrossSigningStatus.
     */
    open override fun `crossSigningStatus`(): CrossSigningStatus =
            callWithHandle {
        uniffiRustCall() { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_cross_signing_status(
                it,  status)
        }
    }
        .let {
            FfiConverterTypeCrossSigningStatus.lift(it)
        }

    
    /**
     * Errors map to DecryptionException rather than CryptoStoreException. The two booleans and the
     * DecryptionSettings are lowered alongside the event and room strings. The result is lifted
     * into a DecryptedEvent.
     */
    @Throws(DecryptionException::class)
    open override fun `decryptRoomEvent`(`event`: kotlin.String, `roomId`: kotlin.String, `handleVerificationEvents`: kotlin.Boolean, `strictShields`: kotlin.Boolean, `decryptionSettings`: DecryptionSettings): DecryptedEvent =
            callWithHandle {
        uniffiRustCallWithError(DecryptionException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_decrypt_room_event(
                it, FfiConverterString.lower(`event`),FfiConverterString.lower(`roomId`),FfiConverterBoolean.lower(`handleVerificationEvents`),FfiConverterBoolean.lower(`strictShields`),FfiConverterTypeDecryptionSettings.lower(`decryptionSettings`),  status)
        }
    }
        .let {
            FfiConverterTypeDecryptedEvent.lift(it)
        }

    /**
     * The native return value is lifted into a DehydratedDevices instance, with no typed error
     * declared for this call.
     */
    open override fun `dehydratedDevices`(): DehydratedDevices =
            callWithHandle {
        uniffiRustCall() { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_dehydrated_devices(
                it,  status)
        }
    }
        .let {
            FfiConverterTypeDehydratedDevices.lift(it)
        }

    /**
     * Reads the device identifier back from the native object as a String; no typed error is
     * mapped.
     */
    open override fun `deviceId`(): kotlin.String =
            callWithHandle {
        uniffiRustCall() { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_device_id(
                it,  status)
        }
    }
        .let {
            FfiConverterString.lift(it)
        }

    
    /**
     * Has no lifting step: the value produced inside callWithHandle is returned as is, and
     * failures arrive as CryptoStoreException.
     */
    @Throws(CryptoStoreException::class)
    open override fun `disableBackup`() =
        callWithHandle {
        uniffiRustCallWithError(CryptoStoreException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_disable_backup(
                it,  status)
        }
    }
        

    
    /**
     * roomId is the only argument lowered; like the other unit-style setters, the block's result
     * is returned without a lift.
     */
    @Throws(CryptoStoreException::class)
    open override fun `discardRoomKey`(`roomId`: kotlin.String) =
        callWithHandle {
        uniffiRustCallWithError(CryptoStoreException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_discard_room_key(
                it, FfiConverterString.lower(`roomId`),  status)
        }
    }
        

    
    /**
     * Errors surface as DecodeException, not CryptoStoreException. The MegolmV1BackupKey is
     * lowered with its own converter before the version string.
     */
    @Throws(DecodeException::class)
    open override fun `enableBackupV1`(`key`: MegolmV1BackupKey, `version`: kotlin.String) =
        callWithHandle {
        uniffiRustCallWithError(DecodeException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_enable_backup_v1(
                it, FfiConverterTypeMegolmV1BackupKey.lower(`key`),FfiConverterString.lower(`version`),  status)
        }
    }
        

    
    /**
     * Three strings go in and one string comes out through FfiConverterString in both directions.
     */
    @Throws(CryptoStoreException::class)
    open override fun `encrypt`(`roomId`: kotlin.String, `eventType`: kotlin.String, `content`: kotlin.String): kotlin.String =
            callWithHandle {
        uniffiRustCallWithError(CryptoStoreException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_encrypt(
                it, FfiConverterString.lower(`roomId`),FfiConverterString.lower(`eventType`),FfiConverterString.lower(`content`),  status)
        }
    }
        .let {
            FfiConverterString.lift(it)
        }

    
    /**
     * Returns null when the lifted optional CrossSigningKeyExport is absent.
     */
    @Throws(CryptoStoreException::class)
    open override fun `exportCrossSigningKeys`(): CrossSigningKeyExport? =
            callWithHandle {
        uniffiRustCallWithError(CryptoStoreException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_export_cross_signing_keys(
                it,  status)
        }
    }
        .let {
            FfiConverterOptionalTypeCrossSigningKeyExport.lift(it)
        }

    
    /**
     * rounds is a Kotlin Int lowered through FfiConverterInt and passed unchanged next to the
     * passphrase; the lifted result is a String.
     */
    @Throws(CryptoStoreException::class)
    open override fun `exportRoomKeys`(`passphrase`: kotlin.String, `rounds`: kotlin.Int): kotlin.String =
            callWithHandle {
        uniffiRustCallWithError(CryptoStoreException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_export_room_keys(
                it, FfiConverterString.lower(`passphrase`),FfiConverterInt.lower(`rounds`),  status)
        }
    }
        .let {
            FfiConverterString.lift(it)
        }

    
    /**
     * The only method here whose errors map to SecretsBundleExportException.
     */
    @Throws(SecretsBundleExportException::class)
    open override fun `exportSecretsBundle`(): kotlin.String =
            callWithHandle {
        uniffiRustCallWithError(SecretsBundleExportException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_export_secrets_bundle(
                it,  status)
        }
    }
        .let {
            FfiConverterString.lift(it)
        }

    
    /**
     * Null when the lifted optional BackupKeys is empty.
     */
    @Throws(CryptoStoreException::class)
    open override fun `getBackupKeys`(): BackupKeys? =
            callWithHandle {
        uniffiRustCallWithError(CryptoStoreException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_backup_keys(
                it,  status)
        }
    }
        .let {
            FfiConverterOptionalTypeBackupKeys.lift(it)
        }

    
    /**
     * timeout is a UInt lowered with FfiConverterUInt. A missing device comes back as null from
     * the optional converter rather than as an exception.
     */
    @Throws(CryptoStoreException::class)
    open override fun `getDevice`(`userId`: kotlin.String, `deviceId`: kotlin.String, `timeout`: kotlin.UInt): Device? =
            callWithHandle {
        uniffiRustCallWithError(CryptoStoreException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_device(
                it, FfiConverterString.lower(`userId`),FfiConverterString.lower(`deviceId`),FfiConverterUInt.lower(`timeout`),  status)
        }
    }
        .let {
            FfiConverterOptionalTypeDevice.lift(it)
        }

    
    /**
     * Same pattern as getDevice but keyed by user only. The UInt timeout is passed through, and an
     * absent identity becomes null.
     */
    @Throws(CryptoStoreException::class)
    open override fun `getIdentity`(`userId`: kotlin.String, `timeout`: kotlin.UInt): UserIdentity? =
            callWithHandle {
        uniffiRustCallWithError(CryptoStoreException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_identity(
                it, FfiConverterString.lower(`userId`),FfiConverterUInt.lower(`timeout`),  status)
        }
    }
        .let {
            FfiConverterOptionalTypeUserIdentity.lift(it)
        }

    
    /**
     * The user list is lowered as a string sequence, so an empty list is still sent; a null result
     * means the lifted optional Request was empty.
     */
    @Throws(CryptoStoreException::class)
    open override fun `getMissingSessions`(`users`: List<kotlin.String>): Request? =
            callWithHandle {
        uniffiRustCallWithError(CryptoStoreException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_missing_sessions(
                it, FfiConverterSequenceString.lower(`users`),  status)
        }
    }
        .let {
            FfiConverterOptionalTypeRequest.lift(it)
        }

    
    /**
     * Reads a Boolean setting through the store-backed path, so unlike backupEnabled it can throw
     * CryptoStoreException.
     */
    @Throws(CryptoStoreException::class)
    open override fun `getOnlyAllowTrustedDevices`(): kotlin.Boolean =
            callWithHandle {
        uniffiRustCallWithError(CryptoStoreException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_only_allow_trusted_devices(
                it,  status)
        }
    }
        .let {
            FfiConverterBoolean.lift(it)
        }

    
    /**
     * Null when the lifted optional RoomSettings is absent for the given roomId.
     */
    @Throws(CryptoStoreException::class)
    open override fun `getRoomSettings`(`roomId`: kotlin.String): RoomSettings? =
            callWithHandle {
        uniffiRustCallWithError(CryptoStoreException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_room_settings(
                it, FfiConverterString.lower(`roomId`),  status)
        }
    }
        .let {
            FfiConverterOptionalTypeRoomSettings.lift(it)
        }

    
    /**
     * Returns a List lifted from a sequence rather than an optional, so callers get a list,
     * possibly empty, instead of null.
     */
    @Throws(CryptoStoreException::class)
    open override fun `getUserDevices`(`userId`: kotlin.String, `timeout`: kotlin.UInt): List<Device> =
            callWithHandle {
        uniffiRustCallWithError(CryptoStoreException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_user_devices(
                it, FfiConverterString.lower(`userId`),FfiConverterUInt.lower(`timeout`),  status)
        }
    }
        .let {
            FfiConverterSequenceTypeDevice.lift(it)
        }

    
    /**
     * Lookup by userId and flowId with no typed error; an absent Verification is returned as null.
     */
    open override fun `getVerification`(`userId`: kotlin.String, `flowId`: kotlin.String): Verification? =
            callWithHandle {
        uniffiRustCall() { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_verification(
                it, FfiConverterString.lower(`userId`),FfiConverterString.lower(`flowId`),  status)
        }
    }
        .let {
            FfiConverterOptionalTypeVerification.lift(it)
        }

    /**
     * Same lookup shape as getVerification, lifted into an optional VerificationRequest.
     */
    open override fun `getVerificationRequest`(`userId`: kotlin.String, `flowId`: kotlin.String): VerificationRequest? =
            callWithHandle {
        uniffiRustCall() { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_verification_request(
                it, FfiConverterString.lower(`userId`),FfiConverterString.lower(`flowId`),  status)
        }
    }
        .let {
            FfiConverterOptionalTypeVerificationRequest.lift(it)
        }

    /**
     * Lifts a sequence, so the result is a List of VerificationRequest rather than a nullable
     * value.
     */
    open override fun `getVerificationRequests`(`userId`: kotlin.String): List<VerificationRequest> =
            callWithHandle {
        uniffiRustCall() { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_verification_requests(
                it, FfiConverterString.lower(`userId`),  status)
        }
    }
        .let {
            FfiConverterSequenceTypeVerificationRequest.lift(it)
        }

    /**
     * The raw value is lifted into a String-to-String map; no typed error is mapped.
     */
    open override fun `identityKeys`(): Map<kotlin.String, kotlin.String> =
            callWithHandle {
        uniffiRustCall() { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_identity_keys(
                it,  status)
        }
    }
        .let {
            FfiConverterMapStringString.lift(it)
        }

    
    /**
     * Errors surface as SecretImportException; the export is lowered with its own converter and
     * nothing is lifted afterwards.
     */
    @Throws(SecretImportException::class)
    open override fun `importCrossSigningKeys`(`export`: CrossSigningKeyExport) =
        callWithHandle {
        uniffiRustCallWithError(SecretImportException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_import_cross_signing_keys(
                it, FfiConverterTypeCrossSigningKeyExport.lower(`export`),  status)
        }
    }
        

    
    /**
     * The progressListener is lowered and passed to the native function alongside the keys string.
     * Errors surface as KeyImportException, and the result is lifted into KeysImportResult.
     */
    @Throws(KeyImportException::class)
    open override fun `importDecryptedRoomKeys`(`keys`: kotlin.String, `progressListener`: ProgressListener): KeysImportResult =
            callWithHandle {
        uniffiRustCallWithError(KeyImportException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_import_decrypted_room_keys(
                it, FfiConverterString.lower(`keys`),FfiConverterTypeProgressListener.lower(`progressListener`),  status)
        }
    }
        .let {
            FfiConverterTypeKeysImportResult.lift(it)
        }

    
    /**
     * Like importDecryptedRoomKeys but with an extra passphrase string, lowered between the keys
     * and the listener.
     */
    @Throws(KeyImportException::class)
    open override fun `importRoomKeys`(`keys`: kotlin.String, `passphrase`: kotlin.String, `progressListener`: ProgressListener): KeysImportResult =
            callWithHandle {
        uniffiRustCallWithError(KeyImportException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_import_room_keys(
                it, FfiConverterString.lower(`keys`),FfiConverterString.lower(`passphrase`),FfiConverterTypeProgressListener.lower(`progressListener`),  status)
        }
    }
        .let {
            FfiConverterTypeKeysImportResult.lift(it)
        }

    
    /**
     * Takes backupVersion in the position where importRoomKeys takes a passphrase; it shares the
     * KeyImportException mapping and the KeysImportResult lift.
     */
    @Throws(KeyImportException::class)
    open override fun `importRoomKeysFromBackup`(`keys`: kotlin.String, `backupVersion`: kotlin.String, `progressListener`: ProgressListener): KeysImportResult =
            callWithHandle {
        uniffiRustCallWithError(KeyImportException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_import_room_keys_from_backup(
                it, FfiConverterString.lower(`keys`),FfiConverterString.lower(`backupVersion`),FfiConverterTypeProgressListener.lower(`progressListener`),  status)
        }
    }
        .let {
            FfiConverterTypeKeysImportResult.lift(it)
        }

    
    /**
     * Returns the lifted Boolean for userId; store failures become CryptoStoreException.
     */
    @Throws(CryptoStoreException::class)
    open override fun `isIdentityVerified`(`userId`: kotlin.String): kotlin.Boolean =
            callWithHandle {
        uniffiRustCallWithError(CryptoStoreException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_is_identity_verified(
                it, FfiConverterString.lower(`userId`),  status)
        }
    }
        .let {
            FfiConverterBoolean.lift(it)
        }

    
    /**
     * Same call shape as isIdentityVerified, against a different native function.
     */
    @Throws(CryptoStoreException::class)
    open override fun `isUserTracked`(`userId`: kotlin.String): kotlin.Boolean =
            callWithHandle {
        uniffiRustCallWithError(CryptoStoreException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_is_user_tracked(
                it, FfiConverterString.lower(`userId`),  status)
        }
    }
        .let {
            FfiConverterBoolean.lift(it)
        }

    
    /**
     * The RequestType is lowered with FfiConverterTypeRequestType between the id and the response
     * body strings; nothing is lifted.
     */
    @Throws(CryptoStoreException::class)
    open override fun `markRequestAsSent`(`requestId`: kotlin.String, `requestType`: RequestType, `responseBody`: kotlin.String) =
        callWithHandle {
        uniffiRustCallWithError(CryptoStoreException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_mark_request_as_sent(
                it, FfiConverterString.lower(`requestId`),FfiConverterTypeRequestType.lower(`requestType`),FfiConverterString.lower(`responseBody`),  status)
        }
    }
        

    
    /**
     * The lifted sequence is returned as a List, so callers get an empty list rather than null.
     */
    @Throws(CryptoStoreException::class)
    open override fun `outgoingRequests`(): List<Request> =
            callWithHandle {
        uniffiRustCallWithError(CryptoStoreException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_outgoing_requests(
                it,  status)
        }
    }
        .let {
            FfiConverterSequenceTypeRequest.lift(it)
        }

    /**
     * Takes no arguments and returns the Boolean lifted from the native result.
     */
    @Throws(CryptoStoreException::class)
    open override fun `queryMissingSecretsFromOtherSessions`(): kotlin.Boolean =
            callWithHandle {
        uniffiRustCallWithError(CryptoStoreException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_query_missing_secrets_from_other_sessions(
                it,  status)
        }
    }
        .let {
            FfiConverterBoolean.lift(it)
        }

    
    /**
     * Six arguments are lowered in order. fallbackKeys goes through an optional-sequence
     * converter, so null is passed as an absent value rather than as an empty list. keyCounts is
     * lowered as a map of String to Int.
     */
    @Throws(CryptoStoreException::class)
    open override fun `receiveSyncChanges`(`events`: kotlin.String, `deviceChanges`: DeviceLists, `keyCounts`: Map<kotlin.String, kotlin.Int>, `fallbackKeys`: List<kotlin.String>?, `nextBatchToken`: kotlin.String, `decryptionSettings`: DecryptionSettings): SyncChangesResult =
            callWithHandle {
        uniffiRustCallWithError(CryptoStoreException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_receive_sync_changes(
                it, FfiConverterString.lower(`events`),FfiConverterTypeDeviceLists.lower(`deviceChanges`),FfiConverterMapStringInt.lower(`keyCounts`),FfiConverterOptionalSequenceString.lower(`fallbackKeys`),FfiConverterString.lower(`nextBatchToken`),FfiConverterTypeDecryptionSettings.lower(`decryptionSettings`),  status)
        }
    }
        .let {
            FfiConverterTypeSyncChangesResult.lift(it)
        }

    
    /**
     * Passes the event and room strings to a native function separate from
     * receiveVerificationEvent; both share CryptoStoreException mapping and no lift.
     */
    @Throws(CryptoStoreException::class)
    open override fun `receiveUnencryptedVerificationEvent`(`event`: kotlin.String, `roomId`: kotlin.String) =
        callWithHandle {
        uniffiRustCallWithError(CryptoStoreException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_receive_unencrypted_verification_event(
                it, FfiConverterString.lower(`event`),FfiConverterString.lower(`roomId`),  status)
        }
    }
        

    
    /**
     * Same argument shape as receiveUnencryptedVerificationEvent but calls a different native
     * function.
     */
    @Throws(CryptoStoreException::class)
    open override fun `receiveVerificationEvent`(`event`: kotlin.String, `roomId`: kotlin.String) =
        callWithHandle {
        uniffiRustCallWithError(CryptoStoreException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_receive_verification_event(
                it, FfiConverterString.lower(`event`),FfiConverterString.lower(`roomId`),  status)
        }
    }
        

    
    /**
     * Shares DecryptionException with decryptRoomEvent; the raw result is lifted into a
     * KeyRequestPair.
     */
    @Throws(DecryptionException::class)
    open override fun `requestRoomKey`(`event`: kotlin.String, `roomId`: kotlin.String): KeyRequestPair =
            callWithHandle {
        uniffiRustCallWithError(DecryptionException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_request_room_key(
                it, FfiConverterString.lower(`event`),FfiConverterString.lower(`roomId`),  status)
        }
    }
        .let {
            FfiConverterTypeKeyRequestPair.lift(it)
        }

    
    /**
     * The methods list is lowered as a string sequence; an empty optional comes back as null.
     */
    @Throws(CryptoStoreException::class)
    open override fun `requestSelfVerification`(`methods`: List<kotlin.String>): RequestVerificationResult? =
            callWithHandle {
        uniffiRustCallWithError(CryptoStoreException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_request_self_verification(
                it, FfiConverterSequenceString.lower(`methods`),  status)
        }
    }
        .let {
            FfiConverterOptionalTypeRequestVerificationResult.lift(it)
        }

    
    /**
     * Four arguments are lowered in declaration order, the last as a string sequence; the result
     * is an optional VerificationRequest.
     */
    @Throws(CryptoStoreException::class)
    open override fun `requestVerification`(`userId`: kotlin.String, `roomId`: kotlin.String, `eventId`: kotlin.String, `methods`: List<kotlin.String>): VerificationRequest? =
            callWithHandle {
        uniffiRustCallWithError(CryptoStoreException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_request_verification(
                it, FfiConverterString.lower(`userId`),FfiConverterString.lower(`roomId`),FfiConverterString.lower(`eventId`),FfiConverterSequenceString.lower(`methods`),  status)
        }
    }
        .let {
            FfiConverterOptionalTypeVerificationRequest.lift(it)
        }

    
    /**
     * Same optional RequestVerificationResult lift as requestSelfVerification, with userId and
     * deviceId lowered before methods.
     */
    @Throws(CryptoStoreException::class)
    open override fun `requestVerificationWithDevice`(`userId`: kotlin.String, `deviceId`: kotlin.String, `methods`: List<kotlin.String>): RequestVerificationResult? =
            callWithHandle {
        uniffiRustCallWithError(CryptoStoreException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_request_verification_with_device(
                it, FfiConverterString.lower(`userId`),FfiConverterString.lower(`deviceId`),FfiConverterSequenceString.lower(`methods`),  status)
        }
    }
        .let {
            FfiConverterOptionalTypeRequestVerificationResult.lift(it)
        }

    
    /**
     * Lifts a RoomKeyCounts value; store failures become CryptoStoreException.
     */
    @Throws(CryptoStoreException::class)
    open override fun `roomKeyCounts`(): RoomKeyCounts =
            callWithHandle {
        uniffiRustCallWithError(CryptoStoreException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_room_key_counts(
                it,  status)
        }
    }
        .let {
            FfiConverterTypeRoomKeyCounts.lift(it)
        }

    
    /**
     * Both arguments are nullable and go through optional converters, so either may be passed as
     * absent.
     */
    @Throws(CryptoStoreException::class)
    open override fun `saveRecoveryKey`(`key`: BackupRecoveryKey?, `passphrase`: kotlin.String?) =
        callWithHandle {
        uniffiRustCallWithError(CryptoStoreException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_save_recovery_key(
                it, FfiConverterOptionalTypeBackupRecoveryKey.lower(`key`),FfiConverterOptionalString.lower(`passphrase`),  status)
        }
    }
        

    
    /**
     * The LocalTrust value from the imported package is lowered with FfiConverterTypeLocalTrust
     * after the two identifier strings.
     */
    @Throws(CryptoStoreException::class)
    open override fun `setLocalTrust`(`userId`: kotlin.String, `deviceId`: kotlin.String, `trustState`: LocalTrust) =
        callWithHandle {
        uniffiRustCallWithError(CryptoStoreException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_set_local_trust(
                it, FfiConverterString.lower(`userId`),FfiConverterString.lower(`deviceId`),FfiConverterTypeLocalTrust.lower(`trustState`),  status)
        }
    }
        

    
    /**
     * Boolean counterpart of getOnlyAllowTrustedDevices: it lowers the flag and returns the
     * block's result without a lift.
     */
    @Throws(CryptoStoreException::class)
    open override fun `setOnlyAllowTrustedDevices`(`onlyAllowTrustedDevices`: kotlin.Boolean) =
        callWithHandle {
        uniffiRustCallWithError(CryptoStoreException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_set_only_allow_trusted_devices(
                it, FfiConverterBoolean.lower(`onlyAllowTrustedDevices`),  status)
        }
    }
        

    
    /**
     * The algorithm is lowered with FfiConverterTypeEventEncryptionAlgorithm after roomId.
     */
    @Throws(CryptoStoreException::class)
    open override fun `setRoomAlgorithm`(`roomId`: kotlin.String, `algorithm`: EventEncryptionAlgorithm) =
        callWithHandle {
        uniffiRustCallWithError(CryptoStoreException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_set_room_algorithm(
                it, FfiConverterString.lower(`roomId`),FfiConverterTypeEventEncryptionAlgorithm.lower(`algorithm`),  status)
        }
    }
        

    
    /**
     * Per-room form of setOnlyAllowTrustedDevices that takes roomId before the flag.
     */
    @Throws(CryptoStoreException::class)
    open override fun `setRoomOnlyAllowTrustedDevices`(`roomId`: kotlin.String, `onlyAllowTrustedDevices`: kotlin.Boolean) =
        callWithHandle {
        uniffiRustCallWithError(CryptoStoreException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_set_room_only_allow_trusted_devices(
                it, FfiConverterString.lower(`roomId`),FfiConverterBoolean.lower(`onlyAllowTrustedDevices`),  status)
        }
    }
        

    
    /**
     * Lowers roomId, the user list as a string sequence and the EncryptionSettings, then lifts a
     * sequence into a List of Request.
     */
    @Throws(CryptoStoreException::class)
    open override fun `shareRoomKey`(`roomId`: kotlin.String, `users`: List<kotlin.String>, `settings`: EncryptionSettings): List<Request> =
            callWithHandle {
        uniffiRustCallWithError(CryptoStoreException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_share_room_key(
                it, FfiConverterString.lower(`roomId`),FfiConverterSequenceString.lower(`users`),FfiConverterTypeEncryptionSettings.lower(`settings`),  status)
        }
    }
        .let {
            FfiConverterSequenceTypeRequest.lift(it)
        }

    
    /**
     * The result is lifted as a two-level map: String keys mapping to String-to-String maps.
     */
    @Throws(CryptoStoreException::class)
    open override fun `sign`(`message`: kotlin.String): Map<kotlin.String, Map<kotlin.String, kotlin.String>> =
            callWithHandle {
        uniffiRustCallWithError(CryptoStoreException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_sign(
                it, FfiConverterString.lower(`message`),  status)
        }
    }
        .let {
            FfiConverterMapStringMapStringString.lift(it)
        }

    
    /**
     * Returns null when the lifted optional StartSasResult is absent.
     */
    @Throws(CryptoStoreException::class)
    open override fun `startSasWithDevice`(`userId`: kotlin.String, `deviceId`: kotlin.String): StartSasResult? =
            callWithHandle {
        uniffiRustCallWithError(CryptoStoreException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_start_sas_with_device(
                it, FfiConverterString.lower(`userId`),FfiConverterString.lower(`deviceId`),  status)
        }
    }
        .let {
            FfiConverterOptionalTypeStartSasResult.lift(it)
        }

    
    /**
     * Lowers the user list as a string sequence; no value is lifted afterwards.
     */
    @Throws(CryptoStoreException::class)
    open override fun `updateTrackedUsers`(`users`: List<kotlin.String>) =
        callWithHandle {
        uniffiRustCallWithError(CryptoStoreException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_update_tracked_users(
                it, FfiConverterSequenceString.lower(`users`),  status)
        }
    }
        

    /**
     * Reads the user identifier back from the native object, with no typed error mapped.
     */
    open override fun `userId`(): kotlin.String =
            callWithHandle {
        uniffiRustCall() { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_user_id(
                it,  status)
        }
    }
        .let {
            FfiConverterString.lift(it)
        }

    
    /**
     * Lifted through FfiConverterOptionalString, so the result may be null rather than a String.
     */
    @Throws(CryptoStoreException::class)
    open override fun `verificationRequestContent`(`userId`: kotlin.String, `methods`: List<kotlin.String>): kotlin.String? =
            callWithHandle {
        uniffiRustCallWithError(CryptoStoreException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_verification_request_content(
                it, FfiConverterString.lower(`userId`),FfiConverterSequenceString.lower(`methods`),  status)
        }
    }
        .let {
            FfiConverterOptionalString.lift(it)
        }

    
    /**
     * Takes the backup info as a single string and lifts the result into SignatureVerification.
     */
    @Throws(CryptoStoreException::class)
    open override fun `verifyBackup`(`backupInfo`: kotlin.String): SignatureVerification =
            callWithHandle {
        uniffiRustCallWithError(CryptoStoreException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_verify_backup(
                it, FfiConverterString.lower(`backupInfo`),  status)
        }
    }
        .let {
            FfiConverterTypeSignatureVerification.lift(it)
        }

    
    /**
     * Errors surface as SignatureException; the result is lifted into a SignatureUploadRequest.
     */
    @Throws(SignatureException::class)
    open override fun `verifyDevice`(`userId`: kotlin.String, `deviceId`: kotlin.String): SignatureUploadRequest =
            callWithHandle {
        uniffiRustCallWithError(SignatureException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_verify_device(
                it, FfiConverterString.lower(`userId`),FfiConverterString.lower(`deviceId`),  status)
        }
    }
        .let {
            FfiConverterTypeSignatureUploadRequest.lift(it)
        }

    
    /**
     * Same SignatureException mapping and SignatureUploadRequest lift as verifyDevice, keyed by
     * userId alone.
     */
    @Throws(SignatureException::class)
    open override fun `verifyIdentity`(`userId`: kotlin.String): SignatureUploadRequest =
            callWithHandle {
        uniffiRustCallWithError(SignatureException) { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_verify_identity(
                it, FfiConverterString.lower(`userId`),  status)
        }
    }
        .let {
            FfiConverterTypeSignatureUploadRequest.lift(it)
        }

}
