/*
 * Adapts a Kotlin callback to a LiveData Observer. It forwards each non-null value and drops
 * nulls, such as the one PaymentKitObservable.removeObserver posts.
 */
package com.yandex.payment.sdk.model;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaymentKitObserver<T> implements Observer<T> {
    private final Function1<T, Unit> callback;

    public PaymentKitObserver(Function1<? super T, Unit> callback) {
        this.callback = (Function1<T, Unit>) callback;
    }

    public final Function1<T, Unit> getCallback() {
        return this.callback;
    }

    @Override
    public void onChanged(T value) {
        if (value != null) {
            this.callback.invoke(value);
        }
    }
}
