/*
 * Keeps one boolean, whether to warn about unknown devices, in a plain mutable field. The class
 * carries the session scope annotation, and the field starts as false until it is set.
 */
package org.matrix.android.sdk.internal.crypto.repository;

import org.matrix.android.sdk.internal.session.SessionScope;

@SessionScope
public final class WarnOnUnknownDeviceRepository {
    private boolean warnOnUnknownDevices;

    public final void setWarnOnUnknownDevices(boolean newValue) {
        this.warnOnUnknownDevices = newValue;
    }

    public final boolean warnOnUnknownDevices() {
        return this.warnOnUnknownDevices;
    }
}
