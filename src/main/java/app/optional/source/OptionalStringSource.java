/*
 * Single accessor returning an Observable of Optional strings; no state here.
 */
package app.optional.source;

import io.reactivex.Observable;

import com.fernandocejas.arrow.optional.Optional;

public interface OptionalStringSource {
    Observable<Optional<String>> getOptionalString();
}
