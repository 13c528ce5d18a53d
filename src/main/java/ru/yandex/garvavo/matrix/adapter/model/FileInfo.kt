package ru.yandex.garvavo.matrix.adapter.model

/**
 * Информация о файле.
 */
data class FileInfo(
    val size: Long?,
    val mimeType: String?,
    val name: String? = null
)
