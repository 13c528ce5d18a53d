/*
 * Moxy presenter base that keeps RxJava subscriptions in a SparseArray keyed by slot. subscribe
 * disposes a slot's live handle before replacing it, and onDestroy disposes every handle still
 * live.
 */
package app.presenter;

import android.util.SparseArray;

import io.reactivex.disposables.Disposable;

import moxy.MvpPresenter;
import moxy.MvpView;

public abstract class SparseDisposablePresenter<V extends MvpView> extends MvpPresenter<V> {
    public final SparseArray<Disposable> disposables = new SparseArray<>();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Walks by position and reads each key with keyAt, because SparseArray cannot be iterated
        // by key.
        for (int i = 0; i < disposables.size(); i++) {
            int key = disposables.keyAt(i);
            Disposable d = disposables.get(key);
            if (d != null && !d.isDisposed()) {
                d.dispose();
            }
        }
    }

    public void subscribe(int index, Disposable d) {
        Disposable old = disposables.get(index);
        if (old != null && !old.isDisposed()) {
            old.dispose();
        }
        disposables.put(index, d);
    }
}
