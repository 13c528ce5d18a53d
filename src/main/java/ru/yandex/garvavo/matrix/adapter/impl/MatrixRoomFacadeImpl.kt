/*
 * Adapts the Matrix SDK room service for a given session id to RxJava types. Each method resolves
 * the session through the shared MatrixFacadeImpl, looks up the room and wraps the SDK call in a
 * Single, Completable or Observable, so most of the work runs only on subscription. Failures are
 * mapped into MatrixError: a missing room becomes RoomNotFound and other exceptions are wrapped as
 * Unknown. getRoom is the strict lookup and getRoomOrNull the lenient one.
 */
package ru.yandex.garvavo.matrix.adapter.impl

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import app.log.Logger2
import app.log.Logs
import org.matrix.android.sdk.api.session.room.Room
import org.matrix.android.sdk.api.session.room.model.Membership
import ru.yandex.garvavo.matrix.adapter.api.MatrixRoomFacade
import ru.yandex.garvavo.matrix.adapter.model.MatrixError
import ru.yandex.garvavo.matrix.adapter.model.RoomInfo
import ru.yandex.garvavo.matrix.adapter.model.RoomSummary
import ru.yandex.garvavo.matrix.adapter.model.MatrixSessionId
import ru.yandex.garvavo.matrix.adapter.util.suspendToCompletable
import ru.yandex.garvavo.matrix.adapter.util.suspendToSingle
import ru.yandex.garvavo.matrix.adapter.util.toObservable

