/*
 * Tracking event with the fixed name ArticleNotifs_On and no parameters.
 */
package analytics.article;

import app.tracking2.TrackingEvent;

/**
 * Notifs on
 */
public final class ArticleNotifsOn extends TrackingEvent {

    public ArticleNotifsOn() {
        super("ArticleNotifs_On");
    }
}
