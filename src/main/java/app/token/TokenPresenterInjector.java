/*
 * Fills a TokenPresenter's four injected fields from Dagger providers. injectMembers calls each
 * provider once per injection and assigns its value through a static helper, and each helper can
 * also set a single field on its own. Two providers both supply a Scheduler, so only the
 * constructor's argument order tells the subscribe and observe schedulers apart.
 */
package app.token;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import app.prescription.PhotoStatusSource;

import dagger.MembersInjector;

public final class TokenPresenterInjector implements MembersInjector<TokenPresenter> {

  private final Provider<Scheduler> subscribeSchedulerProvider;
  private final Provider<PhotoStatusSource> photoStatusSourceProvider;
  private final Provider<TokenRouter> tokenRouterProvider;
  private final Provider<Scheduler> observeSchedulerProvider;

  /**
   * Argument order matters: the first and last are both Scheduler providers, and swapping them
   * would still compile.
   */
  public TokenPresenterInjector(Provider<Scheduler> subscribeSchedulerProvider, Provider<PhotoStatusSource> photoStatusSourceProvider, Provider<TokenRouter> tokenRouterProvider, Provider<Scheduler> observeSchedulerProvider) {
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.photoStatusSourceProvider = photoStatusSourceProvider;
    this.tokenRouterProvider = tokenRouterProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  public static dagger.MembersInjector<TokenPresenter> create(Provider<Scheduler> subscribeSchedulerProvider, Provider<PhotoStatusSource> photoStatusSourceProvider, Provider<TokenRouter> tokenRouterProvider, Provider<Scheduler> observeSchedulerProvider) {
    return new TokenPresenterInjector(subscribeSchedulerProvider, photoStatusSourceProvider, tokenRouterProvider, observeSchedulerProvider);
  }

  @Override
  public void injectMembers(TokenPresenter instance) {
    // All four fields must be set before onFirstViewAttach starts the load, which reads store and
    // both schedulers.
    injectSubscribeScheduler(instance, subscribeSchedulerProvider.get());
    injectStore(instance, photoStatusSourceProvider.get());
    injectRouter(instance, tokenRouterProvider.get());
    injectObserveScheduler(instance, observeSchedulerProvider.get());
  }

    public static void injectSubscribeScheduler(TokenPresenter tokenPresenter, Scheduler scheduler) {
        tokenPresenter.subscribeScheduler = scheduler;
    }

    public static void injectStore(TokenPresenter tokenPresenter, PhotoStatusSource photoStatusSource) {
        tokenPresenter.store = photoStatusSource;
    }

    public static void injectRouter(TokenPresenter tokenPresenter, TokenRouter tokenRouter) {
        tokenPresenter.router = tokenRouter;
    }

    public static void injectObserveScheduler(TokenPresenter tokenPresenter, Scheduler scheduler) {
        tokenPresenter.observeScheduler = scheduler;
    }
}
