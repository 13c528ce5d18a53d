/*
 * Converts a call-replacement event body between JSON and CallReplacesContent using Moshi.
 * fromJson matches each key against the options list, fills local variables and keeps a bitmask of
 * which optional keys appeared. It then builds the object in one of two ways. If all six optional
 * keys were seen, it calls the normal constructor. Otherwise it calls a reflective constructor
 * that takes the mask, so absent fields get their default values. toJson writes every field back
 * under its snake_case key in a fixed order.
 */
package org.matrix.android.sdk.api.session.room.model.call

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import jsonutil.JsonFieldErrors
import java.io.IOException
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class CallReplacesContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CallReplacesContent>() {
    /**
     * The position of each name here is the index that selectName returns, so the branches in
     * fromJson depend on this order; target_room feeds the targetRoomId property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("call_id", "party_id", "replacement_id", "target_room", "target_user", "create_call", "await_call", "version")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "callId")
    /**
     * One nullable adapter reads and writes all seven optional string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "partyId")
    private val nullableTargetUserAdapter: JsonAdapter<CallReplacesContent.TargetUser?> = moshi.adapter(CallReplacesContent.TargetUser::class.java, emptySet(), "targetUser")
    @Volatile
    private var constructorRef: Constructor<CallReplacesContent>? = null
    override fun toString(): String = "GeneratedJsonAdapter(CallReplacesContent)"
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CallReplacesContent {
        var callId: String? = null
        var partyId: String? = null
        var replacementId: String? = null
        var targetRoom: String? = null
        var targetUser: CallReplacesContent.TargetUser? = null
        var createCall: String? = null
        var awaitCall: String? = null
        var version: String? = null
        // Starts with all bits set; reading key n among party_id to await_call clears bit n (1 to
        // 6), e.g. reading only party_id gives -1 and 0xfffffffd.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields never cause an
                    // error.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for call_id fails here, while a missing call_id fails later
                // with a missing-property error.
                0 -> callId = stringAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull("callId", "call_id", reader)
                1 -> {
                    partyId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    replacementId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    targetRoom = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    targetUser = nullableTargetUserAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    createCall = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    awaitCall = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                // version clears no bit, so its presence never changes which constructor is
                // chosen.
                7 -> version = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // 0xffffff81 is -1 with bits 1 to 6 cleared, so this holds only when all six optional keys
        // were read, even if their values were null; with only party_id read the mask is
        // 0xfffffffd and the else branch runs.
        if (mask0 == 0xffffff81.toInt()) {
            return CallReplacesContent(
                callId = callId ?: throw JsonFieldErrors.missingProperty("callId", "call_id", reader),
                partyId = partyId,
                replacementId = replacementId,
                targetRoomId = targetRoom,
                targetUser = targetUser,
                createCall = createCall,
                awaitCall = awaitCall,
                version = version
            )
        } else {
            // This constructor has the eight field types plus an Int mask and a
            // DefaultConstructorMarker; set bits in the mask tell it which parameters should take
            // their defaults.
            val localConstructor = constructorRef ?: CallReplacesContent::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                CallReplacesContent.TargetUser::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).let {
                constructorRef = it
                it
            }
            // callId is checked before the call; the trailing null fills the marker parameter, and
            // mask0 marks the optional fields that were absent.
            return localConstructor.newInstance(
                callId ?: throw JsonFieldErrors.missingProperty("callId", "call_id", reader),
                partyId,
                replacementId,
                targetRoom,
                targetUser,
                createCall,
                awaitCall,
                version,
                mask0,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: CallReplacesContent?) {
        // A null value is rejected here; callers must wrap the adapter with nullSafe() to write
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether a null key appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("call_id")
        stringAdapter.toJson(writer, value_.callId)
        writer.name("party_id")
        nullableStringAdapter.toJson(writer, value_.partyId)
        writer.name("replacement_id")
        nullableStringAdapter.toJson(writer, value_.replacementId)
        writer.name("target_room")
        nullableStringAdapter.toJson(writer, value_.targetRoomId)
        writer.name("target_user")
        nullableTargetUserAdapter.toJson(writer, value_.targetUser)
        writer.name("create_call")
        nullableStringAdapter.toJson(writer, value_.createCall)
        writer.name("await_call")
        nullableStringAdapter.toJson(writer, value_.awaitCall)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }
}
