package ru.yandex.garvavo.matrix.adapter.api

import io.reactivex.Observable
import io.reactivex.Completable
import io.reactivex.Single
import ru.yandex.garvavo.matrix.adapter.model.EventId
import ru.yandex.garvavo.matrix.adapter.model.UploadProgress

/**
 * Matrix facade interface for media and file operations.
 *
 * This interface defines the contract for uploading and sending media files.
 */
interface MatrixMediaFacade {

    /**
     * Uploads a file to the media repository.
     *
     * @param roomId The ID of the room.
     * @param path The file path.
     * @param fileName The name of the file.
     * @param mimeType The MIME type of the file.
     * @return An [Observable] that emits [UploadProgress] events.
     */
    fun uploadFile(
        roomId: String,
        path: String,
        fileName: String,
        mimeType: String
    ): Observable<UploadProgress>

    /**
     * Sends an image message to a room.
     *
     * @param roomId The ID of the room.
     * @param url The MXC URL of the uploaded image.
     * @param fileName The name of the file.
     * @param mimeType The MIME type of the image.
     * @param body The body text (fallback).
     * @param width Optional image width in pixels.
     * @param height Optional image height in pixels.
     * @param size Optional file size in bytes.
     * @return A [Single] that emits the [EventId] when the message is sent.
     */
    fun sendImageMessage(
        roomId: String,
        url: String,
        fileName: String,
        mimeType: String,
        body: String,
        width: Int? = null,
        height: Int? = null,
        size: Long? = null
    ): Single<EventId>

    /**
     * Sends a file message to a room.
     *
     * @param roomId The ID of the room.
     * @param url The MXC URL of the uploaded file.
     * @param fileName The name of the file.
     * @param mimeType The MIME type of the file.
     * @param body The body text (fallback).
     * @param size Optional file size in bytes.
     * @return A [Single] that emits the [EventId] when the message is sent.
     */
    fun sendFileMessage(
        roomId: String,
        url: String,
        fileName: String,
        mimeType: String,
        body: String,
        size: Long? = null
    ): Single<EventId>

    /**
     * Uploads and sends a file in one operation.
     *
     * @param roomId The ID of the room.
     * @param path The file path.
     * @param fileName The name of the file.
     * @param mimeType The MIME type of the file.
     * @param body The body text (fallback).
     * @return An [Observable] that emits [UploadProgress] events.
     */
    fun uploadAndSendFile(
        roomId: String,
        path: String,
        fileName: String,
        mimeType: String,
        body: String
    ): Observable<UploadProgress>

    /**
     * Uploads and sends an image in one operation.
     *
     * @param roomId The ID of the room.
     * @param path The image file path.
     * @param fileName The name of the file.
     * @param mimeType The MIME type (e.g., "image/jpeg").
     * @param body The body text (fallback).
     * @return An [Observable] that emits [UploadProgress] events.
     */
    fun uploadAndSendImage(
        roomId: String,
        path: String,
        fileName: String,
        mimeType: String,
        body: String
    ): Observable<UploadProgress>

    /**
     * Gets the download URL for a media file.
     *
     * @param roomId The ID of the room.
     * @param mxcUrl The MXC URL of the file.
     * @return A [Single] that emits the full download URL.
     */
    fun getDownloadUrl(
        roomId: String,
        mxcUrl: String
    ): Single<String>

    /**
     * Gets the thumbnail URL for an image.
     *
     * @param roomId The ID of the room.
     * @param mxcUrl The MXC URL of the image.
     * @param width Desired thumbnail width.
     * @param height Desired thumbnail height.
     * @return A [Single] that emits the thumbnail URL.
     */

    fun getThumbnailUrl(
        roomId: String,
        mxcUrl: String,
        width: Int,
        height: Int
    ): Single<String>

    /**
     * Cancels an ongoing upload.
     *
     * @param uploadId The upload ID.
     * @return A [Completable] that completes when the upload is cancelled.
     */
    fun cancelUpload(uploadId: String): Completable
}
