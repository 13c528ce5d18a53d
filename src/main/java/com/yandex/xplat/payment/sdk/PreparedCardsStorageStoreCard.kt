/*
 * Callback that compares each card it receives with cardId and stores the matching id in idHolder;
 * with several matches the last one wins, and with none idHolder is untouched.
 */
package com.yandex.xplat.payment.sdk

import app.xplat.shared.payment.model.PaymentCard
import kotlin.jvm.internal.Ref

internal class PreparedCardsStorageStoreCard(@JvmField val cardId: String, @JvmField val idHolder: Ref.ObjectRef<String?>): (PaymentCard, String) -> Unit {
    override fun invoke(card: PaymentCard, id: String) {
        if (card.cardNumber == this.cardId) {
            this.idHolder.element = id
        }
    }
};
