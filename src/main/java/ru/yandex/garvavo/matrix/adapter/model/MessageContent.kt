package ru.yandex.garvavo.matrix.adapter.model

/**
 * Represents different types of message content.
 */
public sealed class MessageContent {
    /**
     * Plain text message.
     */
    public data class Text(
        val body: String,
        val formattedBody: String? = null
    ) : MessageContent()

    /**
     * Image message.
     */
    public data class Image(
        val url: String,
        val body: String,
        val info: ImageInfo?
    ) : MessageContent()

    /**
     * File/document message.
     */
    public data class File(
        val url: String,
        val body: String,
        val info: FileInfo?
    ) : MessageContent()

    /**
     * Unknown or unsupported message type.
     */
    public data class Unknown(
        val type: String?,
        val rawContent: String?
    ) : MessageContent()

    /**
     * Custom payload for non-standard message schemas.
     */
    public data class Custom(
        val type: String,
        val data: Map<String, Any?>
    ) : MessageContent()
}
