package app.article.ui;

import io.reactivex.Scheduler;

import app.tracking2.TrackerDispatcher;

import error.ErrorConsumerFactory;

import garvavo.api.ArticleSettingsApi;

import ru.yandex.med.ui.article.item.ArticlePresenter;

import dagger.MembersInjector;

/**
 * Writes dependencies straight into public presenter fields. Each one must be set before the
 * presenter uses it, and none is null-checked.
 */
public final class ArticlePresenterInjector implements MembersInjector<ArticlePresenter> {

    public static void injectRouter(ArticlePresenter instance, ArticleSettingsApi interactor) {
        instance.interactor = interactor;
    }

    public static void injectNavigator(ArticlePresenter instance, ErrorConsumerFactory errorConsumer) {
        instance.errorConsumer = errorConsumer;
    }

    public static void injectAnalytics(ArticlePresenter instance, Scheduler scheduler) {
        instance.scheduler = scheduler;
    }

    public static void injectInteractor(ArticlePresenter instance, ArticleTaxonomyActions router) {
        instance.router = router;
    }

    public static void injectStorage(ArticlePresenter instance, TrackerDispatcher eventBus) {
        instance.eventBus = eventBus;
    }
}
