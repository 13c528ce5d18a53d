/*
 * Stand-in for the AppMetrica analytics SDK (io.appmetrica.analytics), which is not rebuilt here.
 * Nothing is sent: reports are dropped, and startup parameters are refused (no device id), so the
 * callback's error path runs.
 */
package io.appmetrica.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.util.List;
import java.util.Map;

public final class AppMetrica {

    private static AppMetricaConfig config;

    private AppMetrica() {
    }

    public static void activate(Context context, AppMetricaConfig appMetricaConfig) {
        config = appMetricaConfig;
    }

    public static void enableActivityAutoTracking(Application application) {
    }

    public static void requestStartupParams(Context context, StartupParamsCallback callback, List<String> params) {
        callback.onRequestError(StartupParamsCallback.Reason.NETWORK, null);
    }

    public static void reportEvent(String name, Map<String, Object> attributes) {
    }

    public static void reportEvent(String name, String value) {
    }

    public static void reportError(String message, Throwable error) {
    }

    public static void reportAppOpen(Activity activity) {
    }

    public static void reportAppOpen(Intent intent) {
    }

    public static void reportReferralUrl(String url) {
    }

    public static void reportRevenue(Revenue revenue) {
    }

    public static void reportUserProfile(io.appmetrica.analytics.profile.UserProfile profile) {
    }
}
