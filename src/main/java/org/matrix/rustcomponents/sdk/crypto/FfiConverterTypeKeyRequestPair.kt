/*
 * Converts KeyRequestPair as an optional cancellation request followed by a required key request,
 * each handled by a request converter.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeKeyRequestPair: FfiConverterRustBuffer<KeyRequestPair> {
    override fun read(buf: ByteBuffer): KeyRequestPair {
        // Each read starts where the previous one left the buffer position, so write must also put
        // cancellation first.
        return KeyRequestPair(
            FfiConverterOptionalTypeRequest.read(buf),
            FfiConverterTypeRequest.read(buf),
        )
    }

    override fun allocationSize(value: KeyRequestPair): ULong {
        return (
            FfiConverterOptionalTypeRequest.allocationSize(value.cancellation) +
            FfiConverterTypeRequest.allocationSize(value.keyRequest)
        )
    }

    override fun write(value: KeyRequestPair, buf: ByteBuffer) {
            FfiConverterOptionalTypeRequest.write(value.cancellation, buf)
            FfiConverterTypeRequest.write(value.keyRequest, buf)
    }
}
