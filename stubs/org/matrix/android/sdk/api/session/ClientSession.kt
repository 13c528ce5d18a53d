/*
 * Stand-in for the Matrix SDK's session internals (not built in the tree's copy): a small client
 * of the homeserver named in the credentials, over HTTP with OkHttp. It runs the /sync loop (a
 * since token, long-polled), keeps the joined rooms that the sync and the joins bring, joins rooms
 * and resolves mxc:// addresses to the homeserver's download URL. No encryption, presence or push.
 */
package org.matrix.android.sdk.api.session

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.matrix.android.sdk.api.MatrixConfiguration
import org.matrix.android.sdk.api.auth.data.Credentials
import org.matrix.android.sdk.api.session.content.ContentUrlResolver
import org.matrix.android.sdk.api.session.room.ClientRoom
import org.matrix.android.sdk.api.session.room.Room
import org.matrix.android.sdk.api.session.room.RoomService
import org.matrix.android.sdk.api.session.sync.SyncService
import org.matrix.android.sdk.api.session.sync.SyncState
import org.matrix.android.sdk.api.session.typing.TypingUsersTracker

/** An error answer of the homeserver: its HTTP status and Matrix error code. */
internal class HomeserverException(val status: Int, val errcode: String?, message: String) :
    IOException("$status $errcode: $message")

