package chat2;

import io.reactivex.Single;

import com.fernandocejas.arrow.optional.Optional;

public interface ChatState {

    boolean isEnabled();

    String getSessionId();

    /**
     * Session id and message are observed wrapped in Optional, so absence is an empty Optional,
     * not null.
     */
    Single<Optional<String>> observeSessionId();

    String getMessage(String action);

    Single<Optional<String>> observeMessage();
}
