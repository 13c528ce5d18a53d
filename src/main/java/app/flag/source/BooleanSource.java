package app.flag.source;

import io.reactivex.Observable;

/**
 * Single accessor returning Observable of a boxed Boolean; no state is held here.
 */
public interface BooleanSource {
    Observable<Boolean> getBoolean();
}
