/*
 * Exposes Matrix media operations as RxJava streams whose work runs in coroutines on a private
 * scope. The upload methods each wrap one coroutine in Observable.create. That coroutine checks
 * the file, then emits STARTED, UPLOADING at half the size and COMPLETED, or FAILED followed by an
 * error. Only uploadFile registers an UploadHolder in activeUploads, so only its runs can see a
 * flag set by cancelUpload or destroy. URL resolution and message sending run through
 * suspendToSingle or suspendToCompletable against the session's contentUrlResolver or the room's
 * sendService, and failures are rethrown as MatrixError types.
 */
package ru.yandex.garvavo.matrix.adapter.impl

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import android.net.Uri
import app.log.Logger2
import app.log.Logs
import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.matrix.android.sdk.api.session.content.ContentAttachmentData
import org.matrix.android.sdk.api.session.content.ContentUrlResolver
import ru.yandex.garvavo.matrix.adapter.api.MatrixMediaFacade
import ru.yandex.garvavo.matrix.adapter.model.EventId
import ru.yandex.garvavo.matrix.adapter.model.MatrixError
import ru.yandex.garvavo.matrix.adapter.model.MatrixSessionId
import ru.yandex.garvavo.matrix.adapter.model.UploadProgress
import ru.yandex.garvavo.matrix.adapter.model.UploadStatus
import ru.yandex.garvavo.matrix.adapter.util.safeCancel
import ru.yandex.garvavo.matrix.adapter.util.suspendToCompletable
import ru.yandex.garvavo.matrix.adapter.util.suspendToSingle

/**
 * Implementation of MatrixMediaFacade.
 *
 * Provides file/media operations:
 * - File upload
 * - Media message sending
 * - Content URL resolution
 * - Thumbnail URL resolution
 * - Progress tracking
 */
