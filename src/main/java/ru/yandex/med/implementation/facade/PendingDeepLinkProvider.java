/*
 * Turns each promocode value emitted by PromocodeProvider into a session token. A present value is
 * parsed as a URL. If UrlUtils accepts its scheme, host and path as a referral activation link,
 * the last path segment is emitted; anything else becomes an empty Optional.
 */
package ru.yandex.med.implementation.facade;

import io.reactivex.Observable;

import androidx.annotation.NonNull;

import com.fernandocejas.arrow.optional.Optional;

import io.reactivex.functions.Function;

import garvavo.api.SessionTokenApi;

import app.util2.UrlUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import promocode.PromocodeProvider;

import common.util.CollectionUtils;

/**
 * Implementation of {@link SessionTokenApi} interface.
 */
public final class PendingDeepLinkProvider implements SessionTokenApi {

    private final PromocodeProvider linkSource;

    public PendingDeepLinkProvider(PromocodeProvider linkSource) {
        this.linkSource = linkSource;
    }

    @Override
    public Observable<Optional<String>> observeSessionToken() {
        return linkSource.promocode().map(new DeepLinkParser());
    }

    private final class DeepLinkParser implements Function<Optional<String>, Optional<String>> {
        @NonNull
        @Override
        public Optional<String> apply(Optional<String> urlString) {
            // fromNullable turns a null from parseDeepLink into an absent Optional, so the stream
            // never emits a null value.
            return Optional.fromNullable(urlString.isPresent() ? parseDeepLink(urlString.get()) : null);
        }

        /**
         * Returns the last path segment of a supported link, else null. For a link with path
         * "/a/b" that isReferralActivationUrl accepts, the result is "b".
         */
        private String parseDeepLink(final String url) {
            try {
                // A malformed string or an unknown protocol throws MalformedURLException, which is
                // swallowed and ends in a null result.
                final URL httpUrl = new URL(url);
                final String scheme = httpUrl.getProtocol();
                final String domain = httpUrl.getHost();
                final List<String> path = UrlUtils.splitPath(httpUrl.getPath());
                if (UrlUtils.isReferralActivationUrl(scheme, domain, path)) {
                    return CollectionUtils.last(path);
                }
            } catch (MalformedURLException e) {
                // ignore
            }
            return null;
        }

    }
}
