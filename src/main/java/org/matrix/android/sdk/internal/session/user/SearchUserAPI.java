/*
 * Declares the Retrofit endpoint that searches the homeserver's user directory.
 */
package org.matrix.android.sdk.internal.session.user;

import kotlin.coroutines.Continuation;

import org.matrix.android.sdk.internal.session.user.model.SearchUsersParams;
import org.matrix.android.sdk.internal.session.user.model.SearchUsersResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Interface for API interaction about users.
 */
public interface SearchUserAPI {
  /**
   * The SearchUsersParams object is serialized as the POST body. The call suspends and resumes
   * with the parsed SearchUsersResponse.
   */
  @POST("_matrix/client/r0/user_directory/search")
  Object searchUsers(@Body SearchUsersParams searchParams, Continuation<? super SearchUsersResponse> continuation);
}
