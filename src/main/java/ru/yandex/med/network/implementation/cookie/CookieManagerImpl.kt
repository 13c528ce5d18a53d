/*
 * Keeps cookies in an in-memory java.net store and mirrors them into a preferences string set, one
 * line per host, so they survive restarts. setCookie parses a header, replaces same-named cookies
 * across the store, adds the new ones under the request URL, then rewrites that host's line.
 * getCookieHeader reads the store back as a Cookie header. On construction, every stored cookie is
 * replayed through setCookie, which also rewrites the lines being read.
 */
package ru.yandex.med.network.implementation.cookie

import java.net.CookieManager
import java.net.CookiePolicy
import java.net.HttpCookie
import java.net.URI
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import network.HeadersProvider
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import prefs.PrefsStorage

class CookieManagerImpl(private val preferenceManager: PrefsStorage) :
    HeadersProvider {

    /**
     * A null store makes CookieManager use its default in-memory store.
     */
    private val cookieManager: CookieManager =
        CookieManager(null, CookiePolicy.ACCEPT_ORIGINAL_SERVER)

    /**
     * Runs after cookieManager is set, since loading goes through setCookie.
     */
    init {
        loadCookiesFromPrefs()
    }

    override fun getCookieHeader(url: String): String? {
        val cookies: List<HttpCookie> = cookieManager.cookieStore.get(url.let(URI::create))
        // associateBy keeps the last cookie per name, so same-named cookies from different domains
        // or paths yield one pair; no cookies gives null rather than an empty header.
        val serialized = cookies.associateBy { it.name }.values.joinToString("; ") { "${it.name}=${it.value}" }
        return if (serialized.isNotEmpty()) {
            serialized
        } else {
            null
        }
    }

    override fun setCookie(url: String, cookie: String) {
        if (cookie.isEmpty()) {
            return
        }
        val urlRoot = url.toHttpUrl()
        val uriFrom = urlRoot.toUri()

        val cookies: List<HttpCookie> = HttpCookie.parse(cookie)
        val cookieNames: Set<String> = cookies.asSequence().map { it.name }.toSet()
        // Cookies with any of the new names are removed under every URI and under null, so a new
        // value replaces the old one whatever URI it was stored for.
        val alreadyInStore =
            cookieManager.cookieStore.cookies.filter { it.name in cookieNames }
        if (alreadyInStore.isNotEmpty()) {
            alreadyInStore.forEach { cookieToDelete ->
                cookieManager.cookieStore.urIs.forEach {
                    cookieManager.cookieStore.remove(it, cookieToDelete)
                }
                cookieManager.cookieStore.remove(null, cookieToDelete)
            }
        }

        cookies.forEach { cookieList ->
            cookieManager.cookieStore.add(uriFrom, cookieList)
        }

        val host = urlRoot.host
        val filterCookieUri = HttpUrl.Builder().host(host).scheme("http").build().toUri()
        // Saves every cookie the store matches for this URL, not only the ones just parsed.
        val cookiesByUrl: List<HttpCookie> = cookieManager.cookieStore.get(uriFrom)
        val urlKey = filterCookieUri.toString()
        storeCookieInPrefs(urlKey, cookiesByUrl)
    }

    /**
     * Splits at the first space; a line with no space makes it[1] throw.
     */
    private fun parseCookieInfo(line: String): CookieInfo =
        line.split(" ", limit = 2).let {
            val url = it[0]
            val cookie = it[1]
            CookieInfo(url = url, cookie = cookie)
        }

    private fun formatCookie(cookie: HttpCookie): String {
        return buildString {
            append("${cookie.name}=${cookie.value}")
            if (cookie.domain != null) {
                append("; Domain=${cookie.domain}")
            }
            if (cookie.path != null) {
                append("; Path=${cookie.path}")
            }
            // maxAge -1 means no expiry was set; otherwise it becomes an absolute Expires, e.g.
            // 3600 s gives now plus 3,600,000 ms.
            if (cookie.maxAge != -1L) {
                val expiresDate = Date(System.currentTimeMillis() + cookie.maxAge * 1000)
                append("; Expires=${formatDate(expiresDate)}")
            }
            if (cookie.secure) {
                append("; Secure")
            }
            if (cookie.isHttpOnly) {
                append("; HttpOnly")
            }
            if (cookie.comment != null) {
                append("; Comment=${cookie.comment}")
            }
            if (cookie.commentURL != null) {
                append("; CommentURL=${cookie.commentURL}")
            }
            if (cookie.discard) {
                append("; Discard")
            }
        }
    }

    private fun encode(cookies: List<HttpCookie>): String {
        // The ", " joiner is what loadCookiesFromPrefs splits on when replaying.
        return cookies.joinToString(", ") { formatCookie(it) }
    }

    private fun formatSetCookieLine(info: CookieInfo): String = buildString {
        append(info.url)
        append(" ")
        // Lines read back unchanged already carry the prefix, while freshly encoded ones do not,
        // so the prefix is added only once.
        if (!info.cookie.startsWith("set-cookie2: ")) {
            append("set-cookie2: ")
        }
        append(info.cookie)
    }

    private fun loadCookiesFromPrefs() {
        val prefKey = "PREFERENCE_KEY_COOKIES"
        // map builds a list first, so prefs writes made by setCookie do not affect this loop.
        // A line holds the host's cookies joined by ", ", which HttpCookie.parse takes for one cookie
        // once an Expires date is present, so each cookie (a ", " before a name) is replayed alone.
        preferenceManager.getStringSet(prefKey).map { parseCookieInfo(it) }.forEach {
            it.cookie.split(Regex(", (?=[^ ;,=]+=)")).forEach { cookie -> setCookie(it.url, cookie) }
        }
    }

    private fun storeCookieInPrefs(url: String, newCookiesOfUrl: List<HttpCookie>) {
        // Set inside the lazy sequence, which toMutableSet runs before the check below reads it.
        var hadCookies = false
        val updatedCookies = preferenceManager.getStringSet("PREFERENCE_KEY_COOKIES").asSequence()
            .map { parseCookieInfo(it) }.mapNotNull { cookieInfo ->
                if (cookieInfo.url == url) {
                    if (newCookiesOfUrl.isEmpty()) {
                        null
                    } else {
                        hadCookies = true
                        cookieInfo.copy(cookie = encode(newCookiesOfUrl))
                    }
                } else {
                    cookieInfo
                }
            }.map { formatSetCookieLine(it) }.toMutableSet()

        // A host with no existing line gets a new one.
        if (!hadCookies && newCookiesOfUrl.isNotEmpty()) {
            updatedCookies.add(formatSetCookieLine(CookieInfo(url = url, cookie = encode(newCookiesOfUrl))))
        }
        preferenceManager.putStringSet("PREFERENCE_KEY_COOKIES", updatedCookies)
    }

    private companion object CookieDateFormatter {
        fun formatDate(date: Date): String {
            // Locale.US keeps day and month names in English whatever the device locale; times are
            // written in GMT.
            val dateFormat = SimpleDateFormat("EEE, d-MMM-yyyy HH:mm:ss z", Locale.US).apply {
                timeZone = TimeZone.getTimeZone("GMT")
            }
            return dateFormat.format(date)
        }
    }
}
