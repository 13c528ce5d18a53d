package app.garvavo;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import api.ArticleRepository;
import app.store.TimeStore;
import app.garvavo.api.ArticlesProvider;
import app.garvavo.items.GarvavoConsultation;
import com.fernandocejas.arrow.optional.Optional;
import java.util.List;

/**
 * Articles come from the store and the API; per-article reading start times are kept in the TimeStore.
 */
public class ArticlesRepository implements ArticleRepository {

  public final ArticlesProvider api;

  public final ItemsStore localStore;

  public final TimeStore timestampCache;

  public ArticlesRepository(ArticlesProvider api, ItemsStore localStore, TimeStore timestampCache) {
    this.api = api;
    this.localStore = localStore;
    this.timestampCache = timestampCache;
  }

  // Emits the stored articles first, then the fetched ones, which are stored as well.
  @Override
  public Observable<List<GarvavoConsultation>> getArticles() {
    return Observable.concat(localStore.observeItems().toObservable(),
        api.getArticles().doOnSuccess(localStore::setItems).toObservable());
  }

  @Override
  public Completable clearReadingStarts() {
    // Clears all stored start times; the article list itself is not refetched here.
    return Completable.fromAction(timestampCache::clear);
  }

  @Override
  public Completable setReadingStart(GarvavoConsultation article, long startTime) {
    // The write happens only on subscription.
    return Completable.fromAction(() -> storeTimestamp(article, startTime));
  }

  @Override
  public Single<Optional<Long>> getReadingStart(GarvavoConsultation article) {
    return Single.fromCallable(() -> loadTimestamp(article));
  }

  public final Optional loadTimestamp(GarvavoConsultation article) throws Exception {
    // An article with no stored value yields an absent Optional.
    return Optional.fromNullable(timestampCache.getTime(article));
  }

  public final void storeTimestamp(GarvavoConsultation article, long timestamp) throws Exception {
    timestampCache.putTime(article, timestamp);
  }
}
