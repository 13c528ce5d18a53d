/*
 * Keeps an AllDoneLambda owner and throws NullPointerException for each outcome it receives.
 */
package com.yandex.xplat.common

import shared.runtime.promise.core.Outcome
import java.util.Objects

class AllDoneLambdaEach : (Outcome<Any?>) -> Unit {

    lateinit var owner: AllDoneLambda

    override fun invoke(outcome: Outcome<Any?>) {
        // Fails here first if owner was never assigned.
        Objects.requireNonNull(owner)
        throw NullPointerException()
    }
}
