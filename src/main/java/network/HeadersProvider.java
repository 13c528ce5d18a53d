package network;

import androidx.annotation.Nullable;

/**
 * Keeps the backend's cookies: the Cookie header to send with a URL, and each Set-Cookie header
 * the backend answers with.
 */
public interface HeadersProvider {

    /**
     * Null when no cookie is stored for the URL.
     */
    @Nullable
    String getCookieHeader(String url);

    void setCookie(String url, String cookie);
}
