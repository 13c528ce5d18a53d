/*
 * Tracking event with the fixed name Article_Connection_Error_Screen_Enter and no parameters of
 * its own.
 */
package analytics.article;

import app.tracking2.TrackingEvent;

public class ArticleConnectionErrorScreenEnter extends TrackingEvent {

    public ArticleConnectionErrorScreenEnter() {
        super("Article_Connection_Error_Screen_Enter");
    }
}
