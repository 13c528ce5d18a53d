/*
 * Broadcasts cycle events to registered listeners, synchronously and in the order they were added,
 * on the calling thread.
 */
package ru.yandex.telemed.core.managers;

import java.util.LinkedList;
import java.util.List;

public class LordaVioManager {
    public List<CycleListener> listeners = new LinkedList<>();

    public void dispatch(CycleEvent event) {
        for (CycleListener listener : listeners) {
            listener.onEvent(event);
        }
    }

    /**
     * Null is ignored, but duplicates are kept, so a listener added twice gets each event twice.
     * Adding a listener from inside onEvent changes the list mid-iteration, and the LinkedList
     * iterator then throws ConcurrentModificationException.
     */
    public void addListener(CycleListener listener) {
        if (listener != null) {
            this.listeners.add(listener);
        }
    }

    public interface CycleListener {
        void onEvent(CycleEvent event);
    }

    public enum CycleEvent {
        START, STOP, CLOSE
    }

}
