/*
 * Identity states whose declaration order fixes the wire tags, VERIFIED as 1 through
 * VERIFICATION_VIOLATION as 4.
 */
package uniffi.matrix_sdk_crypto

public enum class IdentityState {
    VERIFIED,
    PINNED,
    PIN_VIOLATION,
    VERIFICATION_VIOLATION;

    companion object
}
