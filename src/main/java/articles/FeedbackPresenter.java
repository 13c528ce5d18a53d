/*
 * Drives the article list screen: on the first view attach it loads articles on the io scheduler,
 * shows them on the main scheduler and sends a screen-enter event. Loading and failures switch the
 * progress, network-error or generic-error view states, and retry repeats the load. When an
 * article id was set before loading, the first loaded list that contains it opens that article
 * through the router, once. A separate check of two settings decides whether to suggest the
 * notification subscription.
 */
package articles;

import io.reactivex.Single;

import analytics.article.ArticleConnectionErrorScreenEnter;
import analytics.article.ArticleRepeat;
import analytics.article.ArticleSectionScreenEnter;

import app.garvavo.items.GarvavoConsultation;
import app.tracking2.TrackerDispatcher;
import app.ui.base2.SubscriptionPresenter;

import error.ErrorConsumerFactory;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.List;

import ru.yandex.med.http_client.entity.error.InternetUnavailableException;

import garvavo.api.ArticleSettingsApi;

public class FeedbackPresenter extends SubscriptionPresenter<FeedbackView> {

  public Scheduler ioScheduler;
  public Scheduler mainScheduler;
  public ArticleSettingsApi interactor;
  public ArticleRouter router;
  public ErrorConsumerFactory errorConsumer;
  public TrackerDispatcher eventBus;

  public String selectedArticleId;

  public void onNotificationsClick() {
    getViewState().showNotificationsManagementDialog();
  }

  public void onSubscribeClick() {
    // Slot 1 keeps this check apart from the article load in slot 0. The zip yields true only when
    // both settings are off and filter drops false, so the dialog shows only then; example:
    // articles off and notifications on gives false and nothing appears.
    subscribe(1, Single.zip(interactor.observeArticlesEnabled(),
                        interactor.observeNotificationsEnabled(),
                        (articlesEnabled, notificationsEnabled) -> !articlesEnabled && !notificationsEnabled)
                       .filter(aBoolean -> aBoolean)
                       .subscribeOn(ioScheduler)
                       .observeOn(mainScheduler)
                       .subscribe(this::onSubscribeSuggestion,
                               errorConsumer.createErrorConsumer()));
  }

  public void onRetryClick() {
    // The network error is cleared before reloading; if the reload fails again, handleError shows
    // it anew.
    getViewState().showNetworkError(false);
    loadArticles();
    eventBus.dispatchEvent(new ArticleRepeat());
  }

  public final void openSelectedArticle(final List<GarvavoConsultation> articles) {
    GarvavoConsultation article = findArticleById(articles, selectedArticleId);
    if(article != null){
      router.openArticle(article);
      // Clearing the id means later loads only show the list, since showArticlesAndOpen skips the
      // lookup for null; example: id 42 opens its article on the first load that holds it and
      // never again.
      selectedArticleId = null;
    }
  }

  public final void showArticlesAndOpen(List<GarvavoConsultation> articles) {
      getViewState().showArticles(articles);
      // This guard also keeps findArticleById from calling equals on a null id.
      if(selectedArticleId != null){
          openSelectedArticle(articles);
      }
  }

  public void setSelectedArticleId(String selectedArticleId) {
    this.selectedArticleId = selectedArticleId;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    unsubscribe(0);
  }

  @Override public void onFirstViewAttach() {
    super.onFirstViewAttach();
    loadArticles();
    eventBus.dispatchEvent(new ArticleSectionScreenEnter());
  }

  public final GarvavoConsultation findArticleById(List<GarvavoConsultation> articles,
                                                   String articleId) {
    if (articles != null) {
      for (GarvavoConsultation article : articles) {
        // articleId must be non-null. It is compared with each article's id.
        if (articleId.equals(article.getId())) {
          return article;
        }
      }
    }
    return null;
  }

  public final void handleError(Throwable error) {
    // Only InternetUnavailableException gets the full network error view and its analytics event;
    // every other error goes to showError.
    if (error instanceof InternetUnavailableException) {
      getViewState().showNetworkError(true);
      eventBus.dispatchEvent(new ArticleConnectionErrorScreenEnter());
    } else {
      getViewState().showError(error);
    }
  }

  public final void onLoadingStarted(Disposable disposable) throws Exception {
    getViewState().showLoading();
  }

  public final void onArticlesLoaded(List news) throws Exception {
    getViewState().hideLoading();
  }

  public final void onArticlesError(Throwable e) throws Exception {
    getViewState().hideLoading();
  }

  public final void onSubscribeSuggestion(Boolean result) throws Exception {
    getViewState().showNotificationsSubscribeSuggestionDialog();
  }

  public final void loadArticles() {
    // doOnSubscribe shows the progress bar, and doOnNext and doOnError hide it before
    // showArticlesAndOpen or handleError runs, so each emission or error ends the loading state.
    subscribe(0,
            interactor
                    .getArticles()
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .doOnSubscribe(this::onLoadingStarted)
                    .doOnNext(this::onArticlesLoaded)
                    .doOnError(this::onArticlesError)
                    .subscribe(this::showArticlesAndOpen,
                            this::handleError));
  }

  public void openArticle(GarvavoConsultation item) {
    router.openArticle(item);
  }

}
