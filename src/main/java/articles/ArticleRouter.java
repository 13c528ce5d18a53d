/*
 * Navigation hook the presenter calls to open one chosen article.
 */
package articles;

import app.garvavo.items.GarvavoConsultation;

public interface ArticleRouter {

    void openArticle(GarvavoConsultation article);
}
