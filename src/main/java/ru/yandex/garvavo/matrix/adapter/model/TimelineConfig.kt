/*
 * Holds two timeline size settings, defaulting to 30 and 50.
 */
package ru.yandex.garvavo.matrix.adapter.model

public data class TimelineConfig(
    val initialSize: Int = 30,
    val backPaginationSize: Int = 50,
)
