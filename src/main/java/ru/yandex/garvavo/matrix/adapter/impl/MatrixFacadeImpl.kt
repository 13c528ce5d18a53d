/*
 * Wraps the Matrix Android SDK behind RxJava types. initialize builds one Matrix instance.
 * createSessionFromCredentials then either reuses the SDK's last authenticated session for the
 * same user or creates a session from an access token; either way it stores the session, marks it
 * active and starts mirroring its sync state. Sessions and their BehaviorSubjects share one key,
 * the SDK session id. State flows from the SDK's sync LiveData, observed on the main thread, into
 * the subjects that observeSessionState exposes. initialize must complete before a session is
 * created, and the sync and close calls look sessions up by that id.
 */
package ru.yandex.garvavo.matrix.adapter.impl

import io.reactivex.Observable
import io.reactivex.Completable
import io.reactivex.Single
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.log.Logger2
import app.log.Logs
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.matrix.android.sdk.api.Matrix
import org.matrix.android.sdk.api.MatrixConfiguration
import org.matrix.android.sdk.api.auth.data.Credentials
import org.matrix.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.matrix.android.sdk.api.session.Session
import org.matrix.android.sdk.api.session.sync.SyncState
import ru.yandex.med.implementation.MedicineApplication
import ru.yandex.garvavo.matrix.adapter.api.MatrixFacade
import ru.yandex.garvavo.matrix.adapter.model.MatrixCredentials
import ru.yandex.garvavo.matrix.adapter.model.MatrixError
import ru.yandex.garvavo.matrix.adapter.model.MatrixSessionId
import ru.yandex.garvavo.matrix.adapter.model.MatrixSessionState
import ru.yandex.garvavo.matrix.adapter.util.safeCancel
import ru.yandex.garvavo.matrix.adapter.util.suspendToCompletable
import ru.yandex.garvavo.matrix.adapter.util.suspendToSingle

/**
 * Реализация MatrixFacade, инкапсулирующая Matrix SDK2.
 *
 * Thread safety:
 * - isInitialized is volatile
 * - sessions uses ConcurrentHashMap
 * - sessionStateSubjects uses ConcurrentHashMap
 */
class MatrixFacadeImpl(private val context: Context) : MatrixFacade {

    companion object {
        private const val TAG = "MatrixFacadeImpl"
        /**
         * Passed as the applicationFlavor of the MatrixConfiguration built in initialize.
         */
        private const val APPLICATION_FLAVOR = "GenotekHealth"
    }

    private val logger: Logger2 = Logs.createLogger(TAG)

    /**
     * Set to true only after matrix has been assigned, and checks read it together with matrix, so
     * both must agree before the SDK counts as ready.
     */
    @Volatile
    private var isInitialized = false

    /**
     * Assigned inside the synchronized block of initialize; destroy does not reset it.
     */
    private var matrix: Matrix? = null

    // Thread-safe: ConcurrentHashMap
    private val sessions = ConcurrentHashMap<String, Session>()

    // Thread-safe: ConcurrentHashMap for subjects
    private val sessionStateSubjects = ConcurrentHashMap<String, BehaviorSubject<MatrixSessionState>>()

    // Keep track of active session for simple API
    private var activeSessionId: String? = null

    /**
     * Coroutine scope for async operations.
     * Uses SupervisorJob so child failures don't cancel siblings.
     */
    private val adapterScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Main thread handler for Matrix SDK LiveData operations.
     * LiveData.observeForever must be called from the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Проверяет что матрица инициализирована
     */
    private fun ensureInitialized() {
        // Either flag alone is not enough: a true isInitialized with a null matrix still throws,
        // so every caller gets NotAuthenticated instead of a null dereference.
        if (!isInitialized || matrix == null) {
            throw MatrixError.NotAuthenticated("Matrix SDK not initialized. Call initialize() first.")
        }
    }

    /**
     * Gets the DelegatingWorkerFactory from MedicineApplication via reflection.
     * If not available, returns null.
     */
    private fun getDelegatingWorkerFactory(): androidx.work.DelegatingWorkerFactory? {
        // Calling invoke with a null receiver succeeds only for a static method. Any reflection
        // failure, such as a missing method, lands in the catch and yields null. A result of
        // another type also becomes null through as?.
        return try {
            val appClass = MedicineApplication::class.java
            val method = appClass.getMethod("getDelegatingWorkerFactory")
            method.invoke(null) as? androidx.work.DelegatingWorkerFactory
        } catch (e: Exception) {
            // MedicineApplication not found or getDelegatingWorkerFactory not available
            logger.warn("Could not get DelegatingWorkerFactory: ${e.message}")
            null
        }
    }

