package app.valronix;

import com.fernandocejas.arrow.optional.Optional;

import ac.ApiCall;

import app.optional.source.OptionalStringSource;

import chat2.ChatState;

public class OptionalValueAdapter implements OptionalStringSource {

    public final ChatState repository;

    public OptionalValueAdapter(ChatState repository) {
        this.repository = repository;
    }

    @Override
    public ApiCall<Optional<String>> getOptionalString() {
        // Turns the session-id source into an observable. Values pass through unchanged.
        return repository.observeSessionId().toObservable();
    }
}
