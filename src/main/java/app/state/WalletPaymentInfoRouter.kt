package app.state

import io.reactivex.Single as z_2
import app.payment.PaymentInfo
import app.payment.PaymentStatus
import app.payment.WalletPaymentStatusData
import payment.PaymentGateway
import payment.view.WalletData
import ru.yandex.med.implementation.wallet.provider.info.PlatformDoctorPaymentInfoProvider
import ru.yandex.med.implementation.wallet.provider.info.SubscriptionPurchasePaymentInfoProvider
import ru.yandex.med.implementation.wallet.provider.info.SubscriptionResumePaymentInfoProvider
import ru.yandex.med.implementation.wallet.provider.info.GarvavoDoctorPaymentInfoProvider
import ru.yandex.med.implementation.wallet.provider.info.WalletPaymentInfoProvider

internal class WalletPaymentInfoRouter(
    val subscriptionPurchasePaymentInfoProvider: SubscriptionPurchasePaymentInfoProvider,
    val subscriptionResumePaymentInfoProvider: SubscriptionResumePaymentInfoProvider,
    val garvavoDoctorPaymentInfoProvider: GarvavoDoctorPaymentInfoProvider,
    val platformDoctorPaymentInfoProvider: PlatformDoctorPaymentInfoProvider
) : PaymentGateway {

    override fun createPayment(walletData: WalletData, statusData: WalletPaymentStatusData): z_2<PaymentStatus> {
        // createPayment goes through buildInfo and getPaymentMethods through fetchStatus, both on
        // the provider chosen by the wallet data's concrete type.
        return getProvider(walletData).buildInfo(walletData, statusData)
    }

    override fun getPaymentMethods(walletData: WalletData): z_2<PaymentInfo<WalletPaymentStatusData>> {
        return getProvider(walletData).fetchStatus(walletData)
    }

    // Picks the provider matching the kind of wallet data.
    fun getProvider(walletData: WalletData): WalletPaymentInfoProvider<WalletData, WalletPaymentStatusData> {
        // This when has no else branch, so it compiles only while every WalletData variant is
        // listed. The unchecked cast widens each provider's type parameters; it holds because each
        // provider only receives the variant routed to it.
        return when (walletData) {
            is WalletData.SubscriptionData.SubscriptionPurchaseData -> subscriptionPurchasePaymentInfoProvider
            is WalletData.SubscriptionData.SubscriptionResumeData -> subscriptionResumePaymentInfoProvider
            is WalletData.GarvavoDoctorData -> garvavoDoctorPaymentInfoProvider
            is WalletData.PlatformDoctorData -> platformDoctorPaymentInfoProvider
        } as WalletPaymentInfoProvider<WalletData, WalletPaymentStatusData>
    }
}