    /**
     * Observes sync state changes from Matrix SDK and updates our session state.
     * Uses Main Thread Handler because LiveData observers must be added on the main thread.
     */
    private fun observeSessionSyncState(session: Session) {
        // Posting returns at once, so the LiveData subscription and the first state update happen
        // after the calling coroutine has moved on, possibly after createSessionFromCredentials
        // has already emitted its id.
        mainHandler.post {
            try {
                val syncState = session.syncService().getSyncStateLive()
                // Each SDK state is mapped and pushed through updateSessionState. Once
                // closeSession has removed the subject, those pushes find nothing and are dropped.
                syncState.observeForever { sdkState ->
                    val ourState = when (sdkState) {
                    // The mapping is many-to-one: Idle and Paused both become PAUSED, and
                    // InvalidToken and NoNetwork both become ERROR. Any state not listed falls to
                    // INITIALIZING.
                    SyncState.Idle -> MatrixSessionState.PAUSED
                    is SyncState.Running -> MatrixSessionState.RUNNING
                    is SyncState.InvalidToken -> MatrixSessionState.ERROR
                    SyncState.Killed -> MatrixSessionState.CLOSED
                    SyncState.NoNetwork -> MatrixSessionState.ERROR
                    SyncState.Paused -> MatrixSessionState.PAUSED
                    else -> MatrixSessionState.INITIALIZING
                }
                updateSessionState(session.sessionId, ourState)
            }
            } catch (e: Exception) {
                logger.error("Error observing sync state", e)
            }
        }
    }

    /**
     * Обновляет состояние сессии
     */
    private fun updateSessionState(sessionId: String, state: MatrixSessionState) {
        // Ids with no subject are ignored silently, so updates for closed or unknown sessions
        // never throw.
        sessionStateSubjects[sessionId]?.onNext(state)
    }

    // ============================================================
    // MatrixFacade Implementation
    // ============================================================

    override fun initialize(): Completable {
        // The whole body runs inside the returned Completable, so nothing happens until it is
        // subscribed.
        return suspendToCompletable {
            // Locks on the facade so concurrent initialize calls build only one Matrix instance; a
            // second caller waits and then takes the early return below.
            synchronized(this) {
                // A repeated call completes normally without rebuilding anything.
                if (isInitialized && matrix != null) {
                    logger.debug("Matrix already initialized")
                    return@suspendToCompletable
                }

                logger.info("Initializing Matrix SDK2...")

                try {
                    val roomDisplayNameFallbackProvider = DefaultRoomDisplayNameFallbackProvider()

                    val matrixConfiguration = MatrixConfiguration(
                        applicationFlavor = APPLICATION_FLAVOR,
                        roomDisplayNameFallbackProvider = roomDisplayNameFallbackProvider,
                    )

                    // Only failures from building the configuration or the Matrix instance reach
                    // the outer catch, because worker-factory errors are caught separately below.
                    matrix = Matrix(context.applicationContext, matrixConfiguration)

                    try {
                        // Worker-factory registration is best-effort. A null factory or an
                        // exception only logs a warning, and initialization still succeeds.
                        val factory = getDelegatingWorkerFactory()
                        if (factory != null) {
                            factory.addFactory(matrix!!.workerFactory)
                            logger.info("MatrixWorkerFactory added to DelegatingWorkerFactory")
                        } else {
                            logger.warn("DelegatingWorkerFactory not available, Matrix workers may not work correctly")
                        }
                    } catch (e: Exception) {
                        logger.warn("Failed to add MatrixWorkerFactory: ${e.message}")
                    }

                    isInitialized = true
                    logger.info("Matrix SDK2 initialized successfully")

                } catch (e: Exception) {
                    logger.error("Failed to initialize Matrix SDK2", e)
                    // Any construction failure is rethrown as MatrixError.Unknown with the
                    // original exception as cause.
                    throw MatrixError.Unknown("Failed to initialize Matrix: ${e.message}", e)
                }
            }
        }
    }

