/*
 * Contract for handing out a component, looked up by its class object.
 */
package com.yandex.payment.sdk.di.android;

public interface ComponentDispatcher {
    <T> T getComponent(Class<T> cls);

    <T> T requireComponent(Class<T> cls);
}
