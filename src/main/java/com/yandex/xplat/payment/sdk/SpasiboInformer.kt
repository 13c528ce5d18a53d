/*
 * Answers Spasibo bonus questions for one payer and merchant: how many bonuses a new or saved card
 * would earn, and whether a card is a Spasibo card. Both load methods build a SpasiboAmountRequest
 * and go through getSpasiboAmount, which serves a value from cachedBonuses or queries the diehard
 * backend and caches successful answers. The getCached methods only read that map. Each public
 * call reports an analytics event.
 */
package com.yandex.xplat.payment.sdk

import app.xplat.shared.common.FileSystemOperation
import app.xplat.shared.payment.model.Analytics
import app.xplat.shared.payment.model.DiehardBackendApi
import app.xplat.shared.payment.model.Merchant
import app.xplat.shared.payment.model.Payer
import app.xplat.shared.payment.model.PaymentCard
import app.xplat.shared.payment.model.SpasiboAmountRequest
import app.xplat.shared.payment.model.SpasiboCardRequest
import app.xplat.shared.payment.model.SpasiboInformerApi
import com.yandex.passport.R
import com.yandex.xplat.common.YSError
import com.yandex.xplat.common.fulfilled
import com.yandex.xplat.common.unfulfilled
import kotlin.math.floor

internal open class SpasiboInformer(@JvmField val payer: Payer, @JvmField val merchant: Merchant, @JvmField val diehardBackendAPI: DiehardBackendApi): SpasiboInformerApi {
    /**
     * Keys are four fields joined by "_": method id, card number, month and year, with an empty
     * string where a field is absent. For example, saved method P gives "P___" and a new card
     * N/M/Y gives "_N_M_Y". Only getSpasiboAmount writes to this map.
     */
    @JvmField var cachedBonuses = mutableMapOf<String, Double>()

    override fun loadBonusesForNewCard(purchaseToken: String, card: PaymentCard): FileSystemOperation<Double> {
        val request = SpasiboAmountRequest(
            purchaseToken,
            payer.token,
            merchant.serviceToken,
            null,
            card.cardNumber,
            card.expirationMonth,
            card.expirationYear
        );

        // Analytics receives only the masked card number, never the raw one.
        val eventParams = Analytics.paramsBuilder.loadBonusesForNewCard(R.style.maskCardNumber(card.cardNumber));
        val operation = Analytics.eventFactory.create("spasibo_load_bonuses_for_new_card", eventParams)

        val result = getSpasiboAmount(request);
        // The event is tied to the same result the caller gets, including a result served straight
        // from the cache.
        operation.reportOnCompletion(result);
        return result;
    }

    override fun getCachedBonusesForExistingCard(paymentMethod: String): Double? {
        // Builds the same key that getSpasiboAmount builds for a request carrying only a payment
        // method, so it finds values stored by loadBonusesForExistingCard. A miss returns null and
        // never starts a load.
        val input = arrayOf(paymentMethod, "", "", "");
        val key = input.joinToString("_");
        val bonuses = cachedBonuses[key];
        val eventParams = Analytics.paramsBuilder.getCachedForExistingCard(paymentMethod, bonuses);
        Analytics.eventFactory.create("spasibo_get_cached_bonuses_for_existing_card", eventParams).report();
        return bonuses;
    }

    override fun loadBonusesForExistingCard(purchaseToken: String, paymentMethod: String): FileSystemOperation<Double> {
        val request = SpasiboAmountRequest(
            purchaseToken,
            payer.token,
            merchant.serviceToken,
            paymentMethod,
            null,
            null,
            null
        );

        val eventParams = Analytics.paramsBuilder.loadBonusesForExistingCard(paymentMethod);
        val operation = Analytics.eventFactory.create("spasibo_load_bonuses_for_existing_card", eventParams)
        val result = getSpasiboAmount(request);
        operation.reportOnCompletion(result);
        return result;
    }

    override fun getCachedBonusesForNewCard(card: PaymentCard): Double? {
        // Builds the same key as a request with no payment method, matching what
        // loadBonusesForNewCard caches.
        val input = arrayOf("", card.cardNumber, card.expirationMonth, card.expirationYear);
        val key = input.joinToString("_");

        val bonuses = cachedBonuses[key];

        val eventParams = Analytics.paramsBuilder.getCachedForNewCard(R.style.maskCardNumber(card.cardNumber), bonuses);
        Analytics.eventFactory.create(
            "spasibo_get_cached_bonuses_for_new_card",
            eventParams
        ).report();

        return bonuses;
    }

    override fun isSpasiboCard(card: PaymentCard): FileSystemOperation<Boolean> {
        // Only R.style.substring(cardNumber, 0, 6) of the number is sent, and this answer is never
        // cached.
        val request = SpasiboCardRequest(
            R.style.substring(card.cardNumber, 0, 6),
            payer.token,
            merchant.serviceToken
        );
        val operation = Analytics.eventFactory.create("spasibo_is_spasibo_card")
        val result = diehardBackendAPI.isSpasibo(request).then(SpasiboInformerIsSpasibo);
        operation.reportOnCompletion(result);
        return result;
    }

    fun getSpasiboAmount(request: SpasiboAmountRequest): FileSystemOperation<Double> {
        // Same key layout as the cached lookups: method id, card number, month, year
        val key = arrayOf(request.paymentMethodId ?: "", request.cardNumber ?: "", request.expirationMonth ?: "", request.expirationYear ?: "").joinToString("_");
        // A cached hit returns at once, with no backend call and no completion event.
        cachedBonuses[key]?.let { bonuses -> return fulfilled(bonuses) };

        return diehardBackendAPI.getSpasiboInfo(request).flatThen { response ->
            Analytics.eventFactory.create(
                "spasibo_load_bonuses_completion",
                Analytics.paramsBuilder.loadBonusesCompletion(response.bonusesMin)
            ).report();

            // An unsupported status or a missing minimum fails the operation and caches nothing,
            // so the next call asks the backend again.
            if (response.spasiboSupported && response.bonusesMin != null) {
                // Fractional bonuses are rounded down, so 99.9 becomes 99.0, and that floored
                // value is both cached and returned.
                val bonuses = floor(response.bonusesMin);
                R.style.writeMap(cachedBonuses, key, bonuses);
                return@flatThen fulfilled(bonuses);
            } else {
                return@flatThen unfulfilled<Double>(YSError("Spasibo is unsupported for specified payment method"))
            }
        };
    }
}
