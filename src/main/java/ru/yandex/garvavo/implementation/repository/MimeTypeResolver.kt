package ru.yandex.garvavo.implementation.repository

/**
 * Resolves MIME types from file extensions.
 */
object MimeTypeResolver {

    /**
     * Keys must stay lowercase to match the lowercased lookup.
     */
    private val extensionToMimeType = mapOf(
        "jpg" to "image/jpeg",
        "jpeg" to "image/jpeg",
        "png" to "image/png",
        "gif" to "image/gif",
        "webp" to "image/webp",
        "pdf" to "application/pdf",
        "doc" to "application/msword",
        "docx" to "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
    )

    /**
     * Resolves the MIME type for a given file name based on its extension.
     *
     * @param fileName file name with extension (e.g. "photo.jpg")
     * @return MIME type string, or "application/octet-stream" for unknown extensions
     */
    fun getMimeType(fileName: String): String {
        // Only the text after the last dot counts, and it is lowercased: "Scan.PDF" gives "pdf". A
        // name with no dot gives "", which falls back to octet-stream.
        val ext = fileName.substringAfterLast('.', "").lowercase()
        return extensionToMimeType[ext] ?: "application/octet-stream"
    }
}
