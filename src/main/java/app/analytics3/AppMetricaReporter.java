/*
 * Sends tracking callbacks to AppMetrica and, for two named events, to Firebase Analytics too.
 * onEvent builds an "Action" value from the event's payload and params and reports it. For "Start
 * consultation" and "Select_Bank_Card_Enter" it then logs the params as strings. Errors and
 * failures go to AppMetrica's error report.
 */
package app.analytics3;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.appmetrica.analytics.AppMetrica;

import java.util.HashMap;
import java.util.Map;

import app.tracking2.TrackerHandler;
import app.tracking2.TrackingEvent;
import app.tracking2.TrackingFailure;

public class AppMetricaReporter implements TrackerHandler {

    @Override
    public void onFailure(TrackingFailure failure) {
        AppMetrica.reportError(failure.getMessage(), failure.getCause());
    }

    @Override
    public void onEvent(TrackingEvent event) {
        Map<String, Object> eventValue = new HashMap<>();

        // With params, "Action" holds them nested under a non-empty payload key (payload "card"
        // and params {a=1} give {Action={card={a=1}}}) or the params map itself. Without params it
        // holds the payload string. With neither, the map stays empty.
        if (event.getParams() != null) {
            Map<String, Object> payload = new HashMap<>();
            if (!TextUtils.isEmpty(event.getPayload())) {
                payload.put(event.getPayload(), event.getParams());
            } else {
                payload = event.getParams();
            }
            eventValue.put("Action", payload);
        } else if (!TextUtils.isEmpty(event.getPayload())) {
            eventValue.put("Action", event.getPayload());
        }
        String name = event.getName();
        Map<String, Object> params = event.getParams();
        AppMetrica.reportEvent(name, eventValue);
        if (name.equals("Start consultation") || name.equals("Select_Bank_Card_Enter")) {
            Bundle firebaseParams = new Bundle();
            if (params != null) {
                for (Map.Entry<String, Object> paramsEntry : params.entrySet()) {
                    // toString is called on each value, so every param value must be non-null.
                    firebaseParams.putString(paramsEntry.getKey(), paramsEntry.getValue().toString());
                }
            }
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(null);
            if (mFirebaseAnalytics != null) {
                // "Start consultation" becomes "Start_consultation"; the other name has no spaces
                // and is unchanged.
                name = name.replace(" ", "_");
                mFirebaseAnalytics.logEvent(name, firebaseParams);
            }
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // A throwable whose message is null is not reported at all.
        if (e.getMessage() != null) {
            AppMetrica.reportError(e.getMessage(), e);
        }
    }
}
