package app.token;

import ac.y_2;

import app.prescription.PhotoStatusSource;

import tb.b_2;

/**
 * Field setters for TokenPresenter. The store and both schedulers must be set before loadInitial
 * runs, because it reads them.
 */
public final class TokenPresenterInjector implements b_2<TokenPresenter> {
    public static void injectSubscribeScheduler(TokenPresenter tokenPresenter, y_2 scheduler) {
        tokenPresenter.subscribeScheduler = scheduler;
    }

    public static void injectStore(TokenPresenter tokenPresenter, PhotoStatusSource photoStatusSource) {
        tokenPresenter.store = photoStatusSource;
    }

    public static void injectRouter(TokenPresenter tokenPresenter, TokenRouter tokenRouter) {
        tokenPresenter.router = tokenRouter;
    }

    public static void injectObserveScheduler(TokenPresenter tokenPresenter, y_2 scheduler) {
        tokenPresenter.observeScheduler = scheduler;
    }
}
