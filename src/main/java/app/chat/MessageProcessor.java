/*
 * Takes one AnalyticsEvent per call; ChatMessageProcessor dispatches it on a scheduler.
 */
package app.chat;

import app.garvavo.analytics.AnalyticsEvent;

public interface MessageProcessor {
    void process(AnalyticsEvent item);
}
