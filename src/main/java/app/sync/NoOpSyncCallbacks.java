/*
 * Overrides the first-launch, foreground and background hooks with empty bodies, for bindings that
 * need a listener that does nothing.
 */
package app.sync;

import app.lifecycle.AppStateListener;

public class NoOpSyncCallbacks implements AppStateListener {
    @Override
    public void onFirstLaunch() {
    }

    @Override
    public void onForeground() {
    }

    @Override
    public void onBackground() {
    }
}
