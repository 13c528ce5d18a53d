package settings.account;

import io.reactivex.Scheduler;

import error.ErrorConsumerFactory;

import app.preferences.SettingsStore;

import mf.AccountRepository;
import account.Repository;

import app.resources2.StringResolver;

import dagger.MembersInjector;

import app.tracking2.TrackerDispatcher;

/**
 * Static setters that write straight into AccountPresenter's public fields. All ten must be set
 * before the presenter loads anything, because its methods use these fields without null checks.
 */
public final class AccountPresenterInjector implements MembersInjector<AccountPresenter> {
    public static void injectNavigator(AccountPresenter instance, AccountNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectSessionStore(AccountPresenter instance, StringResolver sessionStore) {
        instance.sessionStore = sessionStore;
    }

    public static void injectAccountRepository(AccountPresenter instance, AccountRepository accountRepository) {
        instance.accountRepository = accountRepository;
    }

    public static void injectErrorConsumer(AccountPresenter instance, ErrorConsumerFactory errorConsumer) {
        instance.errorConsumer = errorConsumer;
    }

    public static void injectAccountPrefs(AccountPresenter instance, SettingsStore accountPrefs) {
        instance.accountPrefs = accountPrefs;
    }

    public static void injectIoScheduler(AccountPresenter instance, Scheduler ioScheduler) {
        instance.ioScheduler = ioScheduler;
    }

    public static void injectMetrica(AccountPresenter instance, TrackerDispatcher metrica) {
        instance.metrica = metrica;
    }

    public static void injectAnalytics(AccountPresenter instance, TrackerDispatcher analytics) {
        instance.analytics = analytics;
    }

    public static void injectUiScheduler(AccountPresenter instance, Scheduler uiScheduler) {
        instance.uiScheduler = uiScheduler;
    }

    /**
     * Backs the account, token and authorization reads, including isAuthorized, which drives both
     * login and merge visibility.
     */
    public static void injectAuthRepository(AccountPresenter instance, Repository authRepository) {
        instance.authRepository = authRepository;
    }
}
