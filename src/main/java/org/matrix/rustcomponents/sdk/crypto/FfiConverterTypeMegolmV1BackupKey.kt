/*
 * Converts MegolmV1BackupKey as publicKey, the nested signatures map, the optional passphraseInfo
 * and then backupAlgorithm, in that order.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeMegolmV1BackupKey: FfiConverterRustBuffer<MegolmV1BackupKey> {
    override fun read(buf: ByteBuffer): MegolmV1BackupKey {
        // The buffer carries no field tags, so this read order must match write's exactly; moving
        // one converter shifts every later field onto the wrong bytes.
        return MegolmV1BackupKey(
            FfiConverterString.read(buf),
            FfiConverterMapStringMapStringString.read(buf),
            FfiConverterOptionalTypePassphraseInfo.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: MegolmV1BackupKey): ULong {
        // Each field's size is worked out from the actual value, so the total depends on the
        // contents rather than being a fixed number.
        return (
            FfiConverterString.allocationSize(value.publicKey) +
            FfiConverterMapStringMapStringString.allocationSize(value.signatures) +
            FfiConverterOptionalTypePassphraseInfo.allocationSize(value.passphraseInfo) +
            FfiConverterString.allocationSize(value.backupAlgorithm)
        )
    }

    override fun write(value: MegolmV1BackupKey, buf: ByteBuffer) {
            FfiConverterString.write(value.publicKey, buf)
            FfiConverterMapStringMapStringString.write(value.signatures, buf)
            FfiConverterOptionalTypePassphraseInfo.write(value.passphraseInfo, buf)
            FfiConverterString.write(value.backupAlgorithm, buf)
    }
}
