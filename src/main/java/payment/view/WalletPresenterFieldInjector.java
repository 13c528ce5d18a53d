/*
 * Fills WalletPresenter's five dependency fields from Dagger providers. injectMembers calls get
 * once on each provider per call and passes the value to a matching static setter, so whether an
 * instance is fresh or shared depends on the provider. The setters assign public fields directly,
 * so each one can also be called on its own without any provider.
 */
package payment.view;

import repository.CallRepository;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import storage.LocalStorage;

import app.tracking2.TrackerDispatcher;

/**
 * Static setters that write each dependency straight into a WalletPresenter field. ioScheduler and
 * uiScheduler are both Scheduler, so passing them swapped compiles. ioScheduler goes to subscribeOn and
 * uiScheduler goes to observeOn in every request chain.
 */
public final class WalletPresenterFieldInjector implements MembersInjector<WalletPresenter> {
    private final javax.inject.Provider<Scheduler> ioSchedulerProvider;
    private final javax.inject.Provider<LocalStorage> externalPaymentLauncherProvider;
    private final javax.inject.Provider<TrackerDispatcher> eventBusProvider;
    private final javax.inject.Provider<Scheduler> uiSchedulerProvider;
    private final javax.inject.Provider<CallRepository> repositoryProvider;

    /**
     * Only stores the providers; nothing is resolved until injectMembers runs.
     */
    public WalletPresenterFieldInjector(javax.inject.Provider<Scheduler> ioSchedulerProvider, javax.inject.Provider<LocalStorage> externalPaymentLauncherProvider, javax.inject.Provider<TrackerDispatcher> eventBusProvider, javax.inject.Provider<Scheduler> uiSchedulerProvider, javax.inject.Provider<CallRepository> repositoryProvider) {
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.externalPaymentLauncherProvider = externalPaymentLauncherProvider;
        this.eventBusProvider = eventBusProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(WalletPresenter instance) {
        // The order here does not change the result, since each setter writes a separate field and
        // none reads another. If a provider throws, the fields after it stay unset.
        injectIoScheduler(instance, ioSchedulerProvider.get());
        injectExternalPaymentLauncher(instance, externalPaymentLauncherProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectUiScheduler(instance, uiSchedulerProvider.get());
        injectRepository(instance, repositoryProvider.get());
    }

    public static void injectIoScheduler(WalletPresenter walletPresenter, Scheduler ioScheduler) {
        walletPresenter.ioScheduler = ioScheduler;
    }

    public static void injectExternalPaymentLauncher(WalletPresenter walletPresenter, LocalStorage externalPaymentLauncher) {
        walletPresenter.externalPaymentLauncher = externalPaymentLauncher;
    }

    public static void injectEventBus(WalletPresenter walletPresenter, TrackerDispatcher eventBus) {
        walletPresenter.eventBus = eventBus;
    }

    public static void injectUiScheduler(WalletPresenter walletPresenter, Scheduler uiScheduler) {
        // A plain assignment with no null check; a null scheduler would fail only later, when a
        // request chain calls observeOn with it.
        walletPresenter.uiScheduler = uiScheduler;
    }

    public static void injectRepository(WalletPresenter walletPresenter, CallRepository repository) {
        walletPresenter.repository = repository;
    }
}
