package chat2;

import io.reactivex.Single;

import com.fernandocejas.arrow.optional.Optional;

import app.session.SessionState2;

/**
 * The session as SessionState2 reads it, plus the photo status stream.
 */
public interface ChatState extends SessionState2 {

    /**
     * The session id is observed wrapped in Optional, so absence is an empty Optional,
     * not null.
     */
    Single<Optional<String>> observeSessionId();
}
