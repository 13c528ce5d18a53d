/*
 * Logs each tracking event to AppsFlyer with the held context and ignores failures and errors. The
 * value map is built like AppMetricaReporter's: params nested under a non-empty payload key,
 * params alone, or the bare payload string, each under the key "Action".
 */
package app.analytics3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;
import java.util.Map;

import app.tracking2.TrackerHandler;
import app.tracking2.TrackingEvent;
import app.tracking2.TrackingFailure;

public class AppsFlyerReporter implements TrackerHandler {

    public final Context context;

    @SuppressLint("HardwareIds")
    public AppsFlyerReporter(Context context) {
        this.context = context;
    }

    @Override
    public void onFailure(TrackingFailure failure) {
    }

    @Override
    public void onEvent(TrackingEvent event) {
        Map<String, Object> eventValue = new HashMap<>();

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
        // An event with neither params nor payload is still logged, with an empty value map.
        AppsFlyerLib.getInstance().logEvent(context, event.getName(), eventValue);
    }

    @Override
    public void onError(Throwable e) {

    }
}
