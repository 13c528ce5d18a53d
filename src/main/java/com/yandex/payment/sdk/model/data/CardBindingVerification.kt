/*
 * Sealed result with exactly three cases: NONE carries a BoundCard, CHALLENGE_3DS a URL, HIDE_3DS
 * nothing.
 */
package com.yandex.payment.sdk.model.data

internal sealed class CardBindingVerification {
    data class NONE(val boundCard: BoundCard) : CardBindingVerification()
    data class CHALLENGE_3DS(val url: String) : CardBindingVerification()
    object HIDE_3DS : CardBindingVerification()
}
