package app.flag.source;

import ac.q_2;

/**
 * Single accessor returning q_2 of a boxed Boolean; no state is held here.
 */
public interface BooleanSource {
    q_2<Boolean> getBoolean();
}
