package uniffi.matrix_sdk_crypto

/**
 * An internal library error.
 */

public class InternalException(message: String) : Exception(message)
