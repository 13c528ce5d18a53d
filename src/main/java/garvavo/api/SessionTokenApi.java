package garvavo.api;

import io.reactivex.Observable;

import com.fernandocejas.arrow.optional.Optional;

/**
 * Token presence is carried by the Optional, and callers must check it.
 */
public interface SessionTokenApi {

    /**
     * Observes the session token.
     *
     * @return observable
     */
    Observable<Optional<String>> observeSessionToken();
}
