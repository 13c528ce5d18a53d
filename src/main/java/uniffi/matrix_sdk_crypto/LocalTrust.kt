/*
 * Local trust states whose declaration order sets the wire tags, VERIFIED as 1 through UNSET as 4.
 */
package uniffi.matrix_sdk_crypto

public enum class LocalTrust {
    VERIFIED,
    BLACK_LISTED,
    IGNORED,
    UNSET;

    companion object
}
