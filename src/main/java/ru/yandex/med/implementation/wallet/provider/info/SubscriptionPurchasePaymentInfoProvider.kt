package ru.yandex.med.implementation.wallet.provider.info

import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import payment.view.PaymentPayloads.SubscriptionData
import app.payment.PaymentInfo
import app.payment.PaymentStatus
import payment.PaymentStatusData.SubscriptionStatusData
import subscriptions.SubscriptionsRepository

class SubscriptionPurchasePaymentInfoProvider(
    private val subscriptionsRepository: SubscriptionsRepository
) : StatusInfoProvider<SubscriptionData.SubscriptionPurchaseData, SubscriptionStatusData> {

    override fun getPaymentInfo(payload: SubscriptionData.SubscriptionPurchaseData): Single<PaymentInfo<SubscriptionStatusData>> {
        return subscriptionsRepository.getPurchasePaymentUrl(payload.subscriptionId, payload.autoRenew)
    }

    override fun getPaymentStatus(
        payload: SubscriptionData.SubscriptionPurchaseData,
        statusData: SubscriptionStatusData
    ): Single<PaymentStatus> {
        return rxSingle {
            PaymentStatus.Paid
        }
    }
}
