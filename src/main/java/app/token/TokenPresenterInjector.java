package app.token;

import io.reactivex.Scheduler;

import app.prescription.PhotoStatusSource;

import dagger.MembersInjector;

/**
 * Field setters for TokenPresenter. The store and both schedulers must be set before loadInitial
 * runs, because it reads them.
 */
public final class TokenPresenterInjector implements MembersInjector<TokenPresenter> {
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
