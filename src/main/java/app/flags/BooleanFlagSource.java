/*
 * Gives one boolean flag value, once, as an RxJava Single.
 */
package app.flags;

import io.reactivex.Single;

public interface BooleanFlagSource {

    Single<Boolean> observeFlag();
}
