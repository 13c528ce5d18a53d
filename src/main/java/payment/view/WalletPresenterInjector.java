package payment.view;

import dagger.MembersInjector;

import payment.PaymentMethodHolder;

/**
 * Sets walletInfoProvider, from which setupPresenter takes the payment method.
 */
public final class WalletPresenterInjector implements MembersInjector<WalletFragment> {
    public static void injectWalletInfoProvider(WalletFragment walletFragment, PaymentMethodHolder walletInfoProvider) {
        walletFragment.walletInfoProvider = walletInfoProvider;
    }

}
