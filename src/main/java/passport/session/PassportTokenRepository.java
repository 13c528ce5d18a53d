/*
 * Wraps PassportApi calls in RxJava sources for DeepLinkHandler: each overriding method defers a
 * blocking client call through fromCallable, so nothing runs until subscription. Credential and
 * token reads turn a PassportException into an empty result, revocation reports a
 * PassportRuntimeException to the TrackerDispatcher and carries on, and intent parsing lets
 * exceptions reach the subscriber.
 */
package passport.session;

import io.reactivex.Maybe;
import io.reactivex.Single;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.fernandocejas.arrow.optional.Optional;

import app.deeplink.DeepLinkHandler;
import app.tracking2.TrackerDispatcher;
import app.tracking2.TrackingFailure;
import passport.AccountInfo;
import passport.AuthResult;
import passport.PassportApi;

import ru.yandex.med.auth.api.PassportException;
import ru.yandex.med.auth.api.PassportRuntimeException;

public final class PassportTokenRepository implements DeepLinkHandler {

	public final PassportApi client;
	public final TrackerDispatcher errorReporter;

	public PassportTokenRepository(
			final PassportApi client,
			final TrackerDispatcher errorReporter
	) {
		this.client = client;
		this.errorReporter = errorReporter;
	}

	@Override
	public Maybe<TokenInfo> getUserState(final long requestCode) {
		// If requestTokenInfo returns null, Maybe.fromCallable completes empty instead of
		// emitting.
		return Maybe.fromCallable(() -> requestTokenInfo(requestCode));
	}

	@Override
	public Single<Optional<String>> findSubscriptionName(
			final long requestCode,
			final String invalidToken) {
		// Revokes invalidToken before fetching a new one; a fetch failure is reported and yields
		// an absent Optional.
		return Single.fromCallable(() -> requestTokenWithDrop(invalidToken, requestCode));
	}

	@Override
	public void handleUri(final String token) {
		// Empty or null tokens are skipped; runtime exceptions other than PassportRuntimeException
		// from revokeToken still propagate.
		if (!TextUtils.isEmpty(token)) {
			try {
				client.revokeToken(token);
			} catch (final PassportRuntimeException e) {
				errorReporter.dispatchFailure(new TrackingFailure("Error occurred on token dropping", e));
			}
		}
	}

	@Override
	public Single<AuthResult> parseIntent(final Intent intent) {
		return Single.fromCallable(() -> handleAuthIntent(intent));
	}

	@Override
	public Single<Optional<String>> findSubscriptionId(final long requestCode) {
		return Single.fromCallable(() -> requestToken(requestCode));
	}

	@NonNull
	public final TokenInfo toTokenInfo(final AccountInfo info) {
		// uid is boxed to Long, and the login goes into TokenInfo's token field.
		return new TokenInfo(info.getUid(), info.getLogin());
	}

	public final TokenInfo requestTokenInfo(final long requestCode) throws Exception {
		try {
			return toTokenInfo(client.fetchCredentials(requestCode));
		} catch (final PassportException e) {
			return null;
		}
	}

	/**
	 * Unlike requestTokenWithDrop, a PassportException here is dropped without a report, giving
	 * Optional.absent.
	 */
	public final Optional requestToken(final long requestCode) throws Exception {
		String token = null;
		try {
			token = client.fetchToken(requestCode);
		} catch (final PassportException ignored) {
		}
		// fromNullable keeps a null token out of Single.fromCallable, which would otherwise signal
		// a NullPointerException.
		return Optional.fromNullable(token);
	}

	public final Optional requestTokenWithDrop(
			final String tokenToDrop,
			final long requestCode
	) throws Exception {
		handleUri(tokenToDrop);
		String token = null;
		try {
			token = client.fetchToken(requestCode);
		} catch (final PassportException e) {
			errorReporter.dispatchFailure(new TrackingFailure("Error occurred on token retrieving", e));
		}
		return Optional.fromNullable(token);
	}

	public final AuthResult handleAuthIntent(
			final Intent intent
	) throws Exception {
		return client.parseResult(intent);
	}

}