    override fun createSessionFromCredentials(credentials: MatrixCredentials): Single<MatrixSessionId> {
        // createSessionFromSso is suspend, so use suspendToSingle
        return suspendToSingle {
            // Fails before any logging or network work when initialize has not completed.
            ensureInitialized()

            logger.info("Creating session for user: ${credentials.userId}")
            logger.debug("HomeServer: ${credentials.homeServerUrl}")

            try {
                // Reads the field once into a local, so the rest of the block uses one non-null
                // instance.
                val matrixInstance = matrix ?: throw MatrixError.NotAuthenticated("Matrix not initialized")
                val authService = matrixInstance.authenticationService()

                // Create config via builder with homeserver URL
                val homeServerUri = android.net.Uri.parse(credentials.homeServerUrl)
                // This config is used only by the new-session path below.
                val config = HomeServerConnectionConfig.Builder()
                    .withHomeServerUri(homeServerUri)
                    .build()

                // Check if there's already an active session for this user
                val lastSession = authService.getLastAuthenticatedSession()
                // Reuse requires the SDK's last session to belong to the same user id. A different
                // user falls through to creating a new session, and the earlier one is not closed
                // here.
                if (lastSession != null && lastSession.myUserId == credentials.userId) {
                    logger.info("Found existing session for user: ${credentials.userId}")
                    val existingSessionId = lastSession.sessionId

                    // Register existing session in our maps
                    sessions[existingSessionId] = lastSession
                    activeSessionId = existingSessionId

                    val subject = BehaviorSubject.createDefault<MatrixSessionState>(MatrixSessionState.INITIALIZING)
                    // putIfAbsent keeps a subject that already exists, for example one created by
                    // observeSessionState before login. Its subscribers keep their stream, and the
                    // freshly built subject is then discarded.
                    sessionStateSubjects.putIfAbsent(existingSessionId, subject)

                    // Open session if not already open
                    if (lastSession.isOpenable) {
                        logger.info("Opening existing session...")
                        // open is called only when the SDK reports the session as openable;
                        // otherwise the session is used as it is.
                        lastSession.open()
                    } else {
                        logger.info("Session already open")
                    }

                    // Observe sync state from Matrix SDK
                    observeSessionSyncState(lastSession)

                    logger.info("Reusing existing session: $existingSessionId")
                    // The reuse path ends here, so no new SDK session is created for this user.
                    return@suspendToSingle MatrixSessionId(existingSessionId)
                }

                // No existing session - create new one from existing credentials
                logger.info("Creating session from access token via createSessionFromSso...")

                // Extract host from homeserver URL
                val serverName = try {
                    java.net.URI(credentials.homeServerUrl).host ?: credentials.homeServerUrl
                } catch (e: Exception) {
                    credentials.homeServerUrl
                }

                // Fall back to a fixed device id when none is given
                val deviceId = credentials.deviceId ?: "GenotekHealthAndroid"

                // Build Credentials for Matrix SDK
                val ssoCredentials = Credentials(
                    userId = credentials.userId,
                    accessToken = credentials.accessToken,
                    refreshToken = null,
                    homeServer = serverName,
                    deviceId = deviceId
                )

                logger.debug("SDK Credentials: userId=${ssoCredentials.userId}, deviceId=${ssoCredentials.deviceId}, homeServer=${ssoCredentials.homeServer}")

                // createSessionFromSso - suspend function
                val session: Session = authService.createSessionFromSso(config, ssoCredentials)
                // The SDK's session id becomes the key for both maps and the value wrapped in the
                // returned MatrixSessionId.
                val sessionId = session.sessionId

                sessions[sessionId] = session
                activeSessionId = sessionId

                val subject = BehaviorSubject.createDefault<MatrixSessionState>(MatrixSessionState.INITIALIZING)
                // Plain assignment, unlike the putIfAbsent of the reuse path, so a subject already
                // stored under this id is replaced.
                sessionStateSubjects[sessionId] = subject

                // Open the session
                session.open()

                // Observe sync state from Matrix SDK
                observeSessionSyncState(session)

                logger.info("Session created successfully: $sessionId")
                MatrixSessionId(sessionId)

            } catch (e: MatrixError) {
                // Errors that are already MatrixError, such as NotAuthenticated, pass through
                // unchanged instead of being wrapped as Unknown.
                throw e
            } catch (e: Exception) {
                logger.error("Failed to create session", e)
                throw MatrixError.Unknown("Failed to create session: ${e.message}", e)
            }
        }
    }

    override fun getActiveSessionId(): MatrixSessionId? {
        // Holds the last session created or reused. It is not checked against the map;
        // hasActiveSession does that.
        return activeSessionId?.let { MatrixSessionId(it) }
    }

    override fun startSync(sessionId: MatrixSessionId): Completable {
        return suspendToCompletable {
            logger.debug("Starting sync for session: ${sessionId.value}")

            // Throws SessionNotFound for an id that was never registered or has already been
            // closed.
            val matrixSession = getSession(sessionId)

            // Session should already be open after createSessionFromCredentials
            logger.info("Starting sync (session should already be open)...")

            // SYNCING is emitted before the SDK call. The SDK's own state callbacks, for example
            // RUNNING, then overwrite it.
            updateSessionState(sessionId.value, MatrixSessionState.SYNCING)
            matrixSession.syncService().startSync(true)

            logger.info("Sync started for session: ${sessionId.value}")
        }
    }

    override fun stopSync(sessionId: MatrixSessionId): Completable {
        return suspendToCompletable {
            logger.debug("Stopping sync for session: ${sessionId.value}")

            val matrixSession = getSession(sessionId)
            matrixSession.syncService().stopSync()

            // PAUSED is emitted after stopSync returns; a later SDK callback can still replace it.
            updateSessionState(sessionId.value, MatrixSessionState.PAUSED)
            logger.info("Sync stopped for session: ${sessionId.value}")
        }
    }

