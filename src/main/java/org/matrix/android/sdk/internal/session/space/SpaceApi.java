/*
 * Declares the Retrofit endpoints that fetch a room's space hierarchy. One uses the stable v1
 * client path and the other the unstable org.matrix.msc2946 path, with identical parameters and a
 * SpacesResponse result.
 */
package org.matrix.android.sdk.internal.session.space;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SpaceApi {
  /**
   * Seen from Java, this is a Kotlin suspend function. The trailing Continuation receives the
   * SpacesResponse, and the Object return carries the result or a suspension marker. Retrofit
   * leaves null query arguments out of the URL.
   */
  @GET(value = "_matrix/client/v1/rooms/{roomId}/hierarchy")
  Object getSpaceHierarchy(@Path(value = "roomId") String roomId, @Query(value = "suggested_only") Boolean suggestedOnly, @Query(value = "limit") Integer limit, @Query(value = "max_depth") Integer maxDepth, @Query(value = "from") String from, Continuation<? super SpacesResponse> continuation);

  @GET(value = "_matrix/client/unstable/org.matrix.msc2946/rooms/{roomId}/hierarchy")
  Object getSpaceHierarchyUnstable(@Path(value = "roomId") String roomId, @Query(value = "suggested_only") Boolean suggestedOnly, @Query(value = "limit") Integer limit, @Query(value = "max_depth") Integer maxDepth, @Query(value = "from") String from, Continuation<? super SpacesResponse> continuation);
}
