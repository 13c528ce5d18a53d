/*
 * Implements StatusInfoProvider for resuming a subscription. fetchStatus requests the
 * subscription's promo options through SubscriptionApi2 and returns that Single as the status
 * info. buildInfo reports Paid.
 */
package ru.yandex.med.implementation.wallet.provider.info

import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import payment.view.PaymentPayloads.SubscriptionData
import app.payment.PaymentInfo
import app.payment.PaymentStatus
import app.payment.ErrorType.SubscriptionStatusData
import app.promotions3.SubscriptionApi2

class SubscriptionResumePaymentInfoProvider(
    private val subscriptionsRepository: SubscriptionApi2
) : StatusInfoProvider<SubscriptionData.SubscriptionResumeData, SubscriptionStatusData> {

    override fun fetchStatus(payload: SubscriptionData.SubscriptionResumeData): Single<PaymentInfo<SubscriptionStatusData>> {
        return subscriptionsRepository.getPromoOptions(payload.subscriptionId)
    }

    override fun buildInfo(
        payload: SubscriptionData.SubscriptionResumeData,
        statusData: SubscriptionStatusData
    ): Single<PaymentStatus> {
        // Neither payload nor statusData is read, so every call emits Paid, and only when the
        // Single is subscribed.
        return rxSingle {
            PaymentStatus.Paid.INSTANCE
        }
    }
}
