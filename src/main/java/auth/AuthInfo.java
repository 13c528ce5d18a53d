/*
 * Adapts a Repository and a StringResolver to SessionState2. Authorization state and the optional
 * token come from the repository, while getToken and hashValue are answered by the resolver.
 */
package auth;

import io.reactivex.Single;

import com.fernandocejas.arrow.optional.Optional;

import app.session.SessionState2;

import app.text.StringResolver;

import domain.Repository;

public class AuthInfo implements SessionState2 {
    public final Repository repository;
    public final StringResolver resolver;

    public AuthInfo(Repository repository, StringResolver resolver) {
        this.repository = repository;
        this.resolver = resolver;
    }

    @Override
    public boolean isAuthorized() {
        return this.repository.isAuthorized();
    }

    @Override
    public String getToken() {
        return this.resolver.getValue();
    }

    @Override
    public Single<Optional<String>> observeUserId() {
        // fromCallable defers the repository read until subscription and repeats it for each
        // subscriber; a null token becomes an absent Optional rather than an error.
        return Single.fromCallable(() -> {
            return this.fetchOptionalToken();
        });
    }

    @Override
    public String hashValue(String value) {
        return this.resolver.resolve(value);
    }

    /**
     * Returns the repository's token, the one that the OAuth header carries.
     */
    public final Optional fetchOptionalToken() throws Exception {
        return Optional.fromNullable(this.repository.getToken());
    }
}
