/*
 * Retrofit interface with one suspend call that fetches the homeserver's auth metadata.
 */
package org.matrix.android.sdk.internal.session.homeserver;

import kotlin.coroutines.Continuation;

import org.matrix.android.sdk.api.auth.data.AuthMetadata;

import retrofit2.http.GET;

/**
 * AuthMetadata API.
 */
public interface AuthMetadataAPI {
    /**
     * The response is parsed into AuthMetadata.
     */
    @GET("_matrix/client/v1/auth_metadata")
    Object getAuthMetadata(Continuation<? super AuthMetadata> continuation);
}
