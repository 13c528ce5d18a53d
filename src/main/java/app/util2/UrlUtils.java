/*
 * Helpers for reading deep-link URLs: recognising one referral link and splitting a path into
 * segments.
 */
package app.util2;

import app.util.StringUtils;

import java.util.List;

import io.reactivex.Observable;

import common.util.CollectionUtils;

public final class UrlUtils {

    /**
     * Matches exactly two path segments with referral_activate first, for example
     * [referral_activate, X]. Scheme and host are compared exactly, so case matters.
     */
    public static boolean isReferralActivationUrl(String scheme, String host, List<String> segments) {
        return "https".equals(scheme)
                && "health.genotek.ru".equals(host)
                && segments != null && segments.size() == 2
                && "referral_activate".equals(CollectionUtils.first(segments));
    }

    /**
     * Leading, trailing and repeated slashes produce empty pieces that are filtered out, so
     * "/a//b/" gives [a, b] and an empty string gives an empty list. blockingGet returns at once
     * because fromArray emits synchronously.
     */
    public static List<String> splitPath(String target_page) {
        return Observable.fromArray(target_page.split("/"))
                .filter(segment -> !StringUtils.isEmpty(segment))
                .toList()
                .blockingGet();
    }
}