internal class MatrixMediaFacadeImpl(
    private val matrixFacade: MatrixFacadeImpl,
    private val roomFacade: MatrixRoomFacadeImpl
) : MatrixMediaFacade {

    /**
     * One logger per instance, tagged with the companion TAG and shared by every method for info,
     * debug, warn and error output.
     */
    private val logger: Logger2 = Logs.createLogger(TAG)

    // Active uploads for progress tracking and cancellation
    private val activeUploads = ConcurrentHashMap<String, UploadHolder>()

    /**
     * SupervisorJob keeps one failed upload coroutine from cancelling its siblings, and
     * Dispatchers.Default puts the work off the subscriber's thread. destroy cancels this scope,
     * which ends any coroutine still running in it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Holder for active upload state.
     */
    data class UploadHolder(
        val uploadId: String,
        val filePath: String,
        @Volatile var isCancelled: Boolean
    )

    // ========== File Upload ==========

    override fun uploadFile(
        sessionId: String,
        filePath: String,
        fileName: String,
        mimeType: String
    ): Observable<UploadProgress> {
        // Logging and id creation happen when the method is called, not on subscribe. Every
        // subscription to the returned Observable reuses this one uploadId, and a later run's
        // holder replaces an earlier one in activeUploads.
        logger.info("Starting file upload: $fileName")

        val uploadId = UUID.randomUUID().toString()

        // The create lambda runs once per subscriber and returns as soon as launch is called, so
        // events arrive on Default dispatcher threads. Disposing the Observable does not stop the
        // coroutine; the isDisposed checks below only suppress emissions.
        return Observable.create<UploadProgress> { emitter ->
            scope.launch {
                try {
                    // The session is fetched only so an unknown or unavailable session throws
                    // here. The catch below then turns that into FAILED progress plus an
                    // UploadError.
                    matrixFacade.getSession(MatrixSessionId(sessionId))

                    val file = File(filePath)
                    // A missing file is reported with onError alone, without FAILED progress and
                    // without an isDisposed check. The finally block still runs, removing an id
                    // that was never put in the map.
                    if (!file.exists()) {
                        emitter.onError(MatrixError.UploadError(
                            "File not found: $filePath"
                        ))
                        return@launch
                    }

                    // The size feeds every progress value. For a 1001-byte file the midpoint is
                    // 1001 / 2 = 500 by Long division.
                    val totalBytes = file.length()
                    val holder = UploadHolder(uploadId, filePath, false)
                    // The holder is registered only after the existence check. A cancelUpload call
                    // that arrives before this point finds nothing and just logs a warning.
                    activeUploads[uploadId] = holder

                    // Emit started progress
                    val startProgress = UploadProgress(
                        uploadId = uploadId,
                        bytesUploaded = 0,
                        totalBytes = totalBytes,
                        status = UploadStatus.STARTED
                    )
                    if (!emitter.isDisposed) {
                        emitter.onNext(startProgress)
                    }

                    // Determine content type from mime type
                    val contentType = when {
                        // The type is chosen by case-sensitive prefix. For example, "image/png"
                        // gives IMAGE and "video/mp4" gives VIDEO, while "Image/png" or
                        // "application/pdf" fall through to FILE.
                        mimeType.startsWith("image/") -> ContentAttachmentData.Type.IMAGE
                        mimeType.startsWith("video/") -> ContentAttachmentData.Type.VIDEO
                        mimeType.startsWith("audio/") -> ContentAttachmentData.Type.AUDIO
                        else -> ContentAttachmentData.Type.FILE
                    }

                    // The attachment is only built here; nothing is uploaded or sent
                    ContentAttachmentData(
                        size = totalBytes,
                        mimeType = mimeType,
                        type = contentType,
                        name = fileName,
                        queryUri = Uri.fromFile(file)
                    )

                    // Emit in-progress
                    val midProgress = UploadProgress(
                        uploadId = uploadId,
                        bytesUploaded = totalBytes / 2,
                        totalBytes = totalBytes,
                        status = UploadStatus.UPLOADING
                    )
                    // A cancel flag set before this point suppresses the midpoint event, and the
                    // run goes straight to the cancelled branch below.
                    if (!holder.isCancelled && !emitter.isDisposed) {
                        emitter.onNext(midProgress)
                    }

                    // Check if cancelled
                    if (holder.isCancelled) {
                        // The flag is read only at this point. A cancel after it is not seen, and
                        // COMPLETED is still emitted. Cancellation reports 0 bytes and completes
                        // the stream rather than failing it.
                        val cancelProgress = UploadProgress(
                            uploadId = uploadId,
                            bytesUploaded = 0,
                            totalBytes = totalBytes,
                            status = UploadStatus.CANCELLED
                        )
                        if (!emitter.isDisposed) {
                            emitter.onNext(cancelProgress)
                            emitter.onComplete()
                        }
                        return@launch
                    }

                    // Completed - contentUri is a placeholder
                    val completedProgress = UploadProgress(
                        uploadId = uploadId,
                        bytesUploaded = totalBytes,
                        totalBytes = totalBytes,
                        status = UploadStatus.COMPLETED,
                        contentUri = "pending-upload-$uploadId"
                    )
                    // COMPLETED carries a content URI built from uploadId, for example
                    // "pending-upload-" followed by the UUID, rather than a value returned by a
                    // server.
                    if (!emitter.isDisposed) {
                        emitter.onNext(completedProgress)
                        emitter.onComplete()
                    }

                    logger.info("File upload prepared: $fileName")
                } catch (e: Exception) {
                    // The catch covers session lookup and attachment construction. The failure
                    // event reports 0 for both byte counts, whatever size was read.
                    logger.error("File upload failed: $fileName", e)

                    val errorProgress = UploadProgress(
                        uploadId = uploadId,
                        bytesUploaded = 0,
                        totalBytes = 0,
                        status = UploadStatus.FAILED
                    )

                    // FAILED must be emitted before onError, because an emitter accepts no onNext
                    // after it has terminated.
                    if (!emitter.isDisposed) {
                        emitter.onNext(errorProgress)
                        emitter.onError(MatrixError.UploadError(
                            "Upload failed: ${e.message}",
                            e
                        ))
                    }
                } finally {
                    // The finally block removes the entry on every exit path, including the early
                    // returns, so finished runs do not stay in the map. After cancelUpload or
                    // destroy has already removed it, this remove does nothing.
                    activeUploads.remove(uploadId)
                }
            }
        }
    }

    /**
     * Cancelling only sets the flag and drops the map entry; whether it takes effect depends on
     * where the upload coroutine is. An unknown or finished id still completes normally, with only
     * a warning logged.
     */
    override fun cancelUpload(uploadId: String): Completable {
        return suspendToCompletable {
            logger.info("Cancelling upload: $uploadId")

            val holder = activeUploads[uploadId]
            if (holder != null) {
                // Mark as cancelled - the upload coroutine will check this
                holder.isCancelled = true
                activeUploads.remove(uploadId)
                logger.info("Upload cancelled: $uploadId")
            } else {
                logger.warn("Upload not found for cancellation: $uploadId")
            }
        }
    }

    // ========== Content Resolution ==========

    override fun getDownloadUrl(sessionId: String, contentUri: String): Single<String> {
        // getSession sits outside the try, so its exceptions propagate unwrapped. A null
        // resolution throws Unknown inside the try, where it is caught and wrapped again, giving
        // "Failed to get download URL: Failed to resolve content URL: <uri>".
        return suspendToSingle {
            logger.debug("Getting download URL for: $contentUri")

            val session = matrixFacade.getSession(MatrixSessionId(sessionId))

            try {
                val downloadUrl = session.contentUrlResolver()
                    .resolveFullSize(contentUri)
                    ?: throw MatrixError.Unknown("Failed to resolve content URL: $contentUri")
                logger.debug("Resolved URL: $downloadUrl")
                downloadUrl
            } catch (e: Exception) {
                logger.error("Failed to get download URL", e)
                throw MatrixError.Unknown(
                    "Failed to get download URL: ${e.message}",
                    e
                )
            }
        }
    }

    override fun getThumbnailUrl(
        sessionId: String,
        contentUri: String,
        width: Int,
        height: Int
    ): Single<String> {
        // This works the same way as getDownloadUrl, but asks the resolver for a SCALE thumbnail
        // of the given width and height. A null result is wrapped twice in the same manner.
        return suspendToSingle {
            logger.debug("Getting thumbnail URL for: $contentUri ($width x $height)")

            val session = matrixFacade.getSession(MatrixSessionId(sessionId))

            try {
                val thumbnailUrl = session.contentUrlResolver()
                    .resolveThumbnail(contentUri, width, height, ContentUrlResolver.ThumbnailMethod.SCALE)
                    ?: throw MatrixError.Unknown("Failed to resolve thumbnail URL: $contentUri")

                logger.debug("Resolved thumbnail URL: $thumbnailUrl")
                thumbnailUrl
            } catch (e: Exception) {
                logger.error("Failed to get thumbnail URL", e)
                throw MatrixError.Unknown(
                    "Failed to get thumbnail URL: ${e.message}",
                    e
                )
            }
        }
    }

    // ========== Media Messages ==========

    override fun sendFileMessage(
        sessionId: String,
        roomId: String,
        contentUri: String,
        fileName: String,
        mimeType: String,
        fileSize: Long?
    ): Single<EventId> {
        // The room lookup is outside the try, so its errors pass through as they are. The body
        // follows the m.room.message m.file layout, and info gets "size" only when fileSize is
        // non-null.
        return suspendToSingle {
            logger.info("Sending file message: $fileName to room: $roomId")

            val room = roomFacade.getRoom(MatrixSessionId(sessionId), roomId)

            // The try/catch is an expression whose String result is wrapped into EventId by the
            // trailing let. The returned id is "pending-" plus the current milliseconds rather
            // than anything taken from sendEvent, so two sends in the same millisecond get equal
            // ids.
            try {
                // Build message content map
                val content = mutableMapOf<String, Any>(
                    "msgtype" to "m.file",
                    "body" to fileName,
                    "url" to contentUri,
                    "info" to mutableMapOf<String, Any>(
                        "mimetype" to mimeType
                    ).apply {
                        if (fileSize != null) {
                            put("size", fileSize)
                        }
                    }
                )

                room.sendService().sendEvent(
                    eventType = "m.room.message",
                    content = content
                )

                logger.info("File message sent")
                // Placeholder event ID
                "pending-${System.currentTimeMillis()}"
            } catch (e: Exception) {
                logger.error("Failed to send file message", e)
                throw MatrixError.SendMessageError("Failed to send file: ${e.message}", e)
            }.let { EventId(it) }
        }
    }

    /**
     * This follows the same flow as sendFileMessage with msgtype m.image. Each of w, h and size is
     * added only when non-null; width 640 with null height and size gives info {mimetype, w: 640}.
     */
    override fun sendImageMessage(
        sessionId: String,
        roomId: String,
        contentUri: String,
        fileName: String,
        mimeType: String,
        width: Int?,
        height: Int?,
        fileSize: Long?
    ): Single<EventId> {
        return suspendToSingle {
            logger.info("Sending image message: $fileName to room: $roomId")

            val room = roomFacade.getRoom(MatrixSessionId(sessionId), roomId)

            try {
                // Build message content map
                val content = mutableMapOf<String, Any>(
                    "msgtype" to "m.image",
                    "body" to fileName,
                    "url" to contentUri,
                    "info" to mutableMapOf<String, Any>(
                        "mimetype" to mimeType
                    ).apply {
                        if (width != null) put("w", width)
                        if (height != null) put("h", height)
                        if (fileSize != null) put("size", fileSize)
                    }
                )

                room.sendService().sendEvent(
                    eventType = "m.room.message",
                    content = content
                )

                logger.info("Image message sent")
                // Placeholder event ID
                "pending-${System.currentTimeMillis()}"
            } catch (e: Exception) {
                logger.error("Failed to send image message", e)
                throw MatrixError.SendMessageError("Failed to send image: ${e.message}", e)
            }.let { EventId(it) }
        }
    }

    // ========== Upload and Send ==========

    override fun uploadAndSendFile(
        sessionId: String,
        roomId: String,
        filePath: String,
        fileName: String,
        mimeType: String
    ): Observable<UploadProgress> {
        // Unlike uploadFile, this looks the room up through the session's roomService, sends the
        // media, and registers no holder. cancelUpload therefore cannot reach these runs, and no
        // entry needs removing afterwards.
        logger.info("Uploading and sending file: $fileName to room: $roomId")

        val uploadId = UUID.randomUUID().toString()

        return Observable.create<UploadProgress> { emitter ->
            scope.launch {
                try {
                    val session = matrixFacade.getSession(MatrixSessionId(sessionId))
                    // A null room throws RoomNotFound inside the try. The catch then emits FAILED
                    // and an UploadError that wraps it.
                    val room = session.roomService().getRoom(roomId)
                        ?: throw MatrixError.RoomNotFound(roomId)

                    val file = File(filePath)
                    if (!file.exists()) {
                        emitter.onError(MatrixError.UploadError("File not found: $filePath"))
                        return@launch
                    }

                    // The attachment below is typed FILE whatever mimeType says. The progress
                    // values are derived from this size, not from bytes actually transferred.
                    val fileSize = file.length()

                    // Progress: Start
                    if (!emitter.isDisposed) {
                        emitter.onNext(UploadProgress(
                            uploadId = uploadId,
                            bytesUploaded = 0,
                            totalBytes = fileSize,
                            status = UploadStatus.STARTED
                        ))
                    }

                    // Create content attachment
                    val attachmentData = ContentAttachmentData(
                        size = fileSize,
                        mimeType = mimeType,
                        type = ContentAttachmentData.Type.FILE,
                        name = fileName,
                        queryUri = Uri.fromFile(file)
                    )

                    // Progress: Uploading
                    if (!emitter.isDisposed) {
                        emitter.onNext(UploadProgress(
                            uploadId = uploadId,
                            bytesUploaded = fileSize / 2,
                            totalBytes = fileSize,
                            status = UploadStatus.UPLOADING
                        ))
                    }

                    // Send the media
                    room.sendService().sendMedia(
                        attachmentData,
                        false,
                        setOf(roomId)
                    )

                    // Progress: Completed
                    if (!emitter.isDisposed) {
                        // COMPLETED is emitted once sendMedia returns, with full size as
                        // bytesUploaded.
                        emitter.onNext(UploadProgress(
                            uploadId = uploadId,
                            bytesUploaded = fileSize,
                            totalBytes = fileSize,
                            status = UploadStatus.COMPLETED
                        ))
                        emitter.onComplete()
                    }

                    logger.info("File sent successfully: $fileName")

                } catch (e: Exception) {
                    logger.error("Failed to send file: $fileName", e)

                    if (!emitter.isDisposed) {
                        // As in uploadFile, FAILED goes out before onError, and both are skipped
                        // once the subscriber has disposed.
                        emitter.onNext(UploadProgress(
                            uploadId = uploadId,
                            bytesUploaded = 0,
                            totalBytes = 0,
                            status = UploadStatus.FAILED
                        ))
                        emitter.onError(MatrixError.UploadError(
                            "Failed to send file: ${e.message}",
                            e
                        ))
                    }
                }
            }
        }
    }

    /**
     * This mirrors uploadAndSendFile, except that the attachment is typed IMAGE and the second
     * sendMedia argument is true instead of false.
     */
    override fun uploadAndSendImage(
        sessionId: String,
        roomId: String,
        filePath: String,
        fileName: String,
        mimeType: String
    ): Observable<UploadProgress> {
        logger.info("Uploading and sending image: $fileName to room: $roomId")

        val uploadId = UUID.randomUUID().toString()

        return Observable.create<UploadProgress> { emitter ->
            scope.launch {
                try {
                    val session = matrixFacade.getSession(MatrixSessionId(sessionId))
                    // A missing room becomes RoomNotFound, which the catch converts into FAILED
                    // progress and an UploadError.
                    val room = session.roomService().getRoom(roomId)
                        ?: throw MatrixError.RoomNotFound(roomId)

                    val file = File(filePath)
                    if (!file.exists()) {
                        emitter.onError(MatrixError.UploadError("File not found: $filePath"))
                        return@launch
                    }

                    val fileSize = file.length()

                    // Progress: Start
                    if (!emitter.isDisposed) {
                        emitter.onNext(UploadProgress(
                            uploadId = uploadId,
                            bytesUploaded = 0,
                            totalBytes = fileSize,
                            status = UploadStatus.STARTED
                        ))
                    }

                    // Create content attachment
                    val attachmentData = ContentAttachmentData(
                        size = fileSize,
                        mimeType = mimeType,
                        type = ContentAttachmentData.Type.IMAGE,
                        name = fileName,
                        queryUri = Uri.fromFile(file)
                    )

                    // Progress: Uploading
                    if (!emitter.isDisposed) {
                        emitter.onNext(UploadProgress(
                            uploadId = uploadId,
                            bytesUploaded = fileSize / 2,
                            totalBytes = fileSize,
                            status = UploadStatus.UPLOADING
                        ))
                    }

                    // Send the media
                    room.sendService().sendMedia(
                        attachmentData,
                        true,
                        setOf(roomId)
                    )

                    // Progress: Completed
                    if (!emitter.isDisposed) {
                        // Completion is reported after sendMedia returns, and the stream ends with
                        // onComplete unless it was disposed.
                        emitter.onNext(UploadProgress(
                            uploadId = uploadId,
                            bytesUploaded = fileSize,
                            totalBytes = fileSize,
                            status = UploadStatus.COMPLETED
                        ))
                        emitter.onComplete()
                    }

                    logger.info("Image sent successfully: $fileName")

                } catch (e: Exception) {
                    logger.error("Failed to send image: $fileName", e)

                    if (!emitter.isDisposed) {
                        emitter.onNext(UploadProgress(
                            uploadId = uploadId,
                            bytesUploaded = 0,
                            totalBytes = 0,
                            status = UploadStatus.FAILED
                        ))
                        emitter.onError(MatrixError.UploadError(
                            "Failed to send image: ${e.message}",
                            e
                        ))
                    }
                }
            }
        }
    }

    /**
     * Clean up resources.
     */
    fun destroy() {
        // Flags go up first so that an uploadFile coroutine not yet at its check takes the
        // cancelled branch. Clearing the map then leaves the coroutines' own finally removals with
        // nothing to do. The scope is cancelled last through safeCancel.
        logger.info("Destroying MatrixMediaFacadeImpl...")

        // Cancel all active uploads
        activeUploads.forEach { (_, holder) ->
            holder.isCancelled = true
        }
        activeUploads.clear()

        scope.safeCancel()

        logger.info("MatrixMediaFacadeImpl destroyed")
    }

    companion object {
        /**
         * This is the tag passed to Logs.createLogger for this class's log lines.
         */
        private const val TAG = "MatrixMediaFacadeImpl"
    }
}
