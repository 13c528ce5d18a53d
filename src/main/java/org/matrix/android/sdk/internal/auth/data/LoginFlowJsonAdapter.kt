/*
 * Converts login-flow entries to and from JSON objects with five optional keys. fromJson matches
 * each key by its index in options and reads it with a shared string, list or boolean adapter. It
 * clears one mask bit for each of the last four keys, while "type" has no bit. The finished mask
 * picks the direct constructor when all four were seen, or else a cached reflected constructor
 * that fills defaults for the missing ones. toJson writes all five keys in a fixed order.
 */
package org.matrix.android.sdk.internal.auth.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import util.JsonFieldErrors
import org.matrix.android.sdk.api.auth.data.SsoIdentityProvider
import java.lang.reflect.Constructor

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
@Suppress(names = ["DEPRECATION", "UNCHECKED_CAST", "NAME_SHADOWING", "UnusedImport", "ClassName",
    "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "LocalVariableName",
    "RedundantSetter", "PropertyName", "RemoveExplicitTypeArguments"])
public class LoginFlowJsonAdapter(moshi: Moshi) : JsonAdapter<LoginFlow>() {
  /**
   * This order fixes the indexes 0 to 4 used by fromJson's branches and mask bits, so adding or
   * reordering names means updating both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "identity_providers",
      "oauth_aware_preferred", "org.matrix.msc3824.delegated_oidc_compatibility",
      "get_login_token")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableListOfSsoIdentityProviderAdapter:
      JsonAdapter<List<SsoIdentityProvider>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SsoIdentityProvider::class.java),
      emptySet(), "ssoIdentityProvider")

  /**
   * One adapter serves all three boolean fields.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "oauthAwarePreferred")

  @Volatile
  private var constructorRef: Constructor<LoginFlow>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("LoginFlow").append(')') }

  override fun fromJson(reader: JsonReader): LoginFlow {
    var type: String? = null
    var ssoIdentityProvider: List<SsoIdentityProvider>? = null
    var oauthAwarePreferred: Boolean? = null
    var unstableDelegatedOidcCompatibility: Boolean? = null
    var getLoginToken: Boolean? = null
    // Bits 1 to 4 track the four keys after "type", and bit 0 is never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // No mask bit is cleared here, so a missing "type" reaches the constructor as null on
          // either path.
          type = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          ssoIdentityProvider = nullableListOfSsoIdentityProviderAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          oauthAwarePreferred = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          unstableDelegatedOidcCompatibility = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          getLoginToken = nullableBooleanAdapter.fromJson(reader)
          // Once all four tracked keys are seen, mask0 is -1 with bits 1 to 4 cleared, which is
          // 0xffffffe1.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Example: an object with only "type" and "identity_providers" leaves mask0 at 0xfffffffd;
    // bits 2, 3 and 4 stay set, so the reflected path gives those three their defaults.
    return if (mask0 == 0xffffffe1.toInt()) {
      // All parameters with defaults are set
      @Suppress("UNCHECKED_CAST")
      LoginFlow(
          type = type,
          ssoIdentityProvider = ssoIdentityProvider,
          oauthAwarePreferred = oauthAwarePreferred,
          unstableDelegatedOidcCompatibility = unstableDelegatedOidcCompatibility,
          getLoginToken = getLoginToken
      )
    } else {
      // Reflection required, because it is an optimized constructor and will include the
      // DefaultConstructorMarker, which is not known by moshi at runtime.
      val localConstructor: Constructor<LoginFlow> = this.constructorRef ?:
          LoginFlow::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType, JsonFieldErrors.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The argument order must match the parameter types given to getDeclaredConstructor, with
      // the mask and marker last.
      localConstructor.newInstance(
          type,
          ssoIdentityProvider,
          oauthAwarePreferred,
          unstableDelegatedOidcCompatibility,
          getLoginToken,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value: LoginFlow?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("identity_providers")
    nullableListOfSsoIdentityProviderAdapter.toJson(writer,
        value.ssoIdentityProvider)
    writer.name("oauth_aware_preferred")
    nullableBooleanAdapter.toJson(writer, value.oauthAwarePreferred)
    writer.name("org.matrix.msc3824.delegated_oidc_compatibility")
    nullableBooleanAdapter.toJson(writer, value.unstableDelegatedOidcCompatibility)
    writer.name("get_login_token")
    // Null values are handed to the writer, whose null-serialization setting decides whether their
    // names are written.
    nullableBooleanAdapter.toJson(writer, value.getLoginToken)
    writer.endObject()
  }
}
