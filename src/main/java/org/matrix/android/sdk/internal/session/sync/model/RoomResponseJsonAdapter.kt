/*
 * Reads and writes RoomResponse as a JSON object with ten optional keys through Moshi. The
 * constructor fetches one child adapter per distinct value type from the given Moshi, and both
 * fromJson and toJson route each key through these adapters. fromJson tracks which keys it has
 * seen in a bit mask. When all ten keys appear, it calls the primary constructor. Otherwise it
 * calls the default-argument constructor by reflection and caches that constructor in
 * constructorRef for later calls.
 */
package org.matrix.android.sdk.internal.session.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import org.matrix.android.sdk.api.session.events.model.Event

@Suppress("NullableBooleanElvis")
class RoomResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<RoomResponse>() {
    /**
     * Key order here fixes the index that selectName returns. fromJson maps each index to a branch
     * and to the mask bit 1 shl index, so reordering keys means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("roomId", "messages", "state", "accountData",
            "membership", "visibility", "inviter", "invite", "presence", "receipts")

    /**
     * Shared by the four string keys: roomId, membership, visibility and inviter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "roomId")
    private val nullableTokensChunkResponseOfEventAdapter: JsonAdapter<TokensChunkResponse<Event>?> =
            moshi.adapter(Types.newParameterizedType(TokensChunkResponse::class.java, Event::class.java),
                    emptySet(), "messages")
    /**
     * Shared by the four event-list keys: state, accountData, presence and receipts.
     */
    private val nullableListOfEventAdapter: JsonAdapter<List<Event>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Event::class.java), emptySet(), "state")
    private val nullableEventAdapter: JsonAdapter<Event?> = moshi.adapter(Event::class.java, emptySet(), "invite")

    @Volatile
    private var constructorRef: Constructor<RoomResponse>? = null
    override fun toString(): String {
        // 34 is the exact length of GeneratedJsonAdapter(RoomResponse), so the builder never
        // grows.
        val args = 34
        val sb = StringBuilder(args)
                .append("GeneratedJsonAdapter(")
                .append("RoomResponse")
                .append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): RoomResponse {
        reader.beginObject()
        var roomId: String? = null
        var messages: TokensChunkResponse<Event>? = null
        var state: List<Event>? = null
        var accountData: List<Event>? = null
        var membership: String? = null
        var visibility: String? = null
        var inviter: String? = null
        var invite: Event? = null
        var presence: List<Event>? = null
        var receipts: List<Event>? = null
        // All 32 bits start set, and each key read clears its own bit. A bit still set afterwards
        // means that property was absent and should take its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options are dropped together with their whole value, nested or
                    // not.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val arg = nullableStringAdapter.fromJson(reader)
                    roomId = arg
                    // A key present with JSON null still clears its bit, so null is passed
                    // explicitly instead of the default. A repeated key overwrites the earlier
                    // value.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    val arg = nullableTokensChunkResponseOfEventAdapter.fromJson(reader)
                    messages = arg
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    val arg = nullableListOfEventAdapter.fromJson(reader)
                    state = arg
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    val arg = nullableListOfEventAdapter.fromJson(reader)
                    accountData = arg
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    val arg = nullableStringAdapter.fromJson(reader)
                    membership = arg
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    val arg = nullableStringAdapter.fromJson(reader)
                    visibility = arg
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    val arg = nullableStringAdapter.fromJson(reader)
                    inviter = arg
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    val arg = nullableEventAdapter.fromJson(reader)
                    invite = arg
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    val arg = nullableListOfEventAdapter.fromJson(reader)
                    presence = arg
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    val arg = nullableListOfEventAdapter.fromJson(reader)
                    receipts = arg
                    mask0 = mask0 and 0x200.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 is the mask with bits 0 to 9 cleared, meaning every one of the ten keys
        // appeared. With only roomId and membership present, mask0 ends as 0xffffffee, so the
        // reflective branch runs.
        if (mask0 == 0xfffffc00.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return RoomResponse(roomId, messages, state, accountData, membership, visibility, inviter, invite,
                    presence, receipts)
        } else {
            // The lookup matches Kotlin's default-argument constructor: the ten property types,
            // then an Int mask whose set bits select defaults, then a DefaultConstructorMarker
            // passed as null.
            val localConstructorRef = this.constructorRef
                    ?: RoomResponse::class.java.getDeclaredConstructor(String::class.java,
                            TokensChunkResponse::class.java, List::class.java, List::class.java,
                            String::class.java, String::class.java, String::class.java,
                            Event::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
                            DefaultConstructorMarker::class.java)
                            .also { this.constructorRef = it }
            return localConstructorRef.newInstance(roomId, messages, state, accountData, membership,
                    visibility, inviter, invite, presence, receipts, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RoomResponse?) {
        if (value_ == null) {
            // Callers that need a null RoomResponse written as JSON null must use the nullSafe()
            // wrapper, which intercepts null before this method.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All ten keys are written in options order whatever their value; whether a null value and
        // its name reach the output depends on the writer's serializeNulls setting.
        writer.name("roomId")
        nullableStringAdapter.toJson(writer, value_.roomId)
        writer.name("messages")
        nullableTokensChunkResponseOfEventAdapter.toJson(writer, value_.messages)
        writer.name("state")
        nullableListOfEventAdapter.toJson(writer, value_.state)
        writer.name("accountData")
        nullableListOfEventAdapter.toJson(writer, value_.accountData)
        writer.name("membership")
        nullableStringAdapter.toJson(writer, value_.membership)
        writer.name("visibility")
        nullableStringAdapter.toJson(writer, value_.visibility)
        writer.name("inviter")
        nullableStringAdapter.toJson(writer, value_.inviter)
        writer.name("invite")
        nullableEventAdapter.toJson(writer, value_.invite)
        writer.name("presence")
        nullableListOfEventAdapter.toJson(writer, value_.presence)
        writer.name("receipts")
        nullableListOfEventAdapter.toJson(writer, value_.receipts)
        writer.endObject()
    }
}
