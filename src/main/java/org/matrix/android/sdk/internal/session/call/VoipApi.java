/*
 * Retrofit interface for the VoIP endpoint. Its Continuation parameter makes getTurnServer a
 * Kotlin suspend GET on voip/turnServer.
 */
package org.matrix.android.sdk.internal.session.call;

import kotlin.coroutines.Continuation;

import org.matrix.android.sdk.api.session.call.TurnServerResponse;

import retrofit2.http.GET;

public interface VoipApi {
    @GET(value = "_matrix/client/r0/voip/turnServer")
    public abstract Object getTurnServer(Continuation<? super TurnServerResponse> continuation);
}
