/*
 * Moxy presenter keeping RxJava disposables keyed by integer id, so a new subscription under an id
 * disposes the previous one. Disposed entries stay in the map; unsubscribe and unsubscribeAll only
 * dispose.
 */
package app.ui.base2;

import android.annotation.SuppressLint;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import moxy.MvpPresenter;
import moxy.MvpView;

public class SubscriptionPresenter<V extends MvpView> extends MvpPresenter<V> {

    /**
     * stores subscriptions with ids
     */
    @SuppressLint("UseSparseArrays")
    private final Map<Integer, Disposable> disposables = new HashMap<>();

    /**
     * gets subscription by id
     */
    public Disposable getSubscription(int id) {
        // Returns null for an id never subscribed, and may return an already disposed
        // subscription.
        return disposables.get(id);
    }

    /**
     * Subscribes to operation - saves subscription and calls {@link #unsubscribe(int)} before
     */
    public void subscribe(int id, Disposable subscription) {
        // Disposing first stops the old one; for example subscribe(1, a) then subscribe(1, b)
        // disposes a and stores b.
        unsubscribe(id);
        disposables.put(id, subscription);
    }

    /** unsubscribe from operation */
    public void unsubscribe(int id) {
        Disposable subscription = disposables.get(id);
        // Skipping already disposed entries avoids a repeat dispose.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    /** unsubscribe from all operations */
    public void unsubscribeAll() {
        Iterator<Integer> idIterator = disposables.keySet().iterator();
        while (idIterator.hasNext()) {
            int next = idIterator.next();
            Disposable subscription = disposables.get(next);
            if (subscription != null && !subscription.isDisposed()) {
                subscription.dispose();
            }
        }
    }
}
