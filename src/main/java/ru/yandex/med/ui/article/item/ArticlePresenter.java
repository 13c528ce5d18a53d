/*
 * Presents one article screen and tracks how it is read. onProgress, onLoadFailed and onRetry
 * report loading events, and the presenter turns them into progress and content visibility on
 * ArticleView, with loadEnded marking a finished load. Reading state goes through
 * ArticleSettingsApi: startReading on first attach, clearReadingStarts on each onStop, and
 * markArticleRead before leaving through cancelAndClose or openTaxonomy. Each of these calls is
 * run on scheduler with its result dropped and failures sent to the error consumer.
 */
package ru.yandex.med.ui.article.item;

import io.reactivex.Scheduler;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import analytics.article.ArticleContinue;
import analytics.article.ArticleScreenEnter;

import app.article.ui.ArticleTaxonomyActions;
import app.article.ui.ArticleView;

import app.garvavo.items.GarvavoConsultation;

import app.tracking2.TrackerDispatcher;

import app.ui.base2.SubscriptionPresenter;

import error.ErrorConsumerFactory;

import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

import garvavo.api.ArticleSettingsApi;

public class ArticlePresenter extends SubscriptionPresenter<ArticleView> implements DefaultLifecycleObserver {
    /**
     * Must be set through setArticle before the first view attaches, since nearly every method
     * reads it.
     */
    public GarvavoConsultation article;

    public ArticleSettingsApi interactor;

    public Scheduler scheduler;

    public ErrorConsumerFactory errorConsumer;

    public ArticleTaxonomyActions router;

    public TrackerDispatcher eventBus;
    /**
     * True once the current load has finished or failed; guards onLoadingFinished and is reset by
     * onRetry.
     */
    public boolean loadEnded;

    public void setArticle(GarvavoConsultation garvavoConsultation) {
        this.article = garvavoConsultation;
    }

    /**
     * Shows the spinner before asking the view to show the article, then logs the screen entry and
     * starts reading tracking.
     */
    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        ArticleView articleView = getViewState();
        articleView.setProgressVisibility(true);
        articleView.showArticle(this.article);
        this.eventBus.dispatchEvent(new ArticleScreenEnter(this.article));
        startReading();
    }

    @Override
    @SuppressLint({"CheckResult"})
    public void onStop(@NonNull LifecycleOwner lifecycleOwner) {
        // Runs on every stop, not only when leaving; the returned Disposable is dropped, which is
        // why the CheckResult lint is suppressed.
        this.interactor.clearReadingStarts(this.article).subscribeOn(this.scheduler).subscribe(() -> {}, this.errorConsumer.createErrorConsumer());
    }

    public void close() {
        this.router.close();
    }

    public void cancelAndClose() {
        // Unlike close, marks the article read before routing away.
        stopTracking();
        this.router.close();
    }

    /**
     * loadEnded makes this run once per load. onLoadFailed also sets it, so a late 100 after
     * a failure does not reveal content. onRetry clears it.
     */
    public final void onLoadingFinished() {
        if (this.loadEnded) {
            return;
        }
        this.loadEnded = true;
        // Only the type "card" scrolls the content and passes true as the second visibility flag.
        boolean isCard = "card".equals(this.article.getType());
        if (isCard) {
            getViewState().scrollContent();
        }
        getViewState().setContentVisibility(true, isCard);
        getViewState().setProgressVisibility(false);
    }

    public void onLoadFailed() {
        ArticleView articleView = getViewState();
        this.loadEnded = true;
        articleView.setProgressVisibility(false);
        articleView.setContentVisibility(false, false);
        articleView.showNetworkError();
    }

    public void onProgress(int i) {
        // Exactly 100 counts as done and is never passed to setProgress; for example 40 updates
        // the bar, while 100 hides it and reveals the content.
        if (i == 100) {
            onLoadingFinished();
        } else {
            getViewState().setProgress(i);
        }
    }

    public void onRetry() {
        // Cleared first so the next 100 can finish the new load; the view is then asked to show
        // the article again.
        this.loadEnded = false;
        getViewState().setProgressVisibility(true);
        getViewState().showArticle(this.article);
    }

    @SuppressLint({"CheckResult"})
    public final void startReading() {
        this.interactor.startReading(this.article).subscribeOn(this.scheduler).subscribe(() -> {}, this.errorConsumer.createErrorConsumer());
    }

    @SuppressLint({"CheckResult"})
    public final void stopTracking() {
        this.interactor.markArticleRead(this.article).subscribeOn(this.scheduler).subscribe(() -> {}, this.errorConsumer.createErrorConsumer());
    }

    public void openTaxonomy() {
        // Marks the article read before routing, as cancelAndClose does.
        stopTracking();
        GarvavoTaxonomy taxonomy = this.article.getTaxonomy();
        // Platform-only taxonomies go to onPlatformTaxonomySelected and all others to
        // onTaxonomySelected. The continue event is sent in both cases.
        if (taxonomy.isPlatformOnly()) {
            this.router.onPlatformTaxonomySelected(taxonomy);
        } else {
            this.router.onTaxonomySelected(taxonomy);
        }
        this.eventBus.dispatchEvent(new ArticleContinue(this.article));
    }
}
