/*
 * Converts between the SDK's public payment models and the cross-platform core models, in both
 * directions. Payment options go out through toPaymentOptions and toPublicPaymentOption and come
 * back in through toAvailableMethods. The other functions copy request and response data field by
 * field. None of the functions share state, so they can be called in any order.
 */
package com.yandex.payment.sdk.model

import com.yandex.payment.sdk.model.data.AppInfo
import com.yandex.payment.sdk.model.data.BrowserCard
import com.yandex.payment.sdk.model.data.GooglePayTrustMethod
import com.yandex.payment.sdk.model.data.HistoryItem
import com.yandex.payment.sdk.model.data.HistoryQuery
import com.yandex.payment.sdk.model.data.HistoryResponseBasketItem
import com.yandex.payment.sdk.model.data.Merchant
import com.yandex.payment.sdk.model.data.Payer
import com.yandex.payment.sdk.model.data.PaymentMethodsFilter
import com.yandex.payment.sdk.model.data.PaymentOption
import com.yandex.payment.sdk.model.data.PaymentToken
import com.yandex.xplat.payment.sdk.BankName
import com.yandex.xplat.payment.sdk.CardPaymentSystem

import com.yandex.xplat.payment.core.AvailableMethods
import com.yandex.xplat.payment.core.CardSystemDetector
import com.yandex.xplat.payment.core.CardType
import com.yandex.xplat.payment.core.PaymentMethod
import com.yandex.xplat.payment.core.PaymentOptionVisitor
import com.yandex.xplat.payment.core.XGooglePayMethod
import com.yandex.xplat.payment.core.XHistoryBasket
import com.yandex.xplat.payment.core.XHistoryItem
import com.yandex.xplat.payment.core.XHistoryQueue
import com.yandex.xplat.payment.core.XInitializationParam
import com.yandex.xplat.payment.core.XMerchant
import com.yandex.xplat.payment.core.XPayer
import com.yandex.xplat.payment.core.XPaymentMethodsFilter
import com.yandex.xplat.payment.core.XPaymentOption
import com.yandex.xplat.payment.core.XPaymentToken

/**
 * Stored cards keep their core order and come first. Each enabled special method is then appended
 * in the fixed order Google Pay, Spasibo, SBP, so two cards with all three flags set give five
 * options. The cash flag is not read here.
 */
fun toPaymentOptions(methods: AvailableMethods): List<PaymentOption> = methods.paymentMethods
    .mapTo(ArrayList()) { paymentMethod ->
        PaymentOption(paymentMethod.id, paymentMethod.account, paymentMethod.system)
    }
    .apply {
        if (methods.googlePayAvailable) {
            add(PaymentOption.googlePay())
        }
        if (methods.spasiboAvailable) {
            add(PaymentOption.spasibo())
        }
        if (methods.sbpAvailable) {
            add(PaymentOption.sbp())
        }
    }

/**
 * Only options whose id starts with "card" become core payment methods, each given the same
 * constant flags and an unknown bank. The special methods are found by equality with their factory
 * values, so their position in the list does not matter.
 */
fun List<PaymentOption>.toAvailableMethods(): AvailableMethods = AvailableMethods(
        filter { it.id.startsWith("card") }
            .map { PaymentMethod(it.id, it.account, it.system, true, false, BankName.UnknownBank) }
            .toList(),
        false,
        contains(PaymentOption.googlePay()),
        contains(PaymentOption.sbp()),
        contains(PaymentOption.spasibo()),
        contains(PaymentOption.cash())
    )

fun XPaymentOption.toPublicPaymentOption(): PaymentOption {
    // Options without a dedicated handler are rejected
    val visitor = PaymentOptionVisitor<PaymentOption> {
        // This fallback runs for any option kind whose handler below is left unset, so an unmapped
        // core option kind fails at conversion time instead of mapping silently.
        throw RuntimeException("Unhandled switch case for $it")
    }
    visitor.onStoredCard = {
        PaymentOption(it.paymentMethod.id, it.paymentMethod.account, it.paymentMethod.system)
    }
    visitor.onSbp = {
        PaymentOption.sbp()
    }
    visitor.onNewCard = {
        PaymentOption.newCard()
    }
    visitor.onSpasibo = {
        PaymentOption.spasibo()
    }
    visitor.onGooglePay = {
        PaymentOption.googlePay()
    }
    visitor.onCash = {
        PaymentOption.cash()
    }
    // accept routes to the handler set for this option's kind and returns that handler's result.
    return this.accept(visitor)
}

