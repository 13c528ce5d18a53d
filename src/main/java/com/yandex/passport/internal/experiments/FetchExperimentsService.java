/*
 * Background job that refreshes experiment data. It takes the fetcher from the shared component
 * and reports a start event. When a device id is known, it downloads the experiments, parses them,
 * stores them and reports the new values. fetchExperiments is static, so it can also run outside
 * the job queue. Failures in the request, parse and save steps are reported and logged rather than
 * thrown.
 */
package com.yandex.passport.internal.experiments;

import android.content.Intent;

import com.yandex.passport.impl.analytics.AnalyticsEvents;
import com.yandex.passport.impl.analytics.EventReporter;
import com.yandex.passport.impl.di.component.PassportComponent;
import com.yandex.passport.impl.di.ComponentHolder;
import com.yandex.passport.impl.experiments.ExperimentsData;
import com.yandex.passport.impl.experiments.ExperimentsFetcher;
import com.yandex.passport.impl.network.client.BackendClient;
import com.yandex.passport.impl.network.response.ExperimentsResponse;
import com.yandex.passport.impl.Logger;

import androidx.core.app.JobIntentService;

import org.json.JSONException;

public class FetchExperimentsService extends JobIntentService {

    @Override
    public void onHandleWork(Intent intent) {
        fetchExperiments();
    }

    public static void fetchExperiments() {
        ExperimentsFetcher fetcher = ((PassportComponent) ComponentHolder.getComponent()).getExperimentsFetcher();
        String tag = Logger.TAG;
        i.a.a.a.a.f0("networkRequest()", "message", "Passport", "tag", "networkRequest()", "message");
        EventReporter reporter = fetcher.eventReporter;
        AnalyticsEvents.Experiments event = AnalyticsEvents.Experiments.EXPERIMENTS_UPDATE_START;
        reporter.reportEvent(event);
        String deviceId = fetcher.deviceIdProvider.getDeviceId();
        // Without a device id no request is made. An error is reported and stored experiments stay
        // as they were until a later run.
        if (deviceId == null) {
            i.a.a.a.a.f0("Unknown device id, experiments will be updated later", "message", "Passport", "tag",
                    "Unknown device id, experiments will be updated later", "message");
            fetcher.eventReporter.reportError(new Exception("Unknown device id, experiments will be updated later"));
        } else {
            BackendClient client = fetcher.clientChooser.getClient(fetcher.environment);
            try {
                ExperimentsResponse response = client.getExperiments(deviceId, null);
                ExperimentsData data = fetcher.responseParser.parse(response);
                // Storage is written only after parsing succeeds, so a response that fails to
                // parse never replaces saved data.
                fetcher.experimentsStorage.save(data);
                fetcher.eventReporter.reportExperimentsUpdated(data.values);
            } catch (JSONException e) {
                fetcher.eventReporter.reportParseError("experiments");
                fetcher.eventReporter.reportError(e);
                Logger.error("parseExperimentsResponse()", e);
            } catch (Exception e) {
                Logger.error("networkRequest()", e);
                fetcher.eventReporter.reportError(e);
            }
        }
    }
}
