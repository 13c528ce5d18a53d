/*
 * Converts MigrationData, a record of nine fields: the pickled account, the pickled session and
 * inbound group session lists, the pickle key bytes, two optional strings, the cross-signing
 * export, the tracked users and the per-room settings. read builds the object by position,
 * allocationSize adds up each field's size so the caller can allocate, and write emits the fields
 * in the same order. Each nested type has its own converter, so this object only fixes the
 * sequence, and that sequence is the whole layout the other side of the buffer depends on.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeMigrationData: FfiConverterRustBuffer<MigrationData> {
    override fun read(buf: ByteBuffer): MigrationData {
        // Both optional strings use the same converter, so swapping backupVersion and
        // backupRecoveryKey here would decode without error but would exchange their values.
        return MigrationData(
            FfiConverterTypePickledAccount.read(buf),
            FfiConverterSequenceTypePickledSession.read(buf),
            FfiConverterSequenceTypePickledInboundGroupSession.read(buf),
            FfiConverterByteArray.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterTypeCrossSigningKeyExport.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterMapStringTypeRoomSettings.read(buf),
        )
    }

    override fun allocationSize(value: MigrationData): ULong {
        return (
            FfiConverterTypePickledAccount.allocationSize(value.account) +
            FfiConverterSequenceTypePickledSession.allocationSize(value.sessions) +
            FfiConverterSequenceTypePickledInboundGroupSession.allocationSize(value.inboundGroupSessions) +
            FfiConverterByteArray.allocationSize(value.pickleKey) +
            FfiConverterOptionalString.allocationSize(value.backupVersion) +
            FfiConverterOptionalString.allocationSize(value.backupRecoveryKey) +
            FfiConverterTypeCrossSigningKeyExport.allocationSize(value.crossSigning) +
            FfiConverterSequenceString.allocationSize(value.trackedUsers) +
            FfiConverterMapStringTypeRoomSettings.allocationSize(value.roomSettings)
        )
    }

    override fun write(value: MigrationData, buf: ByteBuffer) {
            FfiConverterTypePickledAccount.write(value.account, buf)
            FfiConverterSequenceTypePickledSession.write(value.sessions, buf)
            FfiConverterSequenceTypePickledInboundGroupSession.write(value.inboundGroupSessions, buf)
            FfiConverterByteArray.write(value.pickleKey, buf)
            FfiConverterOptionalString.write(value.backupVersion, buf)
            FfiConverterOptionalString.write(value.backupRecoveryKey, buf)
            FfiConverterTypeCrossSigningKeyExport.write(value.crossSigning, buf)
            FfiConverterSequenceString.write(value.trackedUsers, buf)
            FfiConverterMapStringTypeRoomSettings.write(value.roomSettings, buf)
    }
}
