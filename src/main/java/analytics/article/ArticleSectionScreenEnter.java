/*
 * Tracking event with the fixed name ArticleSection_Screen_Enter and no parameters.
 */
package analytics.article;

import app.tracking2.TrackingEvent;

public class ArticleSectionScreenEnter extends TrackingEvent {

    public ArticleSectionScreenEnter() {
        super("ArticleSection_Screen_Enter");
    }
}
