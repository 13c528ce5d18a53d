/*
 * Encodes IdentityState as a four-byte integer equal to its ordinal plus one, so VERIFIED is
 * written as 1 and VERIFICATION_VIOLATION as 4.
 */
package uniffi.matrix_sdk_crypto

import java.nio.ByteBuffer

public object FfiConverterTypeIdentityState: FfiConverterRustBuffer<IdentityState> {
    override fun read(buf: ByteBuffer) = try {
        // A tag of 0, a negative tag or one above 4 indexes out of range and is rethrown as a
        // RuntimeException.
        IdentityState.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: IdentityState) = 4UL

    override fun write(value: IdentityState, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
