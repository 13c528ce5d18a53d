/*
 * Tracking event with the fixed name ArticleNotifSubscribe_Popup_Shown and no parameters of its
 * own.
 */
package analytics.article;

import app.tracking2.TrackingEvent;

/**
 * Show subscription popup
 */
public final class ArticleNotifSubscribePopupShown extends TrackingEvent {
    public ArticleNotifSubscribePopupShown() {
        super("ArticleNotifSubscribe_Popup_Shown");
    }
}
