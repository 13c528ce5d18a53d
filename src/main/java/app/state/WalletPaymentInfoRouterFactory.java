/*
 * Dagger factory that builds a WalletPaymentInfoRouter from four payment info providers. The
 * component calls create once with a Provider for each, then get() whenever a router is needed.
 * get() resolves one instance from each provider and passes them to newInstance, which calls the
 * router's constructor. The argument order is purchase, resume, garvavo doctor, platform doctor,
 * and it must stay in step with that constructor's parameter order.
 */
package app.state;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.yandex.med.implementation.wallet.provider.info.GarvavoDoctorPaymentInfoProvider;
import ru.yandex.med.implementation.wallet.provider.info.PlatformDoctorPaymentInfoProvider;
import ru.yandex.med.implementation.wallet.provider.info.SubscriptionPurchasePaymentInfoProvider;
import ru.yandex.med.implementation.wallet.provider.info.SubscriptionResumePaymentInfoProvider;

/**
 * Dagger factory: each get() builds a new router over the four payment info providers (the
 * app's PaymentGateway).
 */
public final class WalletPaymentInfoRouterFactory implements Factory<WalletPaymentInfoRouter> {

    /**
     * None of the four providers is called until get(), and each get() calls every one of them
     * exactly once.
     */
    public final Provider<SubscriptionPurchasePaymentInfoProvider> subscriptionPurchasePaymentInfoProviderProvider;
    public final Provider<SubscriptionResumePaymentInfoProvider> subscriptionResumePaymentInfoProviderProvider;
    public final Provider<GarvavoDoctorPaymentInfoProvider> garvavoDoctorPaymentInfoProviderProvider;
    public final Provider<PlatformDoctorPaymentInfoProvider> platformDoctorPaymentInfoProviderProvider;

    /**
     * Only stores the providers, so no dependency is resolved while the factory is built.
     */
    public WalletPaymentInfoRouterFactory(final Provider<SubscriptionPurchasePaymentInfoProvider> subscriptionPurchasePaymentInfoProviderProvider, final Provider<SubscriptionResumePaymentInfoProvider> subscriptionResumePaymentInfoProviderProvider, final Provider<GarvavoDoctorPaymentInfoProvider> garvavoDoctorPaymentInfoProviderProvider, final Provider<PlatformDoctorPaymentInfoProvider> platformDoctorPaymentInfoProviderProvider) {
        this.subscriptionPurchasePaymentInfoProviderProvider = subscriptionPurchasePaymentInfoProviderProvider;
        this.subscriptionResumePaymentInfoProviderProvider = subscriptionResumePaymentInfoProviderProvider;
        this.garvavoDoctorPaymentInfoProviderProvider = garvavoDoctorPaymentInfoProviderProvider;
        this.platformDoctorPaymentInfoProviderProvider = platformDoctorPaymentInfoProviderProvider;
    }

    /**
     * Static entry point with the same argument order as the constructor.
     */
    public static WalletPaymentInfoRouterFactory create(final Provider<SubscriptionPurchasePaymentInfoProvider> subscriptionPurchasePaymentInfoProviderProvider, final Provider<SubscriptionResumePaymentInfoProvider> subscriptionResumePaymentInfoProviderProvider, final Provider<GarvavoDoctorPaymentInfoProvider> garvavoDoctorPaymentInfoProviderProvider, final Provider<PlatformDoctorPaymentInfoProvider> platformDoctorPaymentInfoProviderProvider) {
        return new WalletPaymentInfoRouterFactory(subscriptionPurchasePaymentInfoProviderProvider, subscriptionResumePaymentInfoProviderProvider, garvavoDoctorPaymentInfoProviderProvider, platformDoctorPaymentInfoProviderProvider);
    }

    /**
     * Builds the router from already resolved instances, bypassing the providers entirely.
     */
    public static WalletPaymentInfoRouter newInstance(final SubscriptionPurchasePaymentInfoProvider subscriptionPurchasePaymentInfoProvider, final SubscriptionResumePaymentInfoProvider subscriptionResumePaymentInfoProvider, final GarvavoDoctorPaymentInfoProvider garvavoDoctorPaymentInfoProvider, final PlatformDoctorPaymentInfoProvider platformDoctorPaymentInfoProvider) {
        return new WalletPaymentInfoRouter(subscriptionPurchasePaymentInfoProvider, subscriptionResumePaymentInfoProvider, garvavoDoctorPaymentInfoProvider, platformDoctorPaymentInfoProvider);
    }

    @Override
    public WalletPaymentInfoRouter get() {
        // Java evaluates arguments left to right, so the purchase provider is resolved first. A
        // provider that throws stops the build before the later ones are called.
        return newInstance(subscriptionPurchasePaymentInfoProviderProvider.get(), subscriptionResumePaymentInfoProviderProvider.get(), garvavoDoctorPaymentInfoProviderProvider.get(), platformDoctorPaymentInfoProviderProvider.get());
    }
}
