/*
 * Callback that, for each (card, id) pair it receives, appends the result of
 * R.style.makePreparedCard(id, card) to the cards list owned by the caller.
 */
package com.yandex.xplat.payment.sdk

import app.xplat.shared.payment.model.PaymentCard
import com.yandex.passport.R

internal class PreparedCardsStorageAllCards(@JvmField val cards: MutableList<PaymentCardPreparedStored>): (PaymentCard, String) -> Unit {
    override fun invoke(card: PaymentCard, id: String) {
        cards.add(R.style.makePreparedCard(id, card));
    }
};
