/*
 * Holds a single mutable flag recording whether the session is open; the flag starts as false, the
 * Java default for a boolean field.
 */
package org.matrix.android.sdk.internal.session;

@SessionScope
public final class SessionState {

    private boolean isOpen;

    public final boolean isOpen() {
        return isOpen;
    }

    public final void setIsOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }
}
