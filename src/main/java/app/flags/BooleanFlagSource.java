package app.flags;

import ac.z_2;

/**
 * Single Boolean flag, exposed only through observeFlag.
 */
public interface BooleanFlagSource {

    z_2<Boolean> observeFlag();
}
