package promocode;

import ac.q_2;

import com.fernandocejas.arrow.optional.Optional;

/**
 * Supplies the current promocode as a stream. An empty Optional means there is no promocode.
 */
public interface PromocodeProvider {

    q_2<Optional<String>> promocode();
}
