package chat2;

import ac.z_2;

import com.fernandocejas.arrow.optional.Optional;

public interface ChatState {

    boolean isEnabled();

    String getSessionId();

    /**
     * Session id and message are observed wrapped in Optional, so absence is an empty Optional,
     * not null.
     */
    z_2<Optional<String>> observeSessionId();

    String getMessage(String action);

    z_2<Optional<String>> observeMessage();
}
