/*
 * Contract for handling deep links: parsing an intent into an auth result, handling a URL, and
 * asynchronously looking up user state and subscription names or ids.
 */
package app.deeplink;

import io.reactivex.Maybe;
import io.reactivex.Single;

import android.content.Intent;

import com.fernandocejas.arrow.optional.Optional;

import passport.AuthResult;

import passport.session.TokenInfo;

public interface DeepLinkHandler {
    Maybe<TokenInfo> getUserState(long id);

    Single<Optional<String>> findSubscriptionName(long userId, String subscriptionId);

    void handleUri(String url);

    Single<AuthResult> parseIntent(Intent intent);

    Single<Optional<String>> findSubscriptionId(long id);
}
