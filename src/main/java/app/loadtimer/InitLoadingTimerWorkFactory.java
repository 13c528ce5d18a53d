/*
 * Dagger factory that builds a new InitLoadingTimerWork from three providers: the subscribe
 * scheduler, the observe scheduler and the settings store.
 */
package app.loadtimer;

import io.reactivex.Scheduler;
import dagger.internal.Factory;
import javax.inject.Provider;
import garvavo.repository.SettingsStore;

public final class InitLoadingTimerWorkFactory implements Factory<InitLoadingTimerWork> {
    public final Provider<Scheduler> subscribeOnProvider;

    public final Provider<Scheduler> observeOnProvider;

    public final Provider<SettingsStore> loadingTimerProvider;

    public InitLoadingTimerWorkFactory(Provider<Scheduler> subscribeOnProvider, Provider<Scheduler> observeOnProvider, Provider<SettingsStore> loadingTimerProvider) {
        this.subscribeOnProvider = subscribeOnProvider;
        this.observeOnProvider = observeOnProvider;
        this.loadingTimerProvider = loadingTimerProvider;
    }

    @Override
    public InitLoadingTimerWork get() {
        // Every call asks all three providers again, so this factory never caches the work object;
        // reuse depends on how the providers are scoped.
        return create(subscribeOnProvider.get(), observeOnProvider.get(), loadingTimerProvider.get());
    }

    /**
     * There are two static create overloads. This one wraps providers into a factory; the other
     * builds the work object directly from values that are already resolved.
     */
    public static InitLoadingTimerWorkFactory create(Provider<Scheduler> subscribeOnProvider, Provider<Scheduler> observeOnProvider, Provider<SettingsStore> loadingTimerProvider) {
        return new InitLoadingTimerWorkFactory(subscribeOnProvider, observeOnProvider, loadingTimerProvider);
    }


    public static InitLoadingTimerWork create(Scheduler subscribeOn, Scheduler observeOn, SettingsStore loadingTimer) {
        return new InitLoadingTimerWork(subscribeOn, observeOn, loadingTimer);
    }
}
