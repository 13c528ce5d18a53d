/*
 * Supplies a request code and an activity for a result-storage challenge.
 */
package com.yandex.payment.sdk.api.types;

import android.app.Activity;

public interface GooglePayHandler {
    int getRequestCode();

    Activity googlePayActivityChallenge(GooglePayActivityResultStorage storage);
}
