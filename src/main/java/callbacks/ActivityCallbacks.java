package callbacks;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ui.lifecycle.LifecycleListener;

/**
 * Hands each answer of the rate-us screen to every listener added: show for "I like it", hide
 * for "I don't", dismiss for a response handed to an e-mail app.
 */
public class ActivityCallbacks implements LifecycleListener {

    private final List<LifecycleListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(LifecycleListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onShow() {
        for (LifecycleListener listener : listeners) {
            listener.onShow();
        }
    }

    @Override
    public void onHide() {
        for (LifecycleListener listener : listeners) {
            listener.onHide();
        }
    }

    @Override
    public void onDismiss() {
        for (LifecycleListener listener : listeners) {
            listener.onDismiss();
        }
    }
}
