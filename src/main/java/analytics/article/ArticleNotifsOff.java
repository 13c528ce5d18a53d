/*
 * Tracking event with the fixed name ArticleNotifs_Off and no parameters.
 */
package analytics.article;

import app.tracking2.TrackingEvent;

/**
 * Notifs off
 */
public final class ArticleNotifsOff extends TrackingEvent {

    public ArticleNotifsOff() {
        super("ArticleNotifs_Off");
    }
}
