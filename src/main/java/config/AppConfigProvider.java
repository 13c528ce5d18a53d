package config;

import garvavo.api.SubscriptionsConfigApi;
import io.reactivex.Observable;

/**
 * Loads the app config once per subscription: the first config that arrives (stored or fresh)
 * ends the load, and a failure is emitted as a result carrying the error.
 */
public final class AppConfigProvider implements ConfigProvider<ConfigResult> {

    private final SubscriptionsConfigApi configApi;

    public AppConfigProvider(SubscriptionsConfigApi configApi) {
        this.configApi = configApi;
    }

    @Override
    public Observable<ConfigResult> observe() {
        return configApi.observeAppConfig()
                .take(1)
                .map(config -> ConfigResult.loaded())
                .onErrorReturn(ConfigResult::failed);
    }
}
