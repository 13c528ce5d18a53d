/*
 * Retrofit suspend calls that read a homeserver's supported versions, check that it answers, and
 * read its capabilities.
 */
package org.matrix.android.sdk.internal.session.homeserver;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.matrix.android.sdk.internal.auth.version.Versions;

import retrofit2.http.GET;

/**
 * Capabilities API.
 */
public interface CapabilitiesAPI {
    @GET("_matrix/client/versions")
    Object getVersions(Continuation<? super Versions> continuation);

    /**
     * Same request as getVersions but typed as Unit, so the caller gets no Versions value back,
     * only completion or an error.
     */
    @GET("_matrix/client/versions")
    Object ping(Continuation<? super Unit> continuation);

    @GET("_matrix/client/r0/capabilities")
    Object getCapabilities(Continuation<? super GetCapabilitiesResult> continuation);
}
