/*
 * Wraps an Android Context in a LocalStorage implementation; the constructor only stores it in a
 * final public field.
 */
package payment.view;

import android.content.Context;

import storage.LocalStorage;

public class ExternalPaymentLauncherImpl implements LocalStorage {

    public final Context context;

    public ExternalPaymentLauncherImpl(Context context) {
        this.context = context;
    }
}
