/*
 * Declares a Retrofit GET endpoint that fetches the federation version as a suspending Kotlin
 * call.
 */
package org.matrix.android.sdk.internal.federation;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface FederationAPI {
  @GET("_matrix/federation/v1/version")
  abstract Object getVersion(
      Continuation<? super FederationGetVersionResult> continuation);
}
