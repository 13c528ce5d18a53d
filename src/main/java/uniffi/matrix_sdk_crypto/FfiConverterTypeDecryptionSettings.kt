/*
 * Serializes DecryptionSettings by delegating to the TrustRequirement converter for
 * senderDeviceTrustRequirement, its only encoded field, so the whole encoding is that enum's
 * four-byte tag.
 */
package uniffi.matrix_sdk_crypto

import java.nio.ByteBuffer

public object FfiConverterTypeDecryptionSettings: FfiConverterRustBuffer<DecryptionSettings> {
    override fun read(buf: ByteBuffer): DecryptionSettings {
        return DecryptionSettings(
            FfiConverterTypeTrustRequirement.read(buf),
        )
    }

    /**
     * Size and write must stay in step with read, which consumes exactly that one TrustRequirement
     * field.
     */
    override fun allocationSize(value: DecryptionSettings) = (
            FfiConverterTypeTrustRequirement.allocationSize(value.senderDeviceTrustRequirement)
    )

    override fun write(value: DecryptionSettings, buf: ByteBuffer) {
            FfiConverterTypeTrustRequirement.write(value.senderDeviceTrustRequirement, buf)
    }
}
