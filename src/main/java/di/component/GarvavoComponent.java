/*
 * Declares the graph's public face: a builder that takes config, Android context, base URL, debug
 * flag, interceptor list and two schedule objects, and a built component that hands out a
 * repository and a lookup API.
 */
package di.component;

import android.content.Context;

import java.util.List;

import okhttp3.Interceptor;

import app.garvavo.api2.GarvavoLookupApi;
import app.garvavo.api2.GarvavoRepository;
import config.ApiConfig;

import ru.yandex.med.schedule.ScheduleLocalStore;
import ru.yandex.med.schedule.ScheduleRxFacade;

public interface GarvavoComponent {

    GarvavoRepository sessionComponent();

    GarvavoLookupApi eventComponent();

    interface Builder {

        Builder dependencies(ApiConfig dependencies);

        Builder context(Context context);

        Builder baseUrl(String baseUrl);

        Builder debugMode(boolean debugMode);

        Builder interceptors(List<Interceptor> interceptors);

        Builder scheduler(ScheduleRxFacade scheduler);

        Builder schedule(ScheduleLocalStore schedule);

        GarvavoComponent build();
    }
}
