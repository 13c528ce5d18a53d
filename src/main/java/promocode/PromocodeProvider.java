/*
 * Stream of promocode values, where an absent Optional means there is no code.
 */
package promocode;

import io.reactivex.Observable;

import com.fernandocejas.arrow.optional.Optional;

public interface PromocodeProvider {

    Observable<Optional<String>> promocode();
}
