/*
 * Drives the Matrix facades against the homeserver of a local backend that is started once for the
 * class. Each test registers its own patient, builds a MatrixFacadeImpl, initializes it and
 * creates a session from credentials, and destroys the facade in finally. The tests cover a
 * session created twice for one user, history of a room that is not observed, and cancelling a
 * file message through ChatRepositorySdk2Impl with a media facade wrapped to record upload and
 * cancel ids.
 */
package ru.yandex.garvavo.matrix.adapter.impl

import app.chat.store.MessageBundleStoreImpl
import app.incoming.IncomingMsgProcessor
import app.matrix.mappers.DoctorInfoEventMapper
import app.matrix.mappers.DoctorInfoMessageMapper
import app.matrix.mappers.MemberJoinMessageMapper
import app.matrix.mappers.MetadataEventMapper
import app.matrix.mappers.SessionEndEventMapper
import app.matrix.mappers.SessionEndMessageMapper
import app.matrix.mappers.SessionStartMessageMapper
import backend.Backend
import chat.filter.ChatFilterChain
import com.google.gson.Gson
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.yandex.garvavo.core.entity.Chat
import ru.yandex.garvavo.core.entity.ChatUser
import ru.yandex.garvavo.core.entity.Session
import ru.yandex.garvavo.core.entity.messages.FileChatMessage
import ru.yandex.garvavo.implementation.repository.ChatRepositorySdk2Impl
import ru.yandex.garvavo.implementation.repository.dedup.MessageDeduplicationManager
import ru.yandex.garvavo.matrix.adapter.api.MatrixMediaFacade
import ru.yandex.garvavo.matrix.adapter.mapper.EventMapperService
import ru.yandex.garvavo.matrix.adapter.model.MatrixCredentials
import ru.yandex.garvavo.matrix.adapter.model.MatrixSessionState
import ru.yandex.garvavo.matrix.adapter.model.MessageContent
import testutil.DeviceApplication

