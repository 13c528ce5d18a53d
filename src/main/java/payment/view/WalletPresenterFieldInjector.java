package payment.view;

import repository.CallRepository;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import storage.LocalStorage;

import app.tracking2.TrackerDispatcher;

/**
 * Static setters that write each dependency straight into a WalletPresenter field. router and
 * secondaryRouter are both Scheduler, so passing them swapped compiles. router goes to subscribeOn and
 * secondaryRouter goes to observeOn in every request chain.
 */
public final class WalletPresenterFieldInjector implements MembersInjector<WalletPresenter> {
    private final javax.inject.Provider<Scheduler> routerProvider;
    private final javax.inject.Provider<LocalStorage> externalPaymentLauncherProvider;
    private final javax.inject.Provider<TrackerDispatcher> eventBusProvider;
    private final javax.inject.Provider<Scheduler> secondaryRouterProvider;
    private final javax.inject.Provider<CallRepository> repositoryProvider;

    public WalletPresenterFieldInjector(javax.inject.Provider<Scheduler> routerProvider, javax.inject.Provider<LocalStorage> externalPaymentLauncherProvider, javax.inject.Provider<TrackerDispatcher> eventBusProvider, javax.inject.Provider<Scheduler> secondaryRouterProvider, javax.inject.Provider<CallRepository> repositoryProvider) {
        this.routerProvider = routerProvider;
        this.externalPaymentLauncherProvider = externalPaymentLauncherProvider;
        this.eventBusProvider = eventBusProvider;
        this.secondaryRouterProvider = secondaryRouterProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(WalletPresenter instance) {
        injectRouter(instance, routerProvider.get());
        injectExternalPaymentLauncher(instance, externalPaymentLauncherProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectSecondaryRouter(instance, secondaryRouterProvider.get());
        injectRepository(instance, repositoryProvider.get());
    }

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
