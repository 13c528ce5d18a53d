/*
 * Stand-in for the Matrix SDK's entry class (public API of the SDK copy in org/matrix, whose
 * internals are not built): a sign-in with the credentials that the app hands it opens a session
 * of the small homeserver client (session/ClientSession), which getLastAuthenticatedSession finds
 * again while the process lives. Its worker factory makes no workers (the SDK's own workers are
 * not built).
 */
package org.matrix.android.sdk.api

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import org.matrix.android.sdk.api.auth.AuthenticationService
import org.matrix.android.sdk.api.auth.data.Credentials
import org.matrix.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.matrix.android.sdk.api.session.ClientSession
import org.matrix.android.sdk.api.session.Session

class Matrix(private val context: Context, private val matrixConfiguration: MatrixConfiguration) {

    val workerFactory: WorkerFactory = object : WorkerFactory() {
        override fun createWorker(
            appContext: Context,
            workerClassName: String,
            workerParameters: WorkerParameters
        ): ListenableWorker? = null
    }

    private val authenticationService = object : AuthenticationService {
        @Volatile
        private var lastSession: Session? = null

        override fun getLastAuthenticatedSession(): Session? = lastSession

        override suspend fun createSessionFromSso(
            homeServerConnectionConfig: HomeServerConnectionConfig,
            credentials: Credentials
        ): Session = ClientSession(context, homeServerConnectionConfig.homeServerUri, credentials, matrixConfiguration)
            .also { lastSession = it }
    }

    fun authenticationService(): AuthenticationService = authenticationService
}
