/*
 * Reads and writes the server discovery object mapped to WellKnown, with two WellKnownBaseConfig
 * entries, an integrations map, a delegated auth config and a boolean flag under fixed keys.
 * fromJson hands each value to a nested adapter obtained from the Moshi instance and tracks in a
 * bitmask which of the five keys appeared. The mask then selects the direct constructor or a
 * reflective defaults constructor cached in constructorRef. toJson writes all five keys in a fixed
 * order.
 */
package org.matrix.android.sdk.api.auth.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import reflection.ConstructorMarkers

class WellKnownJsonAdapter(moshi: Moshi) : JsonAdapter<WellKnown>() {
    /**
     * Key order sets the selectName index: m.homeserver is 0 and
     * io.element.disable_network_constraint is 4, matching the when branches and mask bits 0x1 to
     * 0x10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("m.homeserver",
            "m.identity_server",
            "m.integrations",
            "org.matrix.msc2965.authentication",
            "io.element.disable_network_constraint")

    /**
     * Shared by m.homeserver and m.identity_server, so both entries parse with the same
     * WellKnownBaseConfig rules.
     */
    private val nullableWellKnownBaseConfigAdapter: JsonAdapter<WellKnownBaseConfig?> = moshi.adapter(WellKnownBaseConfig::class.java, emptySet(), "homeServer")

    /**
     * Requested as a parameterized MutableMap<String, Any>, so nested JSON values arrive as
     * Moshi's generic maps, lists, strings, numbers and booleans.
     */
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, Any::class.java), emptySet(), "integrations")

    private val nullableDelegatedAuthConfigAdapter: JsonAdapter<DelegatedAuthConfig?> = moshi.adapter(DelegatedAuthConfig::class.java, emptySet(), "unstableDelegatedAuthConfig")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "disableNetworkConstraint")

    @Volatile
    private var constructorRef: Constructor<WellKnown>? = null

    override fun toString(): String = "GeneratedJsonAdapter(WellKnown)"

    override fun fromJson(reader: JsonReader): WellKnown {
        var localHomeServer: WellKnownBaseConfig? = null
        var localIdentityServer: WellKnownBaseConfig? = null
        var localIntegrations: Map<String, Any>? = null
        var localUnstableDelegatedAuthConfig: DelegatedAuthConfig? = null
        var localDisableNetworkConstraint: Boolean? = null

        // Bit n stays set while key n is absent; a key present with a null value still clears its
        // bit, so null is passed instead of the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are discarded with their values, so extra entries never
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    localHomeServer = nullableWellKnownBaseConfigAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    localIdentityServer = nullableWellKnownBaseConfigAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    localIntegrations = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    localUnstableDelegatedAuthConfig = nullableDelegatedAuthConfigAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    localDisableNetworkConstraint = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 has the low five bits cleared, meaning every key was present. For example,
        // with only m.homeserver the mask is 0xfffffffe, so the reflective branch runs and bits 1
        // to 4 make the other four parameters take their defaults.
        return if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            WellKnown(
                    localHomeServer,
                    localIdentityServer,
                    localIntegrations,
                    localUnstableDelegatedAuthConfig,
                    localDisableNetworkConstraint
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<WellKnown> = this.constructorRef ?: WellKnown::class.java.getDeclaredConstructor(WellKnownBaseConfig::class.java, WellKnownBaseConfig::class.java, Map::class.java, DelegatedAuthConfig::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, ConstructorMarkers.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter in the constructor signature looked up
            // above.
            localConstructor.newInstance(
                    localHomeServer,
                    localIdentityServer,
                    localIntegrations,
                    localUnstableDelegatedAuthConfig,
                    localDisableNetworkConstraint,
                    mask0,
                    null
            )
        }
    }

    /**
     * Every key is written even for null fields; whether a null pair is emitted or dropped depends
     * on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: WellKnown?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("m.homeserver")
        nullableWellKnownBaseConfigAdapter.toJson(writer, value_.homeServer)
        writer.name("m.identity_server")
        nullableWellKnownBaseConfigAdapter.toJson(writer, value_.identityServer)
        writer.name("m.integrations")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.integrations)
        writer.name("org.matrix.msc2965.authentication")
        nullableDelegatedAuthConfigAdapter.toJson(writer, value_.unstableDelegatedAuthConfig)
        writer.name("io.element.disable_network_constraint")
        nullableBooleanAdapter.toJson(writer, value_.disableNetworkConstraint)
        writer.endObject()
    }
}
