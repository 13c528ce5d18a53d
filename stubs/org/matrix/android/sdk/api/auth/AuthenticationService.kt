/*
 * Stand-in for the Matrix SDK's sign-in service (public API of the SDK copy, not built): the two
 * calls the chat adapter makes.
 */
package org.matrix.android.sdk.api.auth

import org.matrix.android.sdk.api.auth.data.Credentials
import org.matrix.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.matrix.android.sdk.api.session.Session

interface AuthenticationService {
    fun getLastAuthenticatedSession(): Session?

    suspend fun createSessionFromSso(
        homeServerConnectionConfig: HomeServerConnectionConfig,
        credentials: Credentials
    ): Session
}
