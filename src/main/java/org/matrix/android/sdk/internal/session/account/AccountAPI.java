/*
 * Declares two Retrofit POST calls to client account endpoints, each sending its params object as
 * the request body.
 */
package org.matrix.android.sdk.internal.session.account;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AccountAPI {

    /**
     * In Kotlin suspend form, the Unit result comes back through the continuation.
     */
    @POST("_matrix/client/r0/account/password")
    Object changePassword(@Body ChangePasswordParams param, Continuation<? super Unit> continuation);

    @POST("_matrix/client/r0/account/deactivate")
    Object deactivate(@Body DeactivateAccountParams param, Continuation<? super Unit> continuation);
}
