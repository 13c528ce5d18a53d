/*
 * A singleton Logger that sends each message as a metrics event through MetricaLogger, tagged
 * generic_error, generic_info or generic_warn by level.
 */
package com.yandex.payment.sdk;

import shared.xplat.common.events.reporting.DefaultTimeProvider;
import shared.xplat.common.events.reporting.EventEnvironment;
import shared.xplat.common.logging.Logger;

import java.util.Map;

import kotlin.Pair;

public final class XplatLogger implements Logger {

    public static final XplatLogger INSTANCE = new XplatLogger();

    private XplatLogger() {

    }

    /**
     * Builds a two-entry map of the message and the current timestamp, then sends it under the
     * tag, or drops it when no MetricaLogger exists. EventEnvironment.timeProvider must be a
     * DefaultTimeProvider, because it is cast to one.
     */
    private final void log(String tag, String message) {
        Map eventParameters = kotlin.collections.MapsKt.mapOf(new Pair[]{
                new Pair<>("message", message),
                new Pair<>("timestamp", ((DefaultTimeProvider) EventEnvironment.timeProvider).currentTimestamp())
        });

        MetricaLogger metricaLogger = MetricaLogger.Companion.getInstance$paymentsdk_release();
        if (metricaLogger != null) {
            metricaLogger.logToMetrica$paymentsdk_release(tag, eventParameters);
        }
    }

    @Override
    public void error(String message) {
        log("generic_error", message);
    }

    @Override
    public void info(String message) {
        log("generic_info", message);
    }

    /**
     * Follows the same path as error and info, under the generic_warn tag.
     */
    public void warn(String message) {
        log("generic_warn", message);
    }
}
