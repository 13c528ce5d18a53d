/*
 * Holds one process-wide Dagger component built from the API configuration, base URL, debug flag,
 * OkHttp interceptors, schedule facade and schedule store. getInstance creates the holder on its
 * first call and returns that same holder afterwards. getComponent then exposes the built graph.
 */
package app.network.component;

import android.content.Context;

import config.ApiConfig;

import di.component.DaggerGarvavoComponents;
import di.component.GarvavoComponent;

import java.util.List;

import okhttp3.Interceptor;

import ru.yandex.med.schedule.ScheduleLocalStore;
import ru.yandex.med.schedule.ScheduleRxFacade;

public class AppComponentHolder {
    public static AppComponentHolder instance;
    public GarvavoComponent component;

    public AppComponentHolder(Context context, ApiConfig apiConfig, String baseUrl, boolean debugMode, List<Interceptor> interceptors, ScheduleRxFacade scheduleRxFacade, ScheduleLocalStore scheduleLocalStore) {
        if (this.component == null) {
            this.component = DaggerGarvavoComponents.builder().context(context).dependencies(apiConfig).scheduler(scheduleRxFacade).schedule(scheduleLocalStore).baseUrl(baseUrl).debugMode(debugMode).interceptors(interceptors).build();
        }
    }

    /**
     * The arguments matter only on the first call. Later calls return the existing holder and
     * ignore every parameter, so a changed baseUrl or interceptor list never reaches the
     * component.
     */
    public static AppComponentHolder getInstance(Context context, ApiConfig apiConfig, String baseUrl, boolean debugMode, List<Interceptor> interceptors, ScheduleRxFacade scheduleRxFacade, ScheduleLocalStore scheduleLocalStore) {
        if (instance == null) {
            instance = new AppComponentHolder(context, apiConfig, baseUrl, debugMode, interceptors, scheduleRxFacade, scheduleLocalStore);
        }
        return instance;
    }

    public GarvavoComponent getComponent() {
        return this.component;
    }
}
