package com.yandex.payment.sdk;

import shared.xplat.common.events.reporting.Event;
import shared.xplat.common.events.reporting.EventReporter;

/**
 * A singleton EventReporter that forwards each event's name and parameters to the current
 * MetricaLogger instance.
 */
public final class XplatEventReporter implements EventReporter {

    public static final XplatEventReporter INSTANCE = new XplatEventReporter();

    private XplatEventReporter() {

    }

    @Override
    public void report(Event event) {
        MetricaLogger metricaLogger = MetricaLogger.Companion.getInstance$paymentsdk_release();
        // When no MetricaLogger instance exists, the event is dropped without error.
        if (metricaLogger != null) {
            metricaLogger.logToMetrica$paymentsdk_release(event.name, event.parameters);
        }
    }
}
