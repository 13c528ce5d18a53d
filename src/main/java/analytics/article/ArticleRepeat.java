/*
 * Tracking event with the fixed name Article_Repeat and no parameters.
 */
package analytics.article;

import app.tracking2.TrackingEvent;

public class ArticleRepeat extends TrackingEvent {

    public ArticleRepeat() {
        super("Article_Repeat");
    }
}
