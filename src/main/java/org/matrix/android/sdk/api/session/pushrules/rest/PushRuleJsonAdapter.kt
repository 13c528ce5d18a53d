/*
 * Reads and writes push rule JSON objects through Moshi, turning the keys actions, default,
 * enabled, rule_id, conditions and pattern into a PushRule and back. fromJson walks the object key
 * by key and hands each value to a per-field adapter built once in the constructor. It also
 * records in a bit mask which of the three optional keys appeared. When all three appeared, the
 * PushRule constructor is called directly; otherwise a reflective constructor that also takes the
 * mask is looked up once, cached in constructorRef and used instead. toJson writes the same six
 * keys in a fixed order.
 */
package org.matrix.android.sdk.api.session.pushrules.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import jsonutil.JsonFieldErrors

class PushRuleJsonAdapter(moshi: Moshi) : JsonAdapter<PushRule>() {
    /**
     * The position of each name here fixes the index selectName returns below, so inserting or
     * reordering a name means renumbering the when branches and the mask constants that go with
     * them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "actions",
        "default",
        "enabled",
        "rule_id",
        "conditions",
        "pattern"
    )

    /**
     * Actions are decoded as a list of untyped JSON values, so each element can be whatever Moshi
     * produces for it: string, number, boolean, map or list.
     */
    private val listOfAnyAdapter: JsonAdapter<List<Any>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            Any::class.java
        ),
        emptySet(), "actions"
    )

    /**
     * The boxed Boolean type is used here, so a JSON null for default is read as null instead of
     * failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "default")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "enabled"
    )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "ruleId")

    private val nullableListOfPushConditionAdapter: JsonAdapter<List<PushCondition>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                PushCondition::class.java
            ),
            emptySet(),
            "conditions"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "pattern")

    /**
     * Holds the reflective constructor for the slow path once it has been looked up; it is
     * volatile so a reference stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<PushRule>? = null

    override fun toString(): String {
        // Capacity 30 is exactly the length of GeneratedJsonAdapter(PushRule), which is 21 + 8 + 1
        // characters.
        return StringBuilder(30).append("GeneratedJsonAdapter(").append("PushRule").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): PushRule {
        reader.beginObject()
        var actions: List<Any>? = null
        var isDefault: Boolean? = null
        var enabled: Boolean? = null
        var ruleId: String? = null
        var conditions: List<PushCondition>? = null
        var pattern: String? = null
        // All 32 bits start set, and reading default, conditions or pattern clears bit 1, 4 or 5.
        // The bit is cleared even when the value read is JSON null, so an explicit null is passed
        // on as null and is not replaced by a default.
        var mask = -1

        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 when
            // the key is none of the six.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required field fails at once with unexpectedNull, while a
                    // key that never appears is only caught after the loop with missingProperty.
                    actions = listOfAnyAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull(
                        "actions",
                        "actions",
                        reader
                    )
                }
                1 -> {
                    isDefault = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (0xfffffffd.toInt())
                }
                2 -> {
                    enabled = booleanAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull(
                        "enabled",
                        "enabled",
                        reader
                    )
                }
                3 -> {
                    ruleId = stringAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull(
                        "ruleId",
                        "rule_id",
                        reader
                    )
                }
                4 -> {
                    conditions = nullableListOfPushConditionAdapter.fromJson(reader)
                    mask = mask and (0xffffffef.toInt())
                }
                5 -> {
                    pattern = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0xffffffdf.toInt())
                }
            }
        }
        reader.endObject()
        return when {
            // 0xffffffcd is every bit set except bits 1, 4 and 5, so this branch runs only when
            // default, conditions and pattern all appeared. For example, an object with only
            // actions, enabled, rule_id and pattern leaves mask at 0xffffffdf, and the reflective
            // branch runs with bits 1 and 4 still set.
            mask == (0xffffffcd).toInt() -> {
                PushRule(
                    actions = actions ?: throw JsonFieldErrors.missingProperty(
                        "actions",
                        "actions",
                        reader
                    ),
                    default = isDefault,
                    enabled = enabled
                        ?: throw JsonFieldErrors.missingProperty("enabled", "enabled", reader),
                    ruleId = ruleId
                        ?: throw JsonFieldErrors.missingProperty("ruleId", "rule_id", reader),
                    conditions = conditions,
                    pattern = pattern
                )
            }
            else -> {
                // The parameter types must match PushRule's declared constructor exactly, with the
                // six fields followed by the int mask and the marker, or getDeclaredConstructor
                // throws. The lookup runs on the first object that lacks an optional key, and
                // later calls reuse the cached result.
                val constructorToUse: Constructor<PushRule> = this.constructorRef ?: run {
                    val tmpConstructorRef = PushRule::class.java.getDeclaredConstructor(
                        List::class.java,
                        Boolean::class.javaObjectType,
                        Boolean::class.java,
                        String::class.java,
                        List::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        JsonFieldErrors.DEFAULT_CONSTRUCTOR_MARKER
                    )
                    tmpConstructorRef.also { this.constructorRef = it }
                }
                // Required fields are checked again here because the mask says nothing about them:
                // bits 0, 2 and 3 are never cleared, and the marker argument is always null.
                constructorToUse.newInstance(
                    actions ?: throw JsonFieldErrors.missingProperty("actions", "actions", reader),
                    isDefault,
                    enabled ?: throw JsonFieldErrors.missingProperty("enabled", "enabled", reader),
                    ruleId ?: throw JsonFieldErrors.missingProperty("ruleId", "rule_id", reader),
                    conditions,
                    pattern,
                    mask,
                    null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, instance: PushRule?) {
        // A null is refused rather than written as JSON null; wrapping the adapter with nullSafe()
        // handles null before this method is reached.
        if (instance == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are passed to the writer on every call, and nullable fields go through
        // their adapters even when null.
        writer.beginObject()
        writer.name("actions")
        listOfAnyAdapter.toJson(writer, instance.actions)
        writer.name("default")
        nullableBooleanAdapter.toJson(writer, instance.default)
        writer.name("enabled")
        booleanAdapter.toJson(writer, instance.enabled)
        writer.name("rule_id")
        stringAdapter.toJson(writer, instance.ruleId)
        writer.name("conditions")
        nullableListOfPushConditionAdapter.toJson(writer, instance.conditions)
        writer.name("pattern")
        nullableStringAdapter.toJson(writer, instance.pattern)
        writer.endObject()
    }
}
