package ru.yandex.garvavo.matrix.adapter.model

/**
 * Wraps a Matrix session id.
 */
@JvmInline
public value class MatrixSessionId(public val value: String)
