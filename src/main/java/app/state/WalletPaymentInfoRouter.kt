/*
 * Implements the payment gateway by forwarding each call to one of four info providers, chosen by
 * the concrete kind of payload passed in. createPayment hands the payload and status data to the
 * provider's buildInfo, and getPaymentMethods asks the same provider's fetchStatus. Both go
 * through getProvider, so adding a payload kind means adding a provider branch there.
 */
package app.state

import io.reactivex.Single
import app.payment.ErrorType
import app.payment.PaymentInfo
import app.payment.PaymentStatus
import payment.PaymentGateway
import payment.view.PaymentPayloads
import ru.yandex.med.implementation.wallet.provider.info.PlatformDoctorPaymentInfoProvider
import ru.yandex.med.implementation.wallet.provider.info.SubscriptionPurchasePaymentInfoProvider
import ru.yandex.med.implementation.wallet.provider.info.SubscriptionResumePaymentInfoProvider
import ru.yandex.med.implementation.wallet.provider.info.GarvavoDoctorPaymentInfoProvider
import ru.yandex.med.implementation.wallet.provider.info.StatusInfoProvider

/**
 * The four providers are supplied by the caller and held for the router's lifetime; the router
 * keeps no other state.
 */
internal class WalletPaymentInfoRouter(
    val subscriptionPurchasePaymentInfoProvider: SubscriptionPurchasePaymentInfoProvider,
    val subscriptionResumePaymentInfoProvider: SubscriptionResumePaymentInfoProvider,
    val garvavoDoctorPaymentInfoProvider: GarvavoDoctorPaymentInfoProvider,
    val platformDoctorPaymentInfoProvider: PlatformDoctorPaymentInfoProvider
) : PaymentGateway {

    /**
     * getProvider throws synchronously for an unmapped payload, before any Single exists, so
     * callers see that exception at call time rather than as an onError.
     */
    override fun createPayment(walletData: PaymentPayloads, statusData: ErrorType): Single<PaymentStatus> {
        return getProvider(walletData).buildInfo(walletData, statusData)
    }

    override fun getPaymentMethods(walletData: PaymentPayloads): Single<PaymentInfo<ErrorType>> {
        return getProvider(walletData).fetchStatus(walletData)
    }

    // Picks the provider matching the kind of wallet data.
    fun getProvider(walletData: PaymentPayloads): StatusInfoProvider<PaymentPayloads, ErrorType> {
        // PaymentPayloads is not sealed: a kind with no provider here fails with
        // IllegalArgumentException. The unchecked cast widens each provider's type parameters; it
        // holds because each provider only receives the variant routed to it.
        return when (walletData) {
            is PaymentPayloads.SubscriptionData.SubscriptionPurchaseData -> subscriptionPurchasePaymentInfoProvider
            is PaymentPayloads.SubscriptionData.SubscriptionResumeData -> subscriptionResumePaymentInfoProvider
            is PaymentPayloads.GarvavoDoctorData -> garvavoDoctorPaymentInfoProvider
            is PaymentPayloads.PlatformDoctorData -> platformDoctorPaymentInfoProvider
            else -> throw IllegalArgumentException("no payment info provider for $walletData")
        } as StatusInfoProvider<PaymentPayloads, ErrorType>
    }
}
