package garvavo.api;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import app.garvavo.items.GarvavoConsultation;

import java.util.List;

/**
 * Articles are passed around as GarvavoConsultation items. enableArticles and
 * setArticlesEnabled(true) both exist as separate members. The flag reads and the article list
 * differ in type: flags come as Single, while getArticles returns Observable despite its get prefix.
 */
public interface ArticleSettingsApi {

    /**
     * Gets a flag indicating if articles are enabled.
     */
    Single<Boolean> observeArticlesEnabled();

    /**
     * Enables articles.
     */
    Completable enableArticles();

    /**
     * Gets a flag indicating if article notifications are enabled.
     */
    Single<Boolean> observeNotificationsEnabled();

    /**
     * Enables or disables articles.
     *
     * @param enabled true if articles should be enabled.
     */
    Completable setArticlesEnabled(final boolean enabled);

    /**
     * Enables or disables article notifications.
     *
     * @param enabled true if notifications should be enabled, false otherwise.
     */
    Completable setNotificationsEnabled(final boolean enabled);

    /**
     * Forgets the reading start times of all articles.
     *
     * @param item item read
     * @return completable
     */
    Completable clearReadingStarts(final GarvavoConsultation item);

    /**
     * Stores the current time as the article's reading start.
     *
     * @param item item to read
     * @return completable
     */
    Completable startReading(final GarvavoConsultation item);

    /**
     * Gets a list of articles.
     *
     * @return observable
     */
    Observable<List<GarvavoConsultation>> getArticles();

    /**
     * Marks article as read.
     * @param article article item to mark as read
     */
    Completable markArticleRead(final GarvavoConsultation article);
}
