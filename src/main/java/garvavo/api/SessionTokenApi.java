package garvavo.api;

import ac.q_2;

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
    q_2<Optional<String>> observeSessionToken();
}
