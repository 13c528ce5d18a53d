/*
 * Serializes the seven Request variants into a buffer as a four-byte tag followed by each
 * variant's fields in a fixed order. Most fields go through FfiConverterString. KeysQuery carries
 * its users through FfiConverterSequenceString, and KeysClaim carries its oneTimeKeys through
 * FfiConverterMapStringMapStringString. read, allocationSize and write use the same tag numbers
 * and field orders. A field added or moved in one must be mirrored in the other two, or later
 * reads land on the wrong bytes.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeRequest : FfiConverterRustBuffer<Request> {
    override fun read(buf: ByteBuffer): Request {
        // Tags run from 1 to 7, and any other value throws. Fields are read by position into each
        // constructor, so the argument order here is the order on the wire. Each read moves the
        // buffer past the field it consumed.
        return when(buf.getInt()) {
            // The three strings come in the order write emits them: requestId, eventType, body.
            1 -> Request.ToDevice(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            2 -> Request.KeysUpload(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            // KeysQuery and KeysClaim are the only variants whose second field is not a plain
            // string. KeysQuery reads a string sequence and KeysClaim reads a map of string maps.
            3 -> Request.KeysQuery(
                FfiConverterString.read(buf),
                FfiConverterSequenceString.read(buf),
                )
            4 -> Request.KeysClaim(
                FfiConverterString.read(buf),
                FfiConverterMapStringMapStringString.read(buf),
                )
            // KeysBackup reads requestId, version and rooms in that order. Here rooms is a single
            // string, not a collection.
            5 -> Request.KeysBackup(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            // RoomMessage is the widest variant, with four strings: requestId, roomId, eventType,
            // content.
            6 -> Request.RoomMessage(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            7 -> Request.SignatureUpload(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Adds the 4-byte tag to the sizes each field converter reports for the fields write emits.
     * For example, a KeysUpload takes 4 plus the sizes of its requestId and body.
     */
    override fun allocationSize(value: Request) = when(value) {
        is Request.ToDevice -> (
                4uL
                + FfiConverterString.allocationSize(value.requestId)
                + FfiConverterString.allocationSize(value.eventType)
                + FfiConverterString.allocationSize(value.body)
                )
        is Request.KeysUpload -> (
                4uL
                + FfiConverterString.allocationSize(value.requestId)
                + FfiConverterString.allocationSize(value.body)
                )
        is Request.KeysQuery -> (
                4uL
                + FfiConverterString.allocationSize(value.requestId)
                + FfiConverterSequenceString.allocationSize(value.users)
                )
        is Request.KeysClaim -> (
                4uL
                + FfiConverterString.allocationSize(value.requestId)
                + FfiConverterMapStringMapStringString.allocationSize(value.oneTimeKeys)
                )
        is Request.KeysBackup -> (
                4uL
                + FfiConverterString.allocationSize(value.requestId)
                + FfiConverterString.allocationSize(value.version)
                + FfiConverterString.allocationSize(value.rooms)
                )
        is Request.RoomMessage -> (
                4uL
                + FfiConverterString.allocationSize(value.requestId)
                + FfiConverterString.allocationSize(value.roomId)
                + FfiConverterString.allocationSize(value.eventType)
                + FfiConverterString.allocationSize(value.content)
                )
        is Request.SignatureUpload -> (
                4uL
                + FfiConverterString.allocationSize(value.requestId)
                + FfiConverterString.allocationSize(value.body)
                )
    }

    /**
     * Each branch writes its tag before its fields. The buffer needs at least
     * allocationSize(value) bytes left, or a put will fail partway through.
     */
    override fun write(value: Request, buf: ByteBuffer) {
        when(value) {
            is Request.ToDevice -> {
                buf.putInt(1)
                FfiConverterString.write(value.requestId, buf)
                FfiConverterString.write(value.eventType, buf)
                FfiConverterString.write(value.body, buf)
                Unit
            }
            is Request.KeysUpload -> {
                buf.putInt(2)
                FfiConverterString.write(value.requestId, buf)
                FfiConverterString.write(value.body, buf)
                Unit
            }
            is Request.KeysQuery -> {
                // The users sequence is written whole by FfiConverterSequenceString, matching how
                // read consumes it.
                buf.putInt(3)
                FfiConverterString.write(value.requestId, buf)
                FfiConverterSequenceString.write(value.users, buf)
                Unit
            }
            is Request.KeysClaim -> {
                buf.putInt(4)
                FfiConverterString.write(value.requestId, buf)
                // The nested oneTimeKeys map is written whole by
                // FfiConverterMapStringMapStringString, matching its read.
                FfiConverterMapStringMapStringString.write(value.oneTimeKeys, buf)
                Unit
            }
            is Request.KeysBackup -> {
                buf.putInt(5)
                FfiConverterString.write(value.requestId, buf)
                FfiConverterString.write(value.version, buf)
                FfiConverterString.write(value.rooms, buf)
                Unit
            }
            is Request.RoomMessage -> {
                buf.putInt(6)
                FfiConverterString.write(value.requestId, buf)
                FfiConverterString.write(value.roomId, buf)
                FfiConverterString.write(value.eventType, buf)
                FfiConverterString.write(value.content, buf)
                Unit
            }
            is Request.SignatureUpload -> {
                buf.putInt(7)
                FfiConverterString.write(value.requestId, buf)
                FfiConverterString.write(value.body, buf)
                Unit
            }
        }
    }
}
