/*
 * Contract the generated component implements: inject methods for the wallet presenter and
 * fragment, and a builder that needs a module and a PaymentMethodHolder.
 */
package di.garvavo;

import payment.PaymentMethodHolder;

import payment.view.WalletFragment;
import payment.view.WalletPresenter;

public interface GarvavoComponent {
    void injectSessionScreen(WalletPresenter presenter);

    void injectSessionFragment(WalletFragment fragment);

    interface GarvavoComponentBuilder {

        GarvavoComponentBuilder setModule(GarvavoModule module);

        GarvavoComponentBuilder setAppDependencies(
                PaymentMethodHolder appDependencies);

        GarvavoComponent build();
    }
}
