/*
 * Converts LoginQrCodeDecodeException between its Kotlin subclasses and a buffer that starts with
 * a four-byte variant tag from 1 to 7. read picks the subclass from the tag and then reads one
 * string, which becomes that exception's constructor argument. write and allocationSize deal with
 * the tag alone and put no string. Reordering the branches in read or write changes which subclass
 * a tag means, so both must be edited together.
 */
package uniffi.matrix_sdk_crypto

import java.nio.ByteBuffer

public object FfiConverterTypeLoginQrCodeDecodeError : FfiConverterRustBuffer<LoginQrCodeDecodeException> {
    override fun read(buf: ByteBuffer): LoginQrCodeDecodeException {
        // The tag is consumed first, so a tag outside 1..7 throws a RuntimeException before any
        // string is read; for example, a tag of 4 reads one string and yields InvalidMode.
        return when(buf.getInt()) {
            1 -> LoginQrCodeDecodeException.NotEnoughData(
                FfiConverterString.read(buf),
                )
            2 -> LoginQrCodeDecodeException.NotUtf8(
                FfiConverterString.read(buf),
                )
            3 -> LoginQrCodeDecodeException.UrlParse(
                FfiConverterString.read(buf),
                )
            4 -> LoginQrCodeDecodeException.InvalidMode(
                FfiConverterString.read(buf),
                )
            5 -> LoginQrCodeDecodeException.InvalidVersion(
                FfiConverterString.read(buf),
                )
            6 -> LoginQrCodeDecodeException.Base64(
                FfiConverterString.read(buf),
                )
            7 -> LoginQrCodeDecodeException.InvalidPrefix(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Counts only the four-byte tag, the same four bytes that write puts for every subclass.
     */
    override fun allocationSize(value: LoginQrCodeDecodeException): ULong {
        return 4UL
    }

    override fun write(value: LoginQrCodeDecodeException, buf: ByteBuffer) {
        // Each branch writes the tag that read maps back to the same subclass, for example Base64
        // is 6 in both directions; the trailing let forces the compiler to check that every
        // subclass is covered.
        when(value) {
            is LoginQrCodeDecodeException.NotEnoughData -> {
                buf.putInt(1)
            }
            is LoginQrCodeDecodeException.NotUtf8 -> {
                buf.putInt(2)
            }
            is LoginQrCodeDecodeException.UrlParse -> {
                buf.putInt(3)
            }
            is LoginQrCodeDecodeException.InvalidMode -> {
                buf.putInt(4)
            }
            is LoginQrCodeDecodeException.InvalidVersion -> {
                buf.putInt(5)
            }
            is LoginQrCodeDecodeException.Base64 -> {
                buf.putInt(6)
            }
            is LoginQrCodeDecodeException.InvalidPrefix -> {
                buf.putInt(7)
            }
        }.let { /* this makes the `when` an expression, which ensures exhaustivity */ }
    }

}
