/*
 * Serializes PassphraseInfo as a string followed by an int, with no tag because it is a plain
 * record, and read, write and allocationSize walk the two fields in that same order.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypePassphraseInfo : FfiConverterRustBuffer<PassphraseInfo> {
    override fun read(buf: ByteBuffer): PassphraseInfo {
        return PassphraseInfo(
            FfiConverterString.read(buf), 
            FfiConverterInt.read(buf), 
            )
    }

    override fun allocationSize(value: PassphraseInfo) = (
            FfiConverterString.allocationSize(value.`privateKeySalt`) +
            FfiConverterInt.allocationSize(value.`privateKeyIterations`)
    )

    override fun write(value: PassphraseInfo, buf: ByteBuffer) {
            FfiConverterString.write(value.`privateKeySalt`, buf)
            FfiConverterInt.write(value.`privateKeyIterations`, buf)
    }
}
