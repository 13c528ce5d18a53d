/*
 * Dagger members injector for AccountPresenter. It holds one Provider per dependency, and
 * injectMembers takes a value from each of its ten providers and assigns it to the presenter's
 * public field through a static inject method. Two providers share the TrackerDispatcher type and
 * two share the Scheduler type, so they are told apart only by their position in the constructor
 * and in create. The static inject methods can also be called on their own to set a single field.
 */
package settings.account;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import error.ErrorConsumerFactory;

import app.preferences.SettingsStore;

import domain.AuthRepository;
import domain.LogoutRepository;
import domain.Repository;

import app.resources2.StringResolver;

import dagger.MembersInjector;

import app.tracking2.TrackerDispatcher;

public final class AccountPresenterInjector implements MembersInjector<AccountPresenter> {

  private final Provider<AccountNavigator> navigatorProvider;
  private final Provider<StringResolver> sessionStoreProvider;
  private final Provider<AuthRepository> accountRepositoryProvider;
  private final Provider<ErrorConsumerFactory> errorConsumerProvider;
  private final Provider<SettingsStore> accountPrefsProvider;
  private final Provider<Scheduler> ioSchedulerProvider;
  private final Provider<TrackerDispatcher> metricaProvider;
  private final Provider<TrackerDispatcher> analyticsProvider;
  private final Provider<Scheduler> uiSchedulerProvider;
  private final Provider<Repository> authRepositoryProvider;

  /**
   * Parameter order must match what create and the component pass. Swapping metrica and analytics,
   * or the io and ui schedulers, still compiles but wires the wrong object.
   */
  public AccountPresenterInjector(Provider<AccountNavigator> navigatorProvider, Provider<StringResolver> sessionStoreProvider, Provider<AuthRepository> accountRepositoryProvider, Provider<ErrorConsumerFactory> errorConsumerProvider, Provider<SettingsStore> accountPrefsProvider, Provider<Scheduler> ioSchedulerProvider, Provider<TrackerDispatcher> metricaProvider, Provider<TrackerDispatcher> analyticsProvider, Provider<Scheduler> uiSchedulerProvider, Provider<Repository> authRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.errorConsumerProvider = errorConsumerProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.metricaProvider = metricaProvider;
    this.analyticsProvider = analyticsProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Factory used in place of the constructor; it forwards the same ten providers unchanged and in
   * the same order.
   */
  public static dagger.MembersInjector<AccountPresenter> create(Provider<AccountNavigator> navigatorProvider, Provider<StringResolver> sessionStoreProvider, Provider<AuthRepository> accountRepositoryProvider, Provider<ErrorConsumerFactory> errorConsumerProvider, Provider<SettingsStore> accountPrefsProvider, Provider<Scheduler> ioSchedulerProvider, Provider<TrackerDispatcher> metricaProvider, Provider<TrackerDispatcher> analyticsProvider, Provider<Scheduler> uiSchedulerProvider, Provider<Repository> authRepositoryProvider) {
    return new AccountPresenterInjector(navigatorProvider, sessionStoreProvider, accountRepositoryProvider, errorConsumerProvider, accountPrefsProvider, ioSchedulerProvider, metricaProvider, analyticsProvider, uiSchedulerProvider, authRepositoryProvider);
  }

  @Override
  public void injectMembers(AccountPresenter instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectSessionStore(instance, sessionStoreProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectErrorConsumer(instance, errorConsumerProvider.get());
    injectAccountPrefs(instance, accountPrefsProvider.get());
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectMetrica(instance, metricaProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectUiScheduler(instance, uiSchedulerProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

    /**
     * Plain field assignment with no null check; a null provider result leaves the field null.
     */
    public static void injectNavigator(AccountPresenter instance, AccountNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectSessionStore(AccountPresenter instance, StringResolver sessionStore) {
        instance.sessionStore = sessionStore;
    }

    public static void injectAccountRepository(AccountPresenter instance, AuthRepository accountRepository) {
        instance.accountRepository = accountRepository;
    }

    public static void injectErrorConsumer(AccountPresenter instance, ErrorConsumerFactory errorConsumer) {
        instance.errorConsumer = errorConsumer;
    }

    public static void injectAccountPrefs(AccountPresenter instance, SettingsStore accountPrefs) {
        instance.accountPrefs = accountPrefs;
    }

    /**
     * The presenter uses ioScheduler for subscribeOn in every stream it builds.
     */
    public static void injectIoScheduler(AccountPresenter instance, Scheduler ioScheduler) {
        instance.ioScheduler = ioScheduler;
    }

    public static void injectMetrica(AccountPresenter instance, TrackerDispatcher metrica) {
        instance.metrica = metrica;
    }

    public static void injectAnalytics(AccountPresenter instance, TrackerDispatcher analytics) {
        instance.analytics = analytics;
    }

    /**
     * The presenter uses uiScheduler for observeOn, so view updates from the streams arrive on
     * this scheduler.
     */
    public static void injectUiScheduler(AccountPresenter instance, Scheduler uiScheduler) {
        instance.uiScheduler = uiScheduler;
    }

    public static void injectAuthRepository(AccountPresenter instance, Repository authRepository) {
        instance.authRepository = authRepository;
    }

    public static void injectLogoutRepository(AccountPresenter instance, LogoutRepository logoutRepository) {
        instance.logoutRepository = logoutRepository;
    }
}
