/*
 * Implements StatusInfoProvider for buying a subscription. fetchStatus sends the subscription id
 * and auto-renew flag through SubscriptionApi2 and returns that Single as the status info.
 * buildInfo then reports Paid.
 */
package ru.yandex.med.implementation.wallet.provider.info

import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import payment.view.PaymentPayloads.SubscriptionData
import app.payment.PaymentInfo
import app.payment.PaymentStatus
import app.payment.ErrorType.SubscriptionStatusData
import app.promotions3.SubscriptionApi2

class SubscriptionPurchasePaymentInfoProvider(
    private val subscriptionsRepository: SubscriptionApi2
) : StatusInfoProvider<SubscriptionData.SubscriptionPurchaseData, SubscriptionStatusData> {

    override fun fetchStatus(payload: SubscriptionData.SubscriptionPurchaseData): Single<PaymentInfo<SubscriptionStatusData>> {
        return subscriptionsRepository.setAutoRenew(payload.subscriptionId, payload.autoRenew)
    }

    override fun buildInfo(
        payload: SubscriptionData.SubscriptionPurchaseData,
        statusData: SubscriptionStatusData
    ): Single<PaymentStatus> {
        // Neither payload nor statusData is read, so after fetchStatus has produced status data
        // the purchase is always reported as paid.
        return rxSingle {
            PaymentStatus.Paid.INSTANCE
        }
    }
}
