/*
 * Exposes a photo's URL, label and enabled flag as single-value RxJava results.
 */
package app.prescription;

import io.reactivex.Single;

public interface PhotoStatusSource {

    Single<String> photoUrlState();

    Single<String> photoLabelState();

    Single<Boolean> photoEnabledState();

}
