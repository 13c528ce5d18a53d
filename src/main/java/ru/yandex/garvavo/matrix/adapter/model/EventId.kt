package ru.yandex.garvavo.matrix.adapter.model

/**
 * Идентификатор события Matrix.
 */
@JvmInline
value class EventId(val value: String)
