package ru.yandex.med.implementation.wallet.provider.info

import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import payment.view.PaymentPayloads.SubscriptionData
import app.payment.PaymentInfo
import app.payment.PaymentStatus
import payment.PaymentStatusData.SubscriptionStatusData
import subscriptions.SubscriptionsRepository

class SubscriptionResumePaymentInfoProvider(
    private val subscriptionsRepository: SubscriptionsRepository
) : StatusInfoProvider<SubscriptionData.SubscriptionResumeData, SubscriptionStatusData> {

    override fun getPaymentInfo(payload: SubscriptionData.SubscriptionResumeData): Single<PaymentInfo<SubscriptionStatusData>> {
        return subscriptionsRepository.getResumePaymentUrl(payload.subscriptionId)
    }

    override fun getPaymentStatus(
        payload: SubscriptionData.SubscriptionResumeData,
        statusData: SubscriptionStatusData
    ): Single<PaymentStatus> {
        return rxSingle {
            PaymentStatus.Paid
        }
    }
}
