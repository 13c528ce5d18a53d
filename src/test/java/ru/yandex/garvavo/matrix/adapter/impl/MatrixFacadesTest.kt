package ru.yandex.garvavo.matrix.adapter.impl

import backend.Backend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.yandex.garvavo.matrix.adapter.model.MatrixCredentials
import ru.yandex.garvavo.matrix.adapter.model.MatrixSessionState
import ru.yandex.garvavo.matrix.adapter.model.MessageContent
import testutil.DeviceApplication

/** The chat's Matrix facades against the backend replacement's homeserver, called as the chat repository calls them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApplication::class)
class MatrixFacadesTest {

    companion object {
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
        val credentials = MatrixCredentials(patient, backend.chat.addUser(patient, "Patient"), backend.url())
        val facade = MatrixFacadeImpl(RuntimeEnvironment.getApplication())
        try {
            facade.initialize().blockingAwait()
            val sessionId = facade.createSessionFromCredentials(credentials).blockingGet()
            val states = facade.observeSessionState(sessionId).test()

            assertEquals(sessionId, facade.createSessionFromCredentials(credentials).blockingGet())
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
        val sent = (1..30).map { "Note $it" }.onEach { backend.chat.sendText(roomId, DOCTOR, it) }
        val credentials = MatrixCredentials(patient, backend.chat.addUser(patient, "Patient"), backend.url())
        val facade = MatrixFacadeImpl(RuntimeEnvironment.getApplication())
        val rooms = MatrixRoomFacadeImpl(facade)
        val messaging = MatrixMessagingFacadeImpl(facade, rooms)
        try {
            facade.initialize().blockingAwait()
            val sessionId = facade.createSessionFromCredentials(credentials).blockingGet()
            rooms.joinRoom(sessionId, roomId).blockingGet()

            val history = messaging.loadHistory(sessionId, roomId, 50).blockingGet()

            assertEquals(sent, history.mapNotNull { (it.content as? MessageContent.Text)?.body })
        } finally {
            facade.destroy()
        }
    }
}
