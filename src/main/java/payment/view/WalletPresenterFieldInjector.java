package payment.view;

import calls.CallRepository;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import storage.LocalStorage;

import app.tracking2.TrackerDispatcher;

/**
 * Static setters that write each dependency straight into a WalletPresenter field. router and
 * secondaryRouter are both Scheduler, so passing them swapped compiles. router goes to F and
 * secondaryRouter goes to y in every request chain.
 */
public final class WalletPresenterFieldInjector implements MembersInjector<WalletPresenter> {
    public static void injectRouter(WalletPresenter walletPresenter, Scheduler router) {
        walletPresenter.router = router;
    }

    public static void injectExternalPaymentLauncher(WalletPresenter walletPresenter, LocalStorage externalPaymentLauncher) {
        walletPresenter.externalPaymentLauncher = externalPaymentLauncher;
    }

    public static void injectEventBus(WalletPresenter walletPresenter, TrackerDispatcher eventBus) {
        walletPresenter.eventBus = eventBus;
    }

    public static void injectSecondaryRouter(WalletPresenter walletPresenter, Scheduler secondaryRouter) {
        walletPresenter.secondaryRouter = secondaryRouter;
    }

    public static void injectRepository(WalletPresenter walletPresenter, CallRepository repository) {
        walletPresenter.repository = repository;
    }
}
