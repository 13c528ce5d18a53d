/*
 * Converts PushCondition to and from JSON, mapping the JSON name "is" to the property iz. Reading
 * walks the object once. It keeps each recognised value and clears a bit in a mask for each
 * optional field it meets. When key, pattern and is were all present, PushCondition is built
 * directly. Otherwise the Kotlin defaults constructor is looked up reflectively, cached, and
 * passed the mask. Writing always emits all four names in a fixed order.
 */
package org.matrix.android.sdk.api.session.pushrules.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PushConditionJsonAdapter(moshi: Moshi) : JsonAdapter<PushCondition>() {
    /**
     * The index order here is what selectName returns, so the when branches 0 to 3 depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("kind", "key", "pattern", "is")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "kind")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "key")

    /**
     * Volatile so that a constructor looked up by one thread is seen by others; two threads racing
     * only look it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<PushCondition>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PushCondition").append(')') }

    override fun fromJson(reader: JsonReader): PushCondition? {
        var kind: String? = null
        var key: String? = null
        var pattern: String? = null
        var iz: String? = null
        // Starts with every bit set; bits 1, 2 and 3 are cleared when key, pattern and is are
        // read, and each bit still set tells the defaults constructor to use that parameter's
        // default.
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> kind = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("kind", "kind", reader)
                1 -> {
                    key = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    pattern = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    iz = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // True only when all three optional bits are cleared; an object with only kind and key
        // leaves 0xfffffffd and takes the reflective path below.
        if (mask == 0xfffffff1.toInt()) {
            return PushCondition(
                    kind = kind ?: throw Util.missingProperty("kind", "kind", reader),
                    key = key,
                    pattern = pattern,
                    iz = iz
            )
        }
        val localConstructor: Constructor<PushCondition>? = this.constructorRef
        val constructor: Constructor<PushCondition>
        if (localConstructor == null) {
            constructor = PushCondition::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
        } else {
            constructor = localConstructor
        }
        return constructor.newInstance(
                kind ?: throw Util.missingProperty("kind", "kind", reader),
                key,
                pattern,
                iz,
                mask,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: PushCondition?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("kind")
        stringAdapter.toJson(writer, value.kind)
        writer.name("key")
        nullableStringAdapter.toJson(writer, value.key)
        writer.name("pattern")
        nullableStringAdapter.toJson(writer, value.pattern)
        writer.name("is")
        nullableStringAdapter.toJson(writer, value.iz)
        writer.endObject()
    }
}
