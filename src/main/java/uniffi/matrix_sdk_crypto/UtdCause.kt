package uniffi.matrix_sdk_crypto

/**
 * Reason why a message could not be decrypted.
 */
enum class UtdCause {
    /**
     * We don't know why this UTD happened.
     */
    UNKNOWN,
    SENT_BEFORE_WE_JOINED,
    VERIFICATION_VIOLATION,
    UNSIGNED_DEVICE,
    /**
     * The sender is not yet known to the Client.
     */
    UNKNOWN_DEVICE,
    HISTORICAL_MESSAGE_AND_BACKUP_IS_DISABLED,
    /**
     * The Session has been withheld for an unverified or insecure device.
     */
    WITHHELD_FOR_UNVERIFIED_OR_INSECURE_DEVICE,
    /**
     * The session to decrypt the message has been withheld explicitly by the
     * sender.
     */
    WITHHELD_BY_SENDER,
    HISTORICAL_MESSAGE_AND_DEVICE_IS_UNVERIFIED;
    /**
     * This empty companion object lets other files attach extension functions to UtdCause.
     */
    companion object
}