/**
 * Only four flags are copied and the public filter's Spasibo flag keeps its default, so converting
 * to the core filter and back may not preserve that flag.
 */
fun XPaymentMethodsFilter.toPublicPaymentMethodsFilter(): PaymentMethodsFilter {
    return PaymentMethodsFilter(
        isStoredCardAvailable = storedCardAvailable,
        isAddCardAvailable = newCardAvailable,
        isGooglePayAvailable = googlePayAvailable,
        isSBPAvailable = sbpAvailable
    )
}

/**
 * Dates are reduced to their time values, and a missing start or end date stays null instead of
 * becoming a bound.
 */
fun toXHistoryQueue(queue: HistoryQuery): XHistoryQueue {
    return XHistoryQueue(
            queue.appID, queue.token, queue.merchantID, queue.status,
            queue.dateStart?.time, queue.dateEnd?.time, queue.skip, queue.count
    )
}

fun PaymentMethodsFilter.toXPaymentMethodsFilter(): XPaymentMethodsFilter {
    // Adding a new card follows the public filter.
    return XPaymentMethodsFilter(
            isStoredCardAvailable,
            isAddCardAvailable,
            isGooglePayAvailable,
            isSBPAvailable,
            isSpasiboBonusesAvailable
    )
}

fun BrowserCard.toPaymentMethod(): PaymentMethod? {
    // The id comes from the number's hash code, so the same number always gives the same id. The
    // masking below needs at least four characters: a sixteen-digit number ending in 1111 becomes
    // twelve asterisks followed by 1111.
    val id = "browser-" + number.hashCode()
    // Masks all but the last four digits
    val account = "*".repeat(number.length - 4) + number.substring(number.length - 4)

    val cardSystem = CardSystemDetector.detect(number)
    // A card whose payment system cannot be detected yields null, so callers must filter the
    // result.
    return if (cardSystem != CardPaymentSystem.UNKNOWN) {
        PaymentMethod(id, account, cardSystem.value, true, false, BankName.UnknownBank)
    } else {
        null
    }
}

fun toXInitializationParam(info: AppInfo): XInitializationParam {
    return XInitializationParam(info.psuid, info.tsid, info.appid)
}

fun toXMerchant(merchant: Merchant): XMerchant {
    return XMerchant(merchant.serviceToken, "")
}

fun toXPayer(payer: Payer): XPayer {
    return XPayer(payer.oauthToken, payer.uid, payer.email)
}

fun toXPaymentToken(token: PaymentToken, sessionId: String?): XPaymentToken {
    return XPaymentToken(token.token, sessionId)
}

/**
 * Basket entries are converted one by one with toPALHistoryBasket, keeping their order, while the
 * other fields are copied unchanged.
 */
fun toPALHistoryItem(item: XHistoryItem): HistoryItem {
    return HistoryItem(
            item.id,
            item.merchantId,
            item.status,
            item.orderId,
            item.basket.map(::toPALHistoryBasket),
            item.amount,
            item.currency,
            item.date,
            item.comment
    )
}

fun toPALHistoryBasket(basket: XHistoryBasket): HistoryResponseBasketItem {
    return HistoryResponseBasketItem(
            basket.id, basket.title, basket.price, basket.currency, basket.quantity,
            basket.imageUrl, basket.category, basket.description
    )
}

fun XGooglePayMethod.toGooglePayTrustMethod(): GooglePayTrustMethod {
    return GooglePayTrustMethod(type, payload)
}

fun CardPaymentSystem.toCardType(): CardType {
    return CardType.fromPaymentSystem(this)
}