internal class ClientSession(
    val context: Context,
    homeServerUri: Uri,
    private val credentials: Credentials,
    val configuration: MatrixConfiguration
) : Session, SyncService, RoomService, ContentUrlResolver {

    override val myUserId: String = credentials.userId
    override val sessionId: String = "${credentials.userId}|${credentials.deviceId}|${UUID.randomUUID()}"

    @Volatile
    private var opened = false
    override val isOpenable: Boolean get() = !opened

    private val baseUrl: HttpUrl = homeServerUri.toString().toHttpUrl()
    private val http = OkHttpClient.Builder()
        .readTimeout(SYNC_TIMEOUT_MS + 30_000L, TimeUnit.MILLISECONDS)
        .build()
    private val rooms = ConcurrentHashMap<String, ClientRoom>()

    /** Sends, uploads and typing notices go out one at a time, in the order they were made. */
    val sendQueue = Executors.newSingleThreadExecutor { r -> Thread(r, "matrix-send").apply { isDaemon = true } }

    /** Pages of room history load one at a time, beside the sends. */
    val pageQueue = Executors.newSingleThreadExecutor { r -> Thread(r, "matrix-pages").apply { isDaemon = true } }

    private val syncState = MutableLiveData<SyncState>(SyncState.Idle)
    private var syncThread: Thread? = null
    private var syncCall: Call? = null
    @Volatile
    private var since: String? = null

    override fun open() {
        opened = true
    }

    override fun close() {
        stopSync()
        opened = false
        syncState.postValue(SyncState.Killed)
    }

    override fun syncService(): SyncService = this

    override fun roomService(): RoomService = this

    override fun contentUrlResolver(): ContentUrlResolver = this

    /**
     * Typing users are not tracked in this stub: the call throws UnsupportedOperationException,
     * whereas the Matrix SDK's session returns a tracker of who is typing in each room.
     */
    override fun typingUsersTracker(): TypingUsersTracker =
        throw UnsupportedOperationException("Typing users are not tracked by this client")

    // ---- HTTP ----

    fun url(path: String): HttpUrl.Builder = baseUrl.newBuilder().addPathSegments(path)

    fun roomUrl(roomId: String, vararg segments: String): HttpUrl.Builder =
        url("_matrix/client/v3/rooms").addPathSegment(roomId).apply { segments.forEach { addPathSegment(it) } }

    fun jsonBody(content: Map<String, Any?>): RequestBody = gson.toJson(content).toRequestBody(JSON)

    /** Runs a request with the session's token and returns the JSON object answered. */
    fun execute(request: Request, onCall: (Call) -> Unit = {}): Map<String, Any?> {
        val call = http.newCall(
            request.newBuilder().header("Authorization", "Bearer ${credentials.accessToken}").build()
        )
        onCall(call)
        call.execute().use { response ->
            val text = response.body?.string().orEmpty()
            val json: Map<String, Any?> = if (text.isBlank()) emptyMap() else gson.fromJson(text, MAP_TYPE)
            if (!response.isSuccessful) {
                throw HomeserverException(
                    response.code, json["errcode"] as? String, json["error"] as? String ?: response.message
                )
            }
            return json
        }
    }

    // ---- Sync ----

    override fun getSyncStateLive(): LiveData<SyncState> = syncState

    override fun startSync(fromForeground: Boolean) {
        synchronized(this) {
            if (syncThread != null) return
            val afterPause = since != null
            syncThread = Thread({ syncLoop(afterPause) }, "matrix-sync").apply {
                isDaemon = true
                start()
            }
        }
    }

    override fun stopSync() {
        synchronized(this) {
            val thread = syncThread ?: return
            syncThread = null
            syncCall?.cancel()
            thread.interrupt()
        }
        syncState.postValue(SyncState.Paused)
    }

    private fun isSyncing() = synchronized(this) { syncThread === Thread.currentThread() }

    private fun syncLoop(afterPause: Boolean) {
        var reported: SyncState = SyncState.Running(afterPause)
        syncState.postValue(reported)
        while (isSyncing()) {
            try {
                val request = url("_matrix/client/v3/sync").apply {
                    since?.let { addQueryParameter("since", it) }
                    // The first sync answers at once; the following ones wait for news.
                    addQueryParameter("timeout", if (since == null) "0" else SYNC_TIMEOUT_MS.toString())
                }.build()
                val response = execute(Request.Builder().url(request).build()) { call ->
                    synchronized(this) { syncCall = call }
                }
                if (!isSyncing()) break
                handleSync(response)
                since = response["next_batch"] as? String ?: since
                if (reported !is SyncState.Running) {
                    reported = SyncState.Running(afterPause)
                    syncState.postValue(reported)
                }
            } catch (e: HomeserverException) {
                if (!isSyncing()) break
                Log.w(TAG, "Sync refused", e)
                if (e.status == 401) {
                    synchronized(this) { syncThread = null }
                    syncState.postValue(SyncState.InvalidToken(e.errcode))
                    break
                }
                if (!pause()) break
            } catch (e: IOException) {
                if (!isSyncing()) break
                Log.w(TAG, "Sync failed", e)
                if (reported != SyncState.NoNetwork) {
                    reported = SyncState.NoNetwork
                    syncState.postValue(reported)
                }
                if (!pause()) break
            }
        }
    }

    private fun pause(): Boolean = try {
        Thread.sleep(RETRY_DELAY_MS)
        true
    } catch (e: InterruptedException) {
        false
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleSync(response: Map<String, Any?>) {
        val joined = (response["rooms"] as? Map<String, Any?>)?.get("join") as? Map<String, Any?> ?: return
        for ((roomId, data) in joined) {
            val room = rooms.getOrPut(roomId) { ClientRoom(this, roomId) }
            room.applySync(data as? Map<String, Any?> ?: continue)
        }
    }

    // ---- Rooms ----

    override fun getRoom(roomId: String): Room? = rooms[roomId]

    fun roomOrNull(roomId: String): ClientRoom? = rooms[roomId]

    override suspend fun joinRoom(roomIdOrAlias: String) {
        withContext(Dispatchers.IO) {
            val request = url("_matrix/client/v3/join").addPathSegment(roomIdOrAlias).build()
            val response = execute(Request.Builder().url(request).post(jsonBody(emptyMap())).build())
            val roomId = response["room_id"] as? String ?: roomIdOrAlias
            rooms.getOrPut(roomId) { ClientRoom(this@ClientSession, roomId) }
        }
    }

    /**
     * Leaving a room always throws UnsupportedOperationException in this stub, unlike the Matrix
     * SDK, which asks the homeserver to leave the room.
     */
    override suspend fun leaveRoom(roomId: String) =
        throw UnsupportedOperationException("Leaving a room is not part of this client")

    // ---- Content ----

    /** mxc://server/media becomes the homeserver's download URL; any other address is kept. */
    override fun resolveFullSize(contentUrl: String?): String? {
        if (contentUrl == null || !contentUrl.startsWith(MXC_PREFIX)) return contentUrl
        return url("_matrix/media/v3/download").addPathSegments(contentUrl.removePrefix(MXC_PREFIX)).build().toString()
    }

    override fun resolveThumbnail(
        contentUrl: String?, width: Int, height: Int, method: ContentUrlResolver.ThumbnailMethod
    ): String? = throw UnsupportedOperationException("Thumbnails are not part of this client")

    fun upload(bytes: ByteArray, fileName: String, mimeType: String?): String {
        val request = url("_matrix/media/v3/upload").addQueryParameter("filename", fileName).build()
        val body = bytes.toRequestBody((mimeType ?: "application/octet-stream").toMediaType())
        return execute(Request.Builder().url(request).post(body).build())["content_uri"] as String
    }

    companion object {
        private const val TAG = "MatrixSession"
        private const val MXC_PREFIX = "mxc://"
        const val SYNC_TIMEOUT_MS = 30_000L
        private const val RETRY_DELAY_MS = 3_000L
        private val JSON = "application/json".toMediaType()
        private val MAP_TYPE = object : TypeToken<Map<String, Any?>>() {}.type
        val gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()!!
    }
}
