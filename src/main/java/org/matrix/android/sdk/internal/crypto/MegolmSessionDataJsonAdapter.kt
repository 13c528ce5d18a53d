/*
 * Converts MegolmSessionData to and from JSON with Moshi. fromJson reads each known key into a
 * local, clears one bit of a mask per key it sees, and then builds the object one of two ways. If
 * all nine keys were present it calls the constructor directly; otherwise it reflectively calls
 * the Kotlin defaults constructor so that missing fields take their declared defaults. toJson
 * writes the nine fields back under the same key names in a fixed order. The only state kept
 * between calls is the cached reflective constructor.
 */
package org.matrix.android.sdk.internal.crypto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
@OptIn(ExperimentalStdlibApi::class)
class MegolmSessionDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MegolmSessionData>() {

    /**
     * The position of each name here is the index that selectName returns, and the when branches
     * in fromJson are keyed on those indices, so reordering this list without changing the
     * branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("algorithm", "session_id",
            "sender_key", "room_id", "session_key", "sender_claimed_keys",
            "sender_claimed_ed25519_key", "forwarding_curve25519_key_chain",
            "org.matrix.msc3061.shared_history")

    /**
     * Delegate adapters are looked up once per adapter instance. This string adapter is shared by
     * all six string fields, and the trailing name argument only labels the property in Moshi's
     * error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "algorithm")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter<Map<String, String>?>(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(), "senderClaimedKeys")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "forwardingCurve25519KeyChain")

    /**
     * The adapter is for primitive boolean, so a JSON null for this field is rejected in fromJson
     * rather than stored.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!,
            emptySet(), "sharedHistory")

    /**
     * The defaults constructor is looked up on first need and cached here. Volatile makes the
     * stored reference visible across threads; two threads racing on the first lookup would each
     * just store an equivalent Constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MegolmSessionData>? = null

    override fun toString(): String {
        // The capacity is exactly the length of the finished text: 21 + 17 + 1 = 39 characters.
        val sb = StringBuilder(39)
        sb.append("GeneratedJsonAdapter(").append("MegolmSessionData").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): MegolmSessionData {
        var result0: String? = null
        var result1: String? = null
        var result2: String? = null
        var result3: String? = null
        var result4: String? = null
        var result5: Map<String, String>? = null
        var result6: String? = null
        var result7: List<String>? = null
        var result8: Boolean = false
        // All bits start set, and bit i is cleared when the key at options index i is read. For
        // example, if only algorithm and session_id appear, the mask ends as 0xfffffffc, so every
        // other field still has its bit set and will use its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 0).inv()
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    result1 = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 1).inv()
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    result2 = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 2).inv()
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    result3 = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 3).inv()
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    result4 = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 4).inv()
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    result5 = nullableMapOfStringStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 5).inv()
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    result6 = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 6).inv()
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    result7 = nullableListOfStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 7).inv()
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    // An explicit null for shared_history throws a JsonDataException naming both
                    // the property and the JSON key. If the key is absent, nothing is thrown and
                    // the field falls back to its default.
                    result8 = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("sharedHistory", "org.matrix.msc3061.shared_history",
                                    reader)
                    // $mask = $mask and (1 shl 8).inv()
                    mask0 = mask0 and 0x100.inv()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // Unknown keys are skipped with their values. A repeated known key is read
                    // again and overwrites the earlier value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 has the low nine bits clear, which means every key was read. If, say, only
        // shared_history is missing, the mask is 0xffffff00 and the reflective branch is taken.
        if (mask0 == 0xfffffe00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return MegolmSessionData(
                    result0,
                    result1,
                    result2,
                    result3,
                    result4,
                    result5,
                    result6,
                    result7,
                    result8
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef ?:
            MegolmSessionData::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Map::class.java,
                    String::class.java,
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The defaults constructor takes the nine values plus the mask and a marker slot,
            // passed as null. For each set bit it ignores the passed value, such as the
            // placeholder false in result8, and evaluates that parameter's default instead.
            return constructor.newInstance(
                    result0,
                    result1,
                    result2,
                    result3,
                    result4,
                    result5,
                    result6,
                    result7,
                    result8,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MegolmSessionData?) {
        // Only non-null values can be written here; to write null, callers wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list. Null fields are still passed to
        // their adapters, and whether the key then appears in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("algorithm")
        nullableStringAdapter.toJson(writer, value.algorithm)
        writer.name("session_id")
        nullableStringAdapter.toJson(writer, value.sessionId)
        writer.name("sender_key")
        nullableStringAdapter.toJson(writer, value.senderKey)
        writer.name("room_id")
        nullableStringAdapter.toJson(writer, value.roomId)
        writer.name("session_key")
        nullableStringAdapter.toJson(writer, value.sessionKey)
        writer.name("sender_claimed_keys")
        nullableMapOfStringStringAdapter.toJson(writer, value.senderClaimedKeys)
        writer.name("sender_claimed_ed25519_key")
        nullableStringAdapter.toJson(writer, value.senderClaimedEd25519Key)
        writer.name("forwarding_curve25519_key_chain")
        nullableListOfStringAdapter.toJson(writer, value.forwardingCurve25519KeyChain)
        writer.name("org.matrix.msc3061.shared_history")
        booleanAdapter.toJson(writer, value.sharedHistory)
        writer.endObject()
    }
}
