/*
 * Fills the presenter's router and commandQueue fields from two providers. Each injectMembers call
 * takes one fresh instance from each provider, setting router first and commandQueue second. The
 * static inject methods can also be called on their own to set a single field.
 */
package garvavo.suggestion;

import javax.inject.Provider;

import dagger.MembersInjector;
import app.tracking2.TrackerDispatcher;

// Presenter dependencies injector
public final class TaxonomyPresenterInjector implements MembersInjector<TaxonomyPresenter>  {
    private final Provider<TaxonomyNavigator> instanceProvider;
    /**
     * Supplies the tracking dispatcher stored in commandQueue, while instanceProvider feeds
     * router.
     */
    private final Provider<TrackerDispatcher> instanceProvider2;

    public TaxonomyPresenterInjector(Provider<TaxonomyNavigator> instanceProvider, Provider<TrackerDispatcher> instanceProvider2) {
        this.instanceProvider = instanceProvider;
        this.instanceProvider2 = instanceProvider2;
    }

    @Override
    public void injectMembers(TaxonomyPresenter instance) {
        injectRouter(instance, instanceProvider.get());
        injectCommandQueue(instance, instanceProvider2.get());
    }

    public static void injectRouter(TaxonomyPresenter target, TaxonomyNavigator instance) {
        target.router = instance;
    }

    public static void injectCommandQueue(TaxonomyPresenter target, TrackerDispatcher instance) {
        target.commandQueue = instance;
    }
}
