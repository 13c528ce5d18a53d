package ru.yandex.garvavo.matrix.adapter.model

/**
 * Progress information for file uploads.
 */

data class UploadProgress(
    val uploadId: String,
    val bytesUploaded: Long,
    val totalBytes: Long,
    val status: UploadStatus,
    val contentUri: String? = null
)
