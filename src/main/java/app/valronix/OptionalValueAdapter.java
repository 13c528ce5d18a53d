/*
 * Exposes the chat state's session id stream as an Observable of optional strings, converting it
 * with toObservable on each call.
 */
package app.valronix;

import com.fernandocejas.arrow.optional.Optional;

import io.reactivex.Observable;

import app.optional.source.OptionalStringSource;

import chat2.ChatState;

public class OptionalValueAdapter implements OptionalStringSource {

    public final ChatState repository;

    public OptionalValueAdapter(ChatState repository) {
        this.repository = repository;
    }

    @Override
    public Observable<Optional<String>> getOptionalString() {
        return repository.observeSessionId().toObservable();
    }
}
