package garvavo.suggestion;

import dagger.MembersInjector;
import app.tracking2.TrackerDispatcher;

// Presenter dependencies injector
public final class TaxonomyPresenterInjector implements MembersInjector<TaxonomyPresenter>  {
    /**
     * Field setters for injection. router and commandQueue stay null until both run, and accept
     * and decline use both.
     */
    public static void injectRouter(TaxonomyPresenter target, TaxonomyNavigator instance) {
        target.router = instance;
    }

    public static void injectCommandQueue(TaxonomyPresenter target, TrackerDispatcher instance) {
        target.commandQueue = instance;
    }
}