/** The chat's Matrix facades against the backend replacement's homeserver, called as the chat repository calls them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApplication::class)
class MatrixFacadesTest {

    companion object {
        /**
         * The sender of the room tests, on the same local homeserver as the patients.
         */
        private const val DOCTOR = "@doctor-7:127.0.0.1"
        private lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = Backend.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
        }
    }

    @Test
    fun aSessionCreatedAgainForItsUserKeepsItsStateStream() {
        val patient = "@patient-3:127.0.0.1"
        // addUser's return value is used as the credentials' token, as it is for userToken further
        // down.
        val credentials = MatrixCredentials(patient, backend.chat.addUser(patient, "Patient"), backend.url())
        val facade = MatrixFacadeImpl(RuntimeEnvironment.getApplication())
        try {
            // The facade must be initialized before any session is created from credentials.
            facade.initialize().blockingAwait()
            val sessionId = facade.createSessionFromCredentials(credentials).blockingGet()
            // The observer subscribes before the second create, so it sees later states only if
            // the stream survives that create.
            val states = facade.observeSessionState(sessionId).test()

            // Creating again for the same credentials answers the same session id.
            assertEquals(sessionId, facade.createSessionFromCredentials(credentials).blockingGet())
            // Sync starts only after the second create; SYNCING reaching the earlier observer
            // shows the stream was kept.
            facade.startSync(sessionId).blockingAwait()

            assertTrue(states.values().toString(), states.values().contains(MatrixSessionState.SYNCING))
        } finally {
            facade.destroy()
        }
    }

    @Test
    fun historyOfARoomNotObservedHoldsItsEarlierMessages() {
        val patient = "@patient-4:127.0.0.1"
        backend.chat.addUser(DOCTOR, "Dr. Gray")
        val roomId = backend.chat.createRoom(DOCTOR, "Consultation", patient)
        // All 30 messages are sent before the patient joins; onEach keeps their bodies in the
        // order they were sent.
        val sent = (1..30).map { "Note $it" }.onEach { backend.chat.sendText(roomId, DOCTOR, it) }
        val credentials = MatrixCredentials(patient, backend.chat.addUser(patient, "Patient"), backend.url())
        val facade = MatrixFacadeImpl(RuntimeEnvironment.getApplication())
        val rooms = MatrixRoomFacadeImpl(facade)
        val messaging = MatrixMessagingFacadeImpl(facade, rooms)
        try {
            facade.initialize().blockingAwait()
            val sessionId = facade.createSessionFromCredentials(credentials).blockingGet()
            // The room is joined but never observed, so the history comes only from loadHistory.
            rooms.joinRoom(sessionId, roomId).blockingGet()

            // A limit of 50 is above the 30 sent, so every message fits in one load.
            val history = messaging.loadHistory(sessionId, roomId, 50).blockingGet()

            // mapNotNull drops events that are not text, such as the join, and compares the bodies
            // in order, oldest first.
            assertEquals(sent, history.mapNotNull { (it.content as? MessageContent.Text)?.body })
        } finally {
            facade.destroy()
        }
    }

    @Test
    fun cancellingAFileMessageCancelsItsUploadById() {
        val patient = "@patient-5:127.0.0.1"
        backend.chat.addUser(DOCTOR, "Dr. Gray")
        val roomId = backend.chat.createRoom(DOCTOR, "Consultation", patient)
        // The ChatUser carries the same id, token and server that the credentials carry in the
        // other tests.
        val user = ChatUser().apply { userId = patient; userToken = backend.chat.addUser(patient, "Patient"); chatServer = backend.url() }
        val facade = MatrixFacadeImpl(RuntimeEnvironment.getApplication())
        val rooms = MatrixRoomFacadeImpl(facade)
        val media = MatrixMediaFacadeImpl(facade, rooms)
        val uploaded = mutableListOf<String>()
        val cancelled = mutableListOf<String>()
        // Kotlin's `by media` forwards every other method to the real facade; only these two are
        // overridden to record.
        val recording = object : MatrixMediaFacade by media {
            override fun uploadAndSendFile(roomId: String, path: String, fileName: String, mimeType: String, body: String) =
                media.uploadAndSendFile(roomId, path, fileName, mimeType, body).doOnNext { uploaded += it.uploadId }
            // The id is recorded when cancel is called, before the returned stream runs.
            override fun cancelUpload(uploadId: String) = media.cancelUpload(uploadId).also { cancelled += uploadId }
        }
        val store = MessageBundleStoreImpl()
        val dedup = MessageDeduplicationManager(store)
        val gson = Gson()
        // The processor gets the same store and dedup manager as the repository, so both work on
        // one set of messages.
        val processor = IncomingMsgProcessor(EventMapperService(), store, dedup, ChatFilterChain(emptyList()),
            DoctorInfoMessageMapper(gson), DoctorInfoEventMapper(gson), MetadataEventMapper(), SessionStartMessageMapper(),
            SessionEndMessageMapper(), SessionEndEventMapper(), MemberJoinMessageMapper(gson))
        val repository = ChatRepositorySdk2Impl(facade, rooms, MatrixMessagingFacadeImpl(facade, rooms), recording,
            EventMapperService(), store, ChatFilterChain(emptyList()), ChatFilterChain(emptyList()), processor, dedup)
        // A real file on disk gives the upload bytes to read from localFilepath.
        val file = File.createTempFile("scan", ".pdf").apply { writeText("scan") }
        val message = FileChatMessage().apply { localFilepath = file.path; name = "scan.pdf"; mimeType = "application/pdf" }
        try {
            // openChat runs first and binds the repository to the room and user that the post and
            // cancel use.
            repository.openChat(Chat(Session().apply { setRoomId(roomId); chatUser = user })).blockingFirst()
            repository.postFileMessage(message).blockingFirst()

            // The cancel is given only the message, so the repository has to find the upload id
            // itself.
            repository.cancelFileMessage(message).blockingFirst()

            // Every id that was uploaded is cancelled once, in order, and nothing else is
            // cancelled.
            assertEquals(uploaded.distinct(), cancelled)
        } finally {
            // The repository is closed before the facade it uses is destroyed.
            repository.close()
            facade.destroy()
        }
    }
}
