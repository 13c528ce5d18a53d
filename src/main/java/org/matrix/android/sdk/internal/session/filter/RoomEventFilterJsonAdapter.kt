/*
 * Converts RoomEventFilter to and from JSON objects with Moshi, mapping twelve snake_case keys to
 * its properties. Reading walks the object once: each recognised key is stored in a local, and
 * that key's bit is cleared in a presence mask. The mask then chooses between the plain
 * constructor, used when every key was seen, and a cached reflective constructor that fills in
 * defaults for the keys that were missing. Writing emits the same twelve keys in a fixed order
 * through three shared nullable adapters for Int, List<String> and Boolean values. The key list,
 * the branch indices and the bit positions must all stay in the same order.
 */
package org.matrix.android.sdk.internal.session.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi JSON adapter for [RoomEventFilter].
 */
internal class RoomEventFilterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RoomEventFilter>() {

    /**
     * The position of each name here is the index that selectName returns, so it must match the
     * when branches in fromJson and the bit each branch clears. Adding a key means adding a name,
     * a branch, a bit, a constructor parameter and a write in toJson.
     */
    private val options = JsonReader.Options.of(
        "limit",
        "not_senders",
        "not_types",
        "senders",
        "types",
        "related_by_rel_types",
        "related_by_senders",
        "rooms",
        "not_rooms",
        "contains_url",
        "lazy_load_members",
        "unread_thread_notifications"
    )

    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "limit")
    /**
     * One adapter serves all nine list-valued keys, because they share the type List<String>?.
     */
    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "notSenders")
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "containsUrl")

    // Cached constructor taking the default-parameter mask, used when some fields are absent
    @Volatile
    private var constructorRef: Constructor<RoomEventFilter>? = null

    /**
     * Returns a fixed label naming the adapted type, not the contents of any filter.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("RoomEventFilter").append(')')
    }

    override fun fromJson(reader: JsonReader): RoomEventFilter {
        var limit: Int? = null
        var notSenders: List<String>? = null
        var notTypes: List<String>? = null
        var senders: List<String>? = null
        var types: List<String>? = null
        var relTypes: List<String>? = null
        var relSenders: List<String>? = null
        var rooms: List<String>? = null
        var notRooms: List<String>? = null
        var containsUrl: Boolean? = null
        var lazyLoadMembers: Boolean? = null
        var enableUnreadThreadsNotification: Boolean? = null
        // Each cleared bit marks a field that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Duplicate keys are not rejected: a later occurrence overwrites the local and leaves
            // its bit cleared. An explicit JSON null still counts as present, so that property
            // gets null rather than the class default.
            when (reader.selectName(options)) {
                0 -> {
                    limit = nullableIntAdapter.fromJson(reader)
                    // limit uses bit 0x1, and each following key takes the next power of two, up
                    // to 0x800 for unread_thread_notifications.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    notSenders = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    notTypes = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    senders = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    types = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    relTypes = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    relSenders = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    rooms = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    notRooms = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    containsUrl = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    lazyLoadMembers = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    enableUnreadThreadsNotification = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                -1 -> {
                    // An unknown key is consumed together with its whole value, including nested
                    // objects or arrays, so it is ignored without losing the read position.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The twelve keys use the low twelve bits, so when all were seen those bits are clear and
        // the mask equals 0xfffff000. For example, JSON with only limit and rooms gives -1 and
        // ~0x1 and ~0x80 = 0xffffff7e, which fails this test and falls through to the defaulting
        // constructor.
        if (mask0 == 0xfffff000.toInt()) {
            return RoomEventFilter(
                    limit = limit,
                    notSenders = notSenders,
                    notTypes = notTypes,
                    senders = senders,
                    types = types,
                    relationTypes = relTypes,
                    relationSenders = relSenders,
                    rooms = rooms,
                    notRooms = notRooms,
                    containsUrl = containsUrl,
                    lazyLoadMembers = lazyLoadMembers,
                    enableUnreadThreadNotifications = enableUnreadThreadsNotification
            )
        }

        // Absent fields keep the defaults declared by RoomEventFilter
        val localConstructor: Constructor<RoomEventFilter> = this.constructorRef
                ?: RoomEventFilter::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Arguments follow the parameter order of the lookup above: the twelve values, then the
        // mask telling the constructor which parameters to replace with defaults, then null for
        // the marker parameter. The volatile cache makes a constructor stored by one thread
        // visible to others. Simultaneous first calls may each look it up and store the same
        // result.
        return localConstructor.newInstance(
                limit,
                notSenders,
                notTypes,
                senders,
                types,
                relTypes,
                relSenders,
                rooms,
                notRooms,
                containsUrl,
                lazyLoadMembers,
                enableUnreadThreadsNotification,
                mask0,
                null
        )
    }

    /**
     * Writes all twelve keys in the order of the options list. Under Moshi's default of not
     * serializing nulls, a key whose property is null is dropped from the output unless the writer
     * has serializeNulls turned on.
     */
    override fun toJson(writer: JsonWriter, value: RoomEventFilter?) {
        if (value == null) {
            // A null filter is rejected here rather than written as JSON null, so this adapter
            // must be wrapped for nullable values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("limit")
        nullableIntAdapter.toJson(writer, value.limit)
        writer.name("not_senders")
        nullableListOfStringAdapter.toJson(writer, value.notSenders)
        writer.name("not_types")
        nullableListOfStringAdapter.toJson(writer, value.notTypes)
        writer.name("senders")
        nullableListOfStringAdapter.toJson(writer, value.senders)
        writer.name("types")
        nullableListOfStringAdapter.toJson(writer, value.types)
        writer.name("related_by_rel_types")
        nullableListOfStringAdapter.toJson(writer, value.relationTypes)
        writer.name("related_by_senders")
        nullableListOfStringAdapter.toJson(writer, value.relationSenders)
        writer.name("rooms")
        nullableListOfStringAdapter.toJson(writer, value.rooms)
        writer.name("not_rooms")
        nullableListOfStringAdapter.toJson(writer, value.notRooms)
        writer.name("contains_url")
        nullableBooleanAdapter.toJson(writer, value.containsUrl)
        writer.name("lazy_load_members")
        nullableBooleanAdapter.toJson(writer, value.lazyLoadMembers)
        writer.name("unread_thread_notifications")
        nullableBooleanAdapter.toJson(writer, value.enableUnreadThreadNotifications)

        // Each name written above is followed by exactly one value from its adapter, which
        // endObject requires before it closes the object.
        writer.endObject()
    }
}
