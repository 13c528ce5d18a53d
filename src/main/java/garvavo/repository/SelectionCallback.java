package garvavo.repository;

import app.garvavo.analytics.AnalyticsEvent;

/**
 * Both the selection query and the selection report are keyed by AnalyticsEvent.
 */
public interface SelectionCallback {
    boolean isSelected(AnalyticsEvent event);

    void onSelected(AnalyticsEvent event);
}
