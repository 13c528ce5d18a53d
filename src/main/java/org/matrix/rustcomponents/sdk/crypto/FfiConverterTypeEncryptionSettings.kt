/*
 * Converts EncryptionSettings to and from a flat ByteBuffer by handing each field to its own
 * converter in a fixed order: algorithm, the two ULong values, history visibility, then the two
 * booleans. read, allocationSize and write must all walk the fields in that same order, because
 * the buffer holds no field names. allocationSize adds up the per-field sizes so a caller can size
 * the buffer before write fills it.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeEncryptionSettings: FfiConverterRustBuffer<EncryptionSettings> {
    override fun read(buf: ByteBuffer): EncryptionSettings {
        // Both ULong fields use the same converter, so swapping rotationPeriod and
        // rotationPeriodMsgs here would still decode without error but would exchange their
        // values.
        return EncryptionSettings(
            FfiConverterTypeEventEncryptionAlgorithm.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterTypeHistoryVisibility.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: EncryptionSettings): ULong {
        return (
            FfiConverterTypeEventEncryptionAlgorithm.allocationSize(value.algorithm) +
            FfiConverterULong.allocationSize(value.rotationPeriod) +
            FfiConverterULong.allocationSize(value.rotationPeriodMsgs) +
            FfiConverterTypeHistoryVisibility.allocationSize(value.historyVisibility) +
            FfiConverterBoolean.allocationSize(value.onlyAllowTrustedDevices) +
            FfiConverterBoolean.allocationSize(value.errorOnVerifiedUserProblem)
        )
    }

    override fun write(value: EncryptionSettings, buf: ByteBuffer) {
            FfiConverterTypeEventEncryptionAlgorithm.write(value.algorithm, buf)
            FfiConverterULong.write(value.rotationPeriod, buf)
            FfiConverterULong.write(value.rotationPeriodMsgs, buf)
            FfiConverterTypeHistoryVisibility.write(value.historyVisibility, buf)
            FfiConverterBoolean.write(value.onlyAllowTrustedDevices, buf)
            FfiConverterBoolean.write(value.errorOnVerifiedUserProblem, buf)
    }
}
