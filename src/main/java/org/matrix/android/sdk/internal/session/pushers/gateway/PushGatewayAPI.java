/*
 * Declares a Retrofit POST of a notify body to _matrix/push/v1/notify, resuming the passed
 * continuation with the response.
 */
package org.matrix.android.sdk.internal.session.pushers.gateway;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PushGatewayAPI {

    @POST("_matrix/push/v1/notify")
    Object notify(@Body PushGatewayNotifyBody pushGatewayNotifyBody,
            Continuation<? super PushGatewayNotifyResponse> continuation);
}
