/*
 * Passes BackupKeys objects as Long handles: lower and lift convert between object and handle,
 * while read and write store that handle in a buffer as one eight-byte long.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeBackupKeys: FfiConverter<BackupKeys, Long> {
    override fun lower(value: BackupKeys): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): BackupKeys {
        return BackupKeys(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): BackupKeys {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: BackupKeys) = 8UL

    override fun write(value: BackupKeys, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
