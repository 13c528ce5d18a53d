/*
 * Retrofit declarations for the client filter endpoints, written as Kotlin suspend functions seen
 * from Java, each with a trailing Continuation.
 */
package org.matrix.android.sdk.internal.session.filter;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface FilterApi {
    /**
     * userId fills the URL path and the Filter is sent as the request body; the reply parses into
     * FilterResponse.
     */
    @POST("_matrix/client/r0/user/{userId}/filter")
    Object uploadFilter(
            @Path("userId") String userId,
            @Body Filter filterBody,
            Continuation<? super FilterResponse> continuation
    );

    @GET("_matrix/client/r0/user/{userId}/filter/{filterId}")
    Object getFilterById(
            @Path("userId") String userId,
            @Path(value = "filterId") String filterId,
            Continuation<? super Filter> continuation
    );
}
