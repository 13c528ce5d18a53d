/*
 * Adapts the photo status source, repository and string resolver to ChatState, forwarding each
 * call to one of them.
 */
package app.navigation2;

import io.reactivex.Single;

import domain.Repository;

import app.prescription.PhotoStatusSource;

import app.text.StringResolver;

import chat2.ChatState;

import com.fernandocejas.arrow.optional.Optional;

public class AuthDataSource implements ChatState {
    public final PhotoStatusSource store;
    public final Repository session;
    public final StringResolver prefs;

    public AuthDataSource(PhotoStatusSource store, Repository session, StringResolver prefs) {
        this.store = store;
        this.session = session;
        this.prefs = prefs;
    }

    @Override
    public boolean isAuthorized() {
        return session.isAuthorized();
    }

    @Override
    public String getToken() {
        return prefs.getValue();
    }

    @Override
    public Single<Optional<String>> observeSessionId() {
        // Wraps each emitted string as a present Optional; this stream never yields an absent one.
        return store.photoUrlState().map(Optional::of);
    }

    @Override
    public String hashValue(String key) {
        return prefs.resolve(key);
    }

    @Override
    public Single<Optional<String>> observeUserId() {
        // fromCallable delays the token read until subscription, and the callable turns a null
        // token into an absent Optional.
        return Single.fromCallable(this::loadOptionalToken);
    }

    public final Optional loadOptionalToken() throws Exception {
        return Optional.fromNullable(session.getToken());
    }

}
