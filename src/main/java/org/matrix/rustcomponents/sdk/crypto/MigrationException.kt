/*
 * A sealed exception type whose only variant, Generic, carries a message string; its companion
 * rebuilds that exception from a Rust error buffer.
 */
package org.matrix.rustcomponents.sdk.crypto

sealed class MigrationException: Exception() {
    // Each variant is a nested class
    
    class Generic(
        val errorMessage: kotlin.String
        ) : MigrationException() {
        /**
         * For example, errorMessage "x" gives the message "errorMessage=x".
         */
        override val message
            get() = "errorMessage=${ errorMessage }"
        
    }
    

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<MigrationException> {
        /**
         * FfiConverterTypeMigrationError decodes the buffer.
         */
        override fun lift(error_buf: RustBuffer.ByValue): MigrationException = FfiConverterTypeMigrationError.lift(error_buf)
    }
}
