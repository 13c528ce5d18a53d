/*
 * Tracking event named Article_Push_Opened that keeps the article id it was given.
 */
package analytics.article;

import app.tracking2.TrackingEvent;
import app.util2.UrlUtils;
import common.util.CollectionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArticlePushOpened extends TrackingEvent {
    public final String articleId;

    public ArticlePushOpened(String articleId) {
        super("Article_Push_Opened");
        this.articleId = articleId;
    }

    @Override
    public Map<String, Object> getParams() {
        HashMap<String, Object> extras = new HashMap<>();
        // The stored id is split with UrlUtils.splitPath, and only the last element of the result
        // is reported as article_id.
        List<String> split = UrlUtils.splitPath(articleId);
        extras.put("article_id", CollectionUtils.last(split));
        return extras;
    }
}
