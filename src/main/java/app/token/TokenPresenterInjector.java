package app.token;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import app.prescription.PhotoStatusSource;

import dagger.MembersInjector;

/**
 * Field setters for TokenPresenter. The store and both schedulers must be set before loadInitial
 * runs, because it reads them.
 */
public final class TokenPresenterInjector implements MembersInjector<TokenPresenter> {

  private final Provider<Scheduler> schedulerProvider;
  private final Provider<PhotoStatusSource> photoStatusSourceProvider;
  private final Provider<TokenRouter> tokenRouterProvider;
  private final Provider<Scheduler> schedulerProvider;

  public TokenPresenterInjector(Provider<Scheduler> schedulerProvider, Provider<PhotoStatusSource> photoStatusSourceProvider, Provider<TokenRouter> tokenRouterProvider, Provider<Scheduler> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.photoStatusSourceProvider = photoStatusSourceProvider;
    this.tokenRouterProvider = tokenRouterProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static dagger.MembersInjector<TokenPresenter> create(Provider<Scheduler> schedulerProvider, Provider<PhotoStatusSource> photoStatusSourceProvider, Provider<TokenRouter> tokenRouterProvider, Provider<Scheduler> schedulerProvider) {
    return new TokenPresenterInjector(schedulerProvider, photoStatusSourceProvider, tokenRouterProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(TokenPresenter instance) {
    injectSubscribeScheduler(instance, schedulerProvider.get());
    injectStore(instance, photoStatusSourceProvider.get());
    injectRouter(instance, tokenRouterProvider.get());
    injectObserveScheduler(instance, schedulerProvider.get());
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
