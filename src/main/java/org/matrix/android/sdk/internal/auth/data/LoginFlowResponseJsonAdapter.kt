/*
 * Converts the login-flow response object, whose only key is "flows", to and from JSON. Each list
 * element is handled by whatever adapter Moshi has for LoginFlow. It keeps no mask or cached
 * constructor, so fromJson always calls the constructor directly.
 */
package org.matrix.android.sdk.internal.auth.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
@Suppress(names = ["DEPRECATION", "UNCHECKED_CAST", "NAME_SHADOWING", "UnusedImport", "ClassName",
    "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "LocalVariableName",
    "RedundantSetter", "PropertyName", "RemoveExplicitTypeArguments"])
internal class LoginFlowResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoginFlowResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("flows")

  private val nullableListOfLoginFlowAdapter: JsonAdapter<List<LoginFlow>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LoginFlow::class.java),
      emptySet(), "flows")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("LoginFlowResponse").append(')') }

  override fun fromJson(reader: JsonReader): LoginFlowResponse {
    // Stays null if "flows" is absent or JSON null, and that null is passed straight to the
    // constructor.
    var flows: List<LoginFlow>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          flows = nullableListOfLoginFlowAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values are skipped, so only "flows" affects the result.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoginFlowResponse(
        flows = flows
    )
  }

  override fun toJson(writer: JsonWriter, value: LoginFlowResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("flows")
    // A null list is handed to the writer, whose null-serialization setting decides whether
    // "flows" is written.
    nullableListOfLoginFlowAdapter.toJson(writer, value.flows)
    writer.endObject()
  }
}
