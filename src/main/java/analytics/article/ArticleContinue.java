/*
 * Tracking event named Article_Continue that holds one article and reports three of its values:
 * link, id and the code of its taxonomy.
 */
package analytics.article;

import app.garvavo.items.GarvavoConsultation;
import app.tracking2.TrackingEvent;

import java.util.HashMap;
import java.util.Map;

public class ArticleContinue extends TrackingEvent {

    public final GarvavoConsultation article;

    /**
     * The article's link and id are reported.
     */
    public ArticleContinue(GarvavoConsultation article) {
        super("Article_Continue");
        this.article = article;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> extras = new HashMap<>();
        extras.put("url", article.getLink());
        extras.put("article_id", article.getId());
        // The key "Doctor type" contains a space and is sent as written; the article's taxonomy
        // must be set, or getCode() is called on null.
        extras.put("Doctor type", article.getTaxonomy().getCode());
        return extras;
    }
}
