/*
 * Tracking event named Article_Time_spent that reports how long an article was open, with the
 * article's id and link.
 */
package analytics.article;

import android.text.format.DateUtils;

import app.garvavo.items.GarvavoConsultation;
import app.tracking2.TrackingEvent;

import java.util.HashMap;
import java.util.Map;

public class ArticleTimeSpent extends TrackingEvent {

    public final GarvavoConsultation article;
    public final long timeSpentMillis;

    public ArticleTimeSpent(GarvavoConsultation article, long timeSpentMillis) {
        super("Article_Time_spent");
        this.article = article;
        this.timeSpentMillis = timeSpentMillis;
    }

    @Override
    public Map<String, Object> getParams() {
        HashMap<String, Object> params = new HashMap<>();
        // Integer division by 1000 gives whole seconds, truncated, before the cast to int: 2999 ms
        // becomes 2, and anything under 1000 ms becomes 0.
        params.put("time_spent", (int) (timeSpentMillis / DateUtils.SECOND_IN_MILLIS));
        params.put("article_id", article.getId());
        params.put("url", article.getLink());
        return params;
    }
}
