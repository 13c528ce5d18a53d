/*
 * Callback pair that delivers either a value or an error.
 */
package com.yandex.payment.sdk.utils;

public interface Result<T, E> {
    void onFailure(E e);

    void onSuccess(T value);
}
