/*
 * Converts KeysImportResult as two Long counts, imported then total, followed by the nested map of
 * keys.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeKeysImportResult: FfiConverterRustBuffer<KeysImportResult> {
    override fun read(buf: ByteBuffer): KeysImportResult {
        // The two counts share one converter, so reading them in a different order than write
        // would decode without error but swap imported and total.
        return KeysImportResult(
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterMapStringMapStringSequenceString.read(buf),
        )
    }

    override fun allocationSize(value: KeysImportResult): ULong {
        return (
            FfiConverterLong.allocationSize(value.imported) +
            FfiConverterLong.allocationSize(value.total) +
            FfiConverterMapStringMapStringSequenceString.allocationSize(value.keys)
        )
    }

    override fun write(value: KeysImportResult, buf: ByteBuffer) {
            FfiConverterLong.write(value.imported, buf)
            FfiConverterLong.write(value.total, buf)
            FfiConverterMapStringMapStringSequenceString.write(value.keys, buf)
    }
}
