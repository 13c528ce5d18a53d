/*
 * Pairs a URL key with its stored cookie text.
 */
package ru.yandex.med.network.implementation.cookie

data class CookieInfo(val url: String, val cookie: String)
