/*
 * Writes a PaymentMethodHolder into WalletFragment.walletInfoProvider, taking it from the provider
 * on every injectMembers call. setupPresenter later reads the payment method from that field.
 */
package payment.view;

import dagger.MembersInjector;

import payment.PaymentMethodHolder;

public final class WalletPresenterInjector implements MembersInjector<WalletFragment> {
    private final javax.inject.Provider<PaymentMethodHolder> walletInfoProviderProvider;

    public WalletPresenterInjector(javax.inject.Provider<PaymentMethodHolder> walletInfoProviderProvider) {
        this.walletInfoProviderProvider = walletInfoProviderProvider;
    }

    @Override
    public void injectMembers(WalletFragment instance) {
        injectWalletInfoProvider(instance, walletInfoProviderProvider.get());
    }

    public static void injectWalletInfoProvider(WalletFragment walletFragment, PaymentMethodHolder walletInfoProvider) {
        walletFragment.walletInfoProvider = walletInfoProvider;
    }

}
