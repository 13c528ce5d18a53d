/*
 * Moxy presenter base that keeps RxJava subscriptions in integer-keyed slots. A new subscription
 * in a slot disposes the live one before it, and onDestroy disposes every handle still live.
 */
package app.presenter;

import android.annotation.SuppressLint;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

import garvavo.view.BaseView;

import moxy.MvpPresenter;

public abstract class MapDisposablePresenter<V extends BaseView> extends MvpPresenter<V> {
    @SuppressLint("UseSparseArrays")
    public final Map<Integer, Disposable> disposables = new HashMap<>();

    public Disposable getDisposable(int index) {
        return disposables.get(index);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (Integer key : disposables.keySet()) {
            Disposable d = disposables.get(key);
            if (d != null && !d.isDisposed()) {
                d.dispose();
            }
        }
    }

    /**
     * Disposes any live handle already in the slot, then stores d in its place.
     */
    public void subscribe(int index, Disposable d) {
        Disposable old = disposables.get(index);
        if (old != null && !old.isDisposed()) {
            old.dispose();
        }
        disposables.put(index, d);
    }

    /**
     * Disposes the handle but leaves the entry in the map, so getDisposable still returns it
     * afterwards.
     */
    public void unsubscribe(int index) {
        Disposable d = disposables.get(index);
        if (d != null && !d.isDisposed()) {
            d.dispose();
        }
    }
}
