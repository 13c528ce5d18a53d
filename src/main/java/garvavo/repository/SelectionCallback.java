package garvavo.repository;

import app.garvavo.analytics.AnalyticsEvent;

/**
 * Both the query and the record of sent events are keyed by AnalyticsEvent.
 */
public interface SelectionCallback {
    boolean wasSent(AnalyticsEvent event);

    void markSent(AnalyticsEvent event);
}
