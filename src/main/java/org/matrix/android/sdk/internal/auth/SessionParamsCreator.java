/*
 * Declares how session parameters are built: create combines credentials, a home server connection
 * config and a login type into SessionParams, delivered through the Kotlin Continuation.
 */
package org.matrix.android.sdk.internal.auth;

import kotlin.coroutines.Continuation;

import org.matrix.android.sdk.api.auth.LoginType;
import org.matrix.android.sdk.api.auth.data.Credentials;
import org.matrix.android.sdk.api.auth.data.HomeServerConnectionConfig;
import org.matrix.android.sdk.api.auth.data.SessionParams;

public interface SessionParamsCreator {
    /**
     * Returning Object follows the Kotlin suspend convention, so the result is either the
     * SessionParams itself or a suspension marker, with the value resumed later.
     */
    Object create(
            Credentials credentials,
            HomeServerConnectionConfig homeServerConnectionConfig,
            LoginType loginType,
            Continuation<? super SessionParams> continuation
    );
}
