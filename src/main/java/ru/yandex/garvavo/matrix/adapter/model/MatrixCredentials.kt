package ru.yandex.garvavo.matrix.adapter.model

/**
 * Учётные данные пользователя Matrix.
 */
data class MatrixCredentials(
    val userId: String,
    val accessToken: String,
    val homeServerUrl: String,
    val deviceId: String? = null
)
