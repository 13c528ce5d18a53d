/*
 * Combines several PaymentMethodsDecorator instances into one. decorate passes the methods through
 * each registered decorator in the order they were added, and each decorator receives the
 * asynchronous output of the one before it.
 */
package com.yandex.xplat.payment.sdk

import com.yandex.passport.R
import com.yandex.xplat.common.resolve

import core.xplat.shared.common.FileSystemOperation
import core.xplat.shared.payment.sdk.PaymentMethods
import core.xplat.shared.payment.sdk.PaymentMethodsDecorator

public open class PaymentMethodsCompositeDecorator: PaymentMethodsDecorator {

    public var decorators: MutableList<PaymentMethodsDecorator> = mutableListOf()

    /**
     * Returns this so that calls can be chained. A decorator added twice runs twice.
     */
    public fun addDecorator(decorator: PaymentMethodsDecorator): PaymentMethodsCompositeDecorator {
        decorators.add(decorator)
        return this
    }

    public fun decorateAll(
        decorators: List<PaymentMethodsDecorator>,
        methods: PaymentMethods
    ): FileSystemOperation<PaymentMethods> {
        // An empty list resolves at once with the methods unchanged, which also ends the
        // recursion.
        return if (decorators.size == 0) {
            resolve(methods)
        } else {
            val decorator = decorators[0]
            // Only the first decorator runs now; flatThen waits for its result before recursing
            // with the list that R.style.i0 returns.
            decorator.decorate(methods).flatThen { methods ->
                decorateAll(R.style.i0(decorators, 1, decorators.size), methods)
            }
        }
    }

    public open override fun decorate(methods: PaymentMethods): FileSystemOperation<PaymentMethods> {
        return decorateAll(decorators, methods)
    }

}
