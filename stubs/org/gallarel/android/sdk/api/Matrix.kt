/*
 * Stand-in for the Matrix SDK's entry class (public API of the SDK copy in org/gallarel, whose
 * internals are not built): the chat server client is not rebuilt, so this entry knows no
 * homeserver. It holds no stored session and every sign-in fails with an error; its worker
 * factory makes no workers (the SDK's own workers are not built).
 */
package org.gallarel.android.sdk.api

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.session.Session

class Matrix(context: Context, matrixConfiguration: MatrixConfiguration) {

    val workerFactory: WorkerFactory = object : WorkerFactory() {
        override fun createWorker(
            appContext: Context,
            workerClassName: String,
            workerParameters: WorkerParameters
        ): ListenableWorker? = null
    }

    private val authenticationService = object : AuthenticationService {
        override fun getLastAuthenticatedSession(): Session? = null

        override suspend fun createSessionFromSso(
            homeServerConnectionConfig: HomeServerConnectionConfig,
            credentials: Credentials
        ): Session {
            throw IllegalStateException(
                "No Matrix homeserver client in this build: cannot sign in " +
                    "${credentials.userId} at ${homeServerConnectionConfig.homeServerUri}"
            )
        }
    }

    fun authenticationService(): AuthenticationService = authenticationService
}
