/*
 * Presenter base that keeps at most one live Rx subscription per integer key. subscribe disposes
 * the previous subscription for that key, unsubscribe disposes without removing the entry, and
 * onDestroy disposes every entry that is still live.
 */
package ru.yandex.med.kit.ui.base;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import io.reactivex.disposables.Disposable;
import moxy.MvpPresenter;

import java.util.HashMap;

public class SubscriptionPresenter<V extends ProgressView> extends MvpPresenter<V> {

    @SuppressLint("UseSparseArrays")
    public final HashMap<Integer, Disposable> subscriptions = new HashMap<>();

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (final Disposable disposable : subscriptions.values()) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    public void subscribe(final int key, @NonNull final Disposable disposable) {
        final Disposable currentDisposable = subscriptions.get(key);
        if (currentDisposable != null && !currentDisposable.isDisposed()) {
            currentDisposable.dispose();
        }
        // Example: subscribe(1, a) followed by subscribe(1, b) disposes a and leaves the map as
        // {1: b}.
        subscriptions.put(key, disposable);
    }

    public void unsubscribe(final int key) {
        final Disposable disposable = subscriptions.get(key);
        // The entry stays in the map; a later subscribe on this key finds it already disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
