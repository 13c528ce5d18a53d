/*
 * Dagger member injector that fills five fields of ArticlePresenter: the settings API, the error
 * consumer factory, the scheduler, the taxonomy router and the tracker. injectMembers asks each
 * provider for a value and hands it to one static setter. The setters can also be called alone to
 * set a single field. The presenter's Provider values are requested once per injectMembers call;
 * whether a provider returns a new object depends on its binding.
 */
package app.article.ui;

import io.reactivex.Scheduler;

import app.tracking2.TrackerDispatcher;

import error.ErrorConsumerFactory;

import garvavo.api.ArticleSettingsApi;

import ru.yandex.med.ui.article.item.ArticlePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ArticlePresenterInjector implements MembersInjector<ArticlePresenter> {
    /**
     * The fields hold providers, not values, so each injection gets whatever the providers supply
     * at that moment.
     */
    private final Provider<ArticleSettingsApi> interactorProvider;
    private final Provider<ErrorConsumerFactory> errorConsumerProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<ArticleTaxonomyActions> routerProvider;
    private final Provider<TrackerDispatcher> eventBusProvider;

    public ArticlePresenterInjector(Provider<ArticleSettingsApi> interactorProvider, Provider<ErrorConsumerFactory> errorConsumerProvider, Provider<Scheduler> schedulerProvider, Provider<ArticleTaxonomyActions> routerProvider, Provider<TrackerDispatcher> eventBusProvider) {
        this.interactorProvider = interactorProvider;
        this.errorConsumerProvider = errorConsumerProvider;
        this.schedulerProvider = schedulerProvider;
        this.routerProvider = routerProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public void injectMembers(ArticlePresenter instance) {
        // Each provider is queried in turn and its value assigned at once; a provider that throws
        // leaves the later fields unset.
        injectInteractor(instance, interactorProvider.get());
        injectErrorConsumer(instance, errorConsumerProvider.get());
        injectScheduler(instance, schedulerProvider.get());
        injectRouter(instance, routerProvider.get());
        injectEventBus(instance, eventBusProvider.get());
    }


    /**
     * The setters write fields directly from another package, so ArticlePresenter must keep these
     * fields public.
     */
    public static void injectInteractor(ArticlePresenter instance, ArticleSettingsApi interactor) {
        instance.interactor = interactor;
    }

    public static void injectErrorConsumer(ArticlePresenter instance, ErrorConsumerFactory errorConsumer) {
        instance.errorConsumer = errorConsumer;
    }

    public static void injectScheduler(ArticlePresenter instance, Scheduler scheduler) {
        instance.scheduler = scheduler;
    }

    public static void injectRouter(ArticlePresenter instance, ArticleTaxonomyActions router) {
        instance.router = router;
    }

    public static void injectEventBus(ArticlePresenter instance, TrackerDispatcher eventBus) {
        instance.eventBus = eventBus;
    }
}
