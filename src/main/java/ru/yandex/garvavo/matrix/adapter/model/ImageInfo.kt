package ru.yandex.garvavo.matrix.adapter.model

/**
 * Информация об изображении.
 */
data class ImageInfo(
    val width: Int?,
    val height: Int?,
    val size: Long?,
    val mimeType: String?,
    val thumbnailUrl: String? = null
)
