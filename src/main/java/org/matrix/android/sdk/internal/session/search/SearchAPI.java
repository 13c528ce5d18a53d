/*
 * Retrofit declaration of the search endpoint, called as a Kotlin suspend function whose
 * continuation receives the parsed SearchResponse.
 */
package org.matrix.android.sdk.internal.session.search;

import kotlin.coroutines.Continuation;

import org.matrix.android.sdk.internal.session.search.request.SearchRequestBody;
import org.matrix.android.sdk.internal.session.search.response.SearchResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SearchAPI {
  @POST("_matrix/client/r0/search")
  Object search(@Query("next_batch") String nextBatch, @Body SearchRequestBody body,
      Continuation<? super SearchResponse> continuation);
}
