package garvavo.api;

import ac.a_2;
import ac.q_2;
import ac.z_2;

import app.garvavo.items.GarvavoConsultation;

import java.util.List;

/**
 * Articles are passed around as GarvavoConsultation items. enableArticles and
 * setArticlesEnabled(true) both exist as separate members. The flag reads and the article list
 * differ in type: flags come as z_2, while getArticles returns q_2 despite its get prefix.
 */
public interface ArticleSettingsApi {

    /**
     * Gets a flag indicating if articles are enabled.
     */
    z_2<Boolean> observeArticlesEnabled();

    /**
     * Enables articles.
     */
    a_2 enableArticles();

    /**
     * Gets a flag indicating if article notifications are enabled.
     */
    z_2<Boolean> observeNotificationsEnabled();

    /**
     * Enables or disables articles.
     *
     * @param enabled true if articles should be enabled.
     */
    a_2 setArticlesEnabled(final boolean enabled);

    /**
     * Enables or disables article notifications.
     *
     * @param enabled true if notifications should be enabled, false otherwise.
     */
    a_2 setNotificationsEnabled(final boolean enabled);

    /**
     * Adds the article to favorites.
     *
     * @param item item to add
     * @return completable
     */
    a_2 addArticleToFavorites(final GarvavoConsultation item);

    /**
     * Removes the article from favorites.
     *
     * @param item item to remove
     * @return completable
     */
    a_2 removeArticleFromFavorites(final GarvavoConsultation item);

    /**
     * Gets a list of articles.
     *
     * @return observable
     */
    q_2<List<GarvavoConsultation>> getArticles();

    /**
     * Marks article as read.
     * @param article article item to mark as read
     */
    a_2 markArticleRead(final GarvavoConsultation article);
}
