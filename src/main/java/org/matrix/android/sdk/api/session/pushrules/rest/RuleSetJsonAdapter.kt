/*
 * Converts a push rule set JSON object to a RuleSet and back through Moshi, using the optional
 * lists content, override, room, sender and underride. All five lists go through one shared
 * List<PushRule> adapter, which relies on Moshi resolving an adapter for PushRule. fromJson
 * records in a bit mask which keys appeared and calls the RuleSet constructor directly when all
 * five did. Otherwise it uses a cached reflective constructor that also takes the mask. toJson
 * writes the five keys in one fixed order.
 */
package org.matrix.android.sdk.api.session.pushrules.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import jsonutil.JsonFieldErrors

class RuleSetJsonAdapter(moshi: Moshi) : JsonAdapter<RuleSet>() {
    /**
     * The index of each name here is both its selectName result and the mask bit its field clears:
     * content 0, override 1, room 2, sender 3, underride 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "content",
        "override",
        "room",
        "sender",
        "underride"
    )

    /**
     * One adapter serves all five fields because they share a type, and a JSON null list comes
     * back as null.
     */
    private val nullableListOfPushRuleAdapter: JsonAdapter<List<PushRule>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            PushRule::class.java
        ), emptySet(), "content"
    )

    /**
     * Holds the reflective constructor once it has been looked up, and volatile makes a stored
     * reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<RuleSet>? = null

    override fun toString(): String {
        // Capacity 29 is the length of GeneratedJsonAdapter(RuleSet), which is 21 + 7 + 1
        // characters.
        return StringBuilder(29).append("GeneratedJsonAdapter(").append("RuleSet").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): RuleSet {
        reader.beginObject()
        var content: List<PushRule>? = null
        var override: List<PushRule>? = null
        var room: List<PushRule>? = null
        var sender: List<PushRule>? = null
        var underride: List<PushRule>? = null
        // The mask starts with every bit set, and each known key clears its own bit even when its
        // value is JSON null, so a present null stays null instead of taking a default.
        var mask = -1

        while (reader.hasNext()) {
            // Keys other than the five make selectName return -1, and skipValue then drops their
            // whole value, nested objects included.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    content = nullableListOfPushRuleAdapter.fromJson(reader)
                    mask = mask and (0xfffffffe.toInt())
                }
                1 -> {
                    override = nullableListOfPushRuleAdapter.fromJson(reader)
                    mask = mask and (0xfffffffd.toInt())
                }
                2 -> {
                    room = nullableListOfPushRuleAdapter.fromJson(reader)
                    mask = mask and (0xfffffffb.toInt())
                }
                3 -> {
                    sender = nullableListOfPushRuleAdapter.fromJson(reader)
                    mask = mask and (0xfffffff7.toInt())
                }
                4 -> {
                    underride = nullableListOfPushRuleAdapter.fromJson(reader)
                    mask = mask and (0xffffffef.toInt())
                }
            }
        }
        reader.endObject()
        return when {
            // 0xffffffe0 has bits 0 to 4 clear, which means all five keys were read. For example,
            // an object holding only override and underride gives -1 & 0xfffffffd & 0xffffffef =
            // 0xffffffed, so the reflective path runs with bits 0, 2 and 3 still set for content,
            // room and sender.
            mask == (0xffffffe0).toInt() -> {
                RuleSet(
                    content = content,
                    override = override,
                    room = room,
                    sender = sender,
                    underride = underride
                )
            }
            else -> {
                // The signature of five lists, then the int mask, then the marker must match
                // RuleSet's declared constructor. It is looked up on the first call that needs it
                // and then kept in constructorRef.
                val constructorToUse: Constructor<RuleSet> = this.constructorRef ?: run {
                    val tmpConstructorRef = RuleSet::class.java.getDeclaredConstructor(
                        MutableList::class.java,
                        MutableList::class.java,
                        MutableList::class.java,
                        MutableList::class.java,
                        MutableList::class.java,
                        Int::class.javaPrimitiveType,
                        JsonFieldErrors.DEFAULT_CONSTRUCTOR_MARKER
                    )
                    tmpConstructorRef.also { this.constructorRef = it }
                }
                // The mask goes in as read, and the marker argument is always null.
                constructorToUse.newInstance(
                    content,
                    override,
                    room,
                    sender,
                    underride,
                    mask,
                    null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, instance: RuleSet?) {
        // A null instance is refused instead of being written as JSON null, so nullable values
        // need a nullSafe() wrapper.
        if (instance == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each list is passed to the writer under its key even when null, using the same shared
        // adapter as reading.
        writer.beginObject()
        writer.name("content")
        nullableListOfPushRuleAdapter.toJson(writer, instance.content)
        writer.name("override")
        nullableListOfPushRuleAdapter.toJson(writer, instance.override)
        writer.name("room")
        nullableListOfPushRuleAdapter.toJson(writer, instance.room)
        writer.name("sender")
        nullableListOfPushRuleAdapter.toJson(writer, instance.sender)
        writer.name("underride")
        nullableListOfPushRuleAdapter.toJson(writer, instance.underride)
        writer.endObject()
    }
}
