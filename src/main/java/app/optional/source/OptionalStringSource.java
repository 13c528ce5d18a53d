package app.optional.source;

import ac.q_2;

import com.fernandocejas.arrow.optional.Optional;

/**
 * Single accessor whose result wraps an Optional, so absence is expressed without a null string.
 */
public interface OptionalStringSource {
    q_2<Optional<String>> getOptionalString();
}