    override fun hasActiveSession(): Boolean {
        val currentSessionId = activeSessionId
        // Both the active id and its map entry must exist, because closeSession clears the id only
        // when it matches and a session can leave the map separately.
        return currentSessionId != null && sessions[currentSessionId] != null
    }

    /**
     * Закрывает конкретную сессию
     */
    override fun closeSession(sessionId: MatrixSessionId): Completable {
        return suspendToCompletable {
            logger.info("Closing session: ${sessionId.value}")

            try {
                // remove returns the session only if it was present, so closing an unknown or
                // already closed id completes without error.
                sessions.remove(sessionId.value)?.apply {
                    syncService().stopSync()
                    close()
                    logger.info("Session closed: ${sessionId.value}")
                }

                // Subscribers receive CLOSED and then completion. Because the subject leaves the
                // map, a later observeSessionState call for this id gets a fresh INITIALIZING
                // subject.
                sessionStateSubjects.remove(sessionId.value)?.apply {
                    onNext(MatrixSessionState.CLOSED)
                    onComplete()
                }

                // The active id is cleared only when it names the session being closed, so closing
                // another session leaves it in place.
                if (activeSessionId == sessionId.value) {
                    activeSessionId = null
                }

            } catch (e: Exception) {
                logger.error("Error closing session", e)
                throw MatrixError.Unknown("Failed to close session: ${e.message}", e)
            }
        }
    }

    /**
     * Закрывает все сессии
     */
    override fun closeAllSessions(): Completable {
        return suspendToCompletable {
            logger.info("Closing all sessions...")

            // Iterates over a snapshot of the keys. Each session's failure is caught and logged on
            // its own, so one bad session neither stops the rest nor fails the Completable.
            sessions.keys.toList().forEach { sessionId ->
                try {
                    sessions.remove(sessionId)?.apply {
                        syncService().stopSync()
                        close()
                    }
                    sessionStateSubjects.remove(sessionId)?.apply {
                        onNext(MatrixSessionState.CLOSED)
                        onComplete()
                    }
                } catch (e: Exception) {
                    logger.warn("Error closing session $sessionId", e)
                }
            }

            // Cleared unconditionally, even if some sessions failed to close.
            activeSessionId = null
            logger.info("All sessions closed")
        }
    }

    /**
     * Уничтожает MatrixFacadeImpl
     */
    fun destroy() {
        // Runs synchronously, not through a Completable, and catches per-session errors so it
        // never throws.
        logger.info("Destroying MatrixFacadeImpl...")

        // Cancel all coroutines using safeCancel pattern
        adapterScope.safeCancel()

        // Close all sessions - must not throw from destroy
        sessions.values.forEach { session ->
            try {
                session.syncService().stopSync()
                session.close()
            } catch (e: Exception) {
                logger.warn("Error closing session during destroy", e)
            }
        }
        // Subjects are dropped without CLOSED or onComplete, unlike closeSession and
        // closeAllSessions.
        sessions.clear()
        sessionStateSubjects.clear()

        // After this, hasActiveSession returns false and getActiveSessionId returns null.
        activeSessionId = null

        logger.info("MatrixFacadeImpl destroyed")
    }

    // ============================================================
    // Internal accessors
    // ============================================================

    /**
     * Получает Session по ID. Для внутреннего использования.
     * @throws MatrixError.SessionNotFound если сессия не найдена
     */
    internal fun getSession(sessionId: MatrixSessionId): Session {
        // Throws instead of returning null, so startSync and stopSync fail their Completable for
        // unknown ids.
        return sessions[sessionId.value]
            ?: throw MatrixError.SessionNotFound("Session not found: ${sessionId.value}")
    }

    /**
     * Получает Session по ID или null. Для внутреннего использования.
     */
    internal fun getSessionOrNull(sessionId: MatrixSessionId): Session? {
        // Same lookup as getSession but without throwing, for callers that treat a missing session
        // as normal.
        return sessions[sessionId.value]
    }

    /**
     * Получает поток состояния сессии
     */
    override fun observeSessionState(sessionId: MatrixSessionId): Observable<MatrixSessionState> {
        // getOrPut creates an INITIALIZING subject for an unknown id, so callers can subscribe
        // before the session exists. The reuse path's putIfAbsent later keeps this subject.
        val subject = sessionStateSubjects.getOrPut(sessionId.value) {
            BehaviorSubject.createDefault(MatrixSessionState.INITIALIZING)
        }
        // hide() returns a plain Observable, so subscribers cannot cast it back and push their own
        // states.
        return subject.hide()
    }
}