class MatrixRoomFacadeImpl(
    private val matrixFacade: MatrixFacadeImpl
) : MatrixRoomFacade {

    private val logger: Logger2 = Logs.createLogger(TAG)

    /**
     * The lookup goes through getSessionOrNull and safe calls, so neither a missing session nor a
     * missing room throws inside the callable. In both cases the lambda's value is null.
     */
    override fun getRoomInfo(sessionId: MatrixSessionId, roomId: String): Single<RoomInfo?> {
        return Single.fromCallable {
            logger.debug("Getting room info: ${roomId}")
            val session = matrixFacade.getSessionOrNull(sessionId)
            val room = session?.roomService()?.getRoom(roomId)
            room?.let { roomToInfo(it) }
        }
    }

    /**
     * This is the strict lookup used by markAsRead and observeRoomSummary. A null room from the
     * room service becomes MatrixError.RoomNotFound carrying the requested id.
     */
    internal fun getRoom(sessionId: MatrixSessionId, roomId: String): Room {
        val session = matrixFacade.getSession(sessionId)
        return session.roomService().getRoom(roomId)
            ?: throw MatrixError.RoomNotFound(roomId)
    }

    /**
     * This returns null when either the session or the room is absent. It throws nothing of its
     * own.
     */
    internal fun getRoomOrNull(sessionId: MatrixSessionId, roomId: String): Room? {
        return matrixFacade.getSessionOrNull(sessionId)?.roomService()?.getRoom(roomId)
    }

    /**
     * A room the session doesn't know gives false rather than an error, because null never equals
     * JOIN. Invited or left rooms also give false.
     */
    override fun isRoomMember(sessionId: MatrixSessionId, roomId: String): Single<Boolean> {
        return suspendToSingle {
            val session = matrixFacade.getSession(sessionId)
            val room = session.roomService().getRoom(roomId)
            room?.roomSummary()?.membership == Membership.JOIN
        }
    }

    override fun joinRoom(sessionId: MatrixSessionId, roomId: String): Single<RoomInfo> {
        return suspendToSingle {
            logger.info("Joining room: ${roomId}")
            val session = matrixFacade.getSession(sessionId)

            try {
                // Check if already a member
                val existingRoom = session.roomService().getRoom(roomId)
                // When the summary already reports JOIN, joinRoom is not called again and the
                // current info is returned. This makes a repeated join harmless.
                if (existingRoom?.roomSummary()?.membership == Membership.JOIN) {
                    logger.debug("Already a member of room: ${roomId}")
                    return@suspendToSingle roomToInfo(existingRoom)
                }

                // Join the room
                session.roomService().joinRoom(roomId)

                // The room is read again after joining. If the store still has no room for that
                // id, the result is RoomNotFound rather than a null RoomInfo.
                val room = session.roomService().getRoom(roomId)
                    ?: throw MatrixError.RoomNotFound(roomId)

                logger.info("Joined room successfully: ${roomId}")
                roomToInfo(room)
            } catch (e: MatrixError) {
                // MatrixError is rethrown unchanged so that the RoomNotFound above is not
                // rewrapped as Unknown by the generic catch below.
                throw e
            } catch (e: Exception) {
                logger.error("Failed to join room: ${roomId}", e)
                throw MatrixError.Unknown("Failed to join room: ${e.message}", e)
            }
        }
    }

    override fun leaveRoom(sessionId: MatrixSessionId, roomId: String): Completable {
        return suspendToCompletable {
            logger.info("Leaving room: ${roomId}")
            val session = matrixFacade.getSession(sessionId)

            // getSession sits outside the try, so its exceptions propagate unwrapped. Any failure
            // from leaveRoom itself becomes MatrixError.Unknown.
            try {
                session.roomService().leaveRoom(roomId)
                logger.info("Left room: ${roomId}")
            } catch (e: Exception) {
                logger.error("Failed to leave room: ${roomId}", e)
                throw MatrixError.Unknown("Failed to leave room: ${e.message}", e)
            }
        }
    }

    override fun markAsRead(sessionId: MatrixSessionId, roomId: String): Completable {
        return suspendToCompletable {
            logger.debug("Marking room as read: ${roomId}")
            // A missing room fails the Completable because getRoom runs outside the try. A failure
            // in markAsRead only logs a warning and still completes.
            val room = getRoom(sessionId, roomId)
            try {
                room.readService().markAsRead()
                logger.debug("Room marked as read: ${roomId}")
            } catch (e: Exception) {
                // Log but don't fail
                logger.warn("Failed to mark room as read: ${roomId}", e)
            }
        }
    }

    override fun observeRoomSummary(sessionId: MatrixSessionId, roomId: String): Observable<RoomSummary> {
        logger.debug("Starting to observe room summary: ${roomId}")

        // getRoom runs eagerly when this method is called, not on subscription. Its failures are
        // returned as Observable.error instead of being thrown to the caller.
        return try {
            val room = getRoom(sessionId, roomId)

            // Each emission of the room's live summary is mapped. An empty optional ends the
            // stream with RoomNotFound, and a null joined-member count becomes 0.
            room.getRoomSummaryLive().asFlow().toObservable()
                .map { optionalSummary ->
                    val summary = optionalSummary.getOrNull()
                        ?: throw MatrixError.RoomNotFound(roomId)
                    RoomSummary(
                        roomId = summary.roomId,
                        displayName = summary.displayName,
                        memberCount = summary.joinedMembersCount ?: 0,
                        unreadCount = summary.notificationCount,
                        highlightCount = summary.highlightCount,
                        isEncrypted = summary.isEncrypted
                    )
                }
        } catch (e: MatrixError) {
            Observable.error(e)
        } catch (e: Exception) {
            logger.error("Failed to observe room summary: ${roomId}", e)
            Observable.error(MatrixError.Unknown("Failed to observe room: ${e.message}", e))
        }
    }

    /**
     * The summary may be null. In that case the RoomInfo carries only the room id and its other
     * fields are null.
     */
    private fun roomToInfo(room: org.matrix.android.sdk.api.session.room.Room): RoomInfo {
        val summary = room.roomSummary()
        return RoomInfo(
            roomId = room.roomId,
            displayName = summary?.displayName,
            avatarUrl = summary?.avatarUrl,
            topic = summary?.topic
        )
    }

    companion object {
        private const val TAG = "MatrixRoomFacadeImpl"
    }
}
