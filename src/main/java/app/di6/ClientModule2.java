/*
 * Works as a chain: createClient builds an AppComponentHolder, provideClientConfig takes its
 * GarvavoComponent, and provideApiClient and provideRetryPolicy each read one part of that
 * component. ClientConfigFactory, ClientApiFactory and ClientPolicyFactory call the last three,
 * and each of those needs the result of the step before it.
 */
package app.di6;

import android.content.Context;

import java.util.List;

import okhttp3.Interceptor;

import app.network.component.AppComponentHolder;
import config.ApiConfig;
import app.preferences.SettingsStore;
import app.garvavo.api2.GarvavoLookupApi;
import app.garvavo.api2.GarvavoRepository;
import di.component.GarvavoComponent;
import ru.yandex.med.schedule.ScheduleLocalStore;
import ru.yandex.med.schedule.ScheduleRxFacade;

public class ClientModule2 {

    /**
     * The settings reach the holder only as the boolean from prefs.isEnabled(), read once when
     * this runs. The arguments also go in a different order from the parameters: platform comes
     * before that boolean, and interceptors come after it.
     */
    public AppComponentHolder createClient(Context context, ApiConfig config, List<Interceptor> interceptors,
                                           String platform, SettingsStore prefs,
                                           ScheduleRxFacade credentials,
                                           ScheduleLocalStore userRepository) {
        return AppComponentHolder.getInstance(
                context,
                config,
                platform,
                prefs.isEnabled(),
                interceptors,
                credentials,
                userRepository
        );
    }

    public GarvavoComponent provideClientConfig(AppComponentHolder grpcChannel) {
        return grpcChannel.getComponent();
    }

    public GarvavoRepository provideApiClient(GarvavoComponent manager) {
        return manager.sessionComponent();
    }

    public GarvavoLookupApi provideRetryPolicy(GarvavoComponent specificApiService) {
        return specificApiService.eventComponent();
    }
}
