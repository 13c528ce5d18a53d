/*
 * Tracking event named Article_Screen_Enter that holds an article and reports only one value, its
 * link, under the key url.
 */
package analytics.article;

import app.garvavo.items.GarvavoConsultation;
import app.tracking2.TrackingEvent;

import java.util.HashMap;
import java.util.Map;

public class ArticleScreenEnter extends TrackingEvent {

    public final GarvavoConsultation article;

    public ArticleScreenEnter(GarvavoConsultation article) {
        super("Article_Screen_Enter");
        this.article = article;
    }

    @Override
    public Map<String, Object> getParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("url", article.getLink());
        return params;
    }
}
