package analytics.article;

import app.tracking2.TrackingEvent;

/**
 * Click on the subscribe button in article
 */
public final class ArticleNotifSubscribeClicked extends TrackingEvent {

    /**
     * Event name is fixed; the event carries no extra parameters.
     */
    public ArticleNotifSubscribeClicked() {
        super("ArticleNotifSubscribe_Clicked");
    }
}
