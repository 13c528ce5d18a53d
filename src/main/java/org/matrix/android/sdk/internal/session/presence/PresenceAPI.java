/*
 * Describes the Matrix client-server presence endpoints as a Retrofit interface with suspending
 * calls. A PUT sets a user's presence status from a SetPresenceBody, and a GET returns it as a
 * GetPresenceResponse.
 */
package org.matrix.android.sdk.internal.session.presence;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.matrix.android.sdk.internal.session.presence.model.GetPresenceResponse;
import org.matrix.android.sdk.internal.session.presence.model.SetPresenceBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface PresenceAPI {
  @PUT("_matrix/client/r0/presence/{userId}/status")
  Object setPresence(@Path("userId") String userId, @Body SetPresenceBody body,
      Continuation<? super Unit> continuation);

  /**
   * Reads the same status path that setPresence writes, with userId filled into the path.
   */
  @GET("_matrix/client/r0/presence/{userId}/status")
  Object getPresence(@Path("userId") String userId,
      Continuation<? super GetPresenceResponse> continuation);
}
