package garvavo.api;

import io.reactivex.Observable;

import app.model.ContactInfo;
import app.model.ParcelableStringMap;

import ru.yandex.med.entity.config.SubscriptionsConfig;

/**
 * The profile config is typed ContactInfo and the app config ParcelableStringMap. All three
 * members return Observable.
 */
public interface SubscriptionsConfigApi {

    /**
     * Observes the profile config.
     *
     * @return observable
     */
    Observable<ContactInfo> observeProfileConfig();

    /**
     * Observes the app config.
     *
     * @return observable
     */
    Observable<ParcelableStringMap> observeAppConfig();

    /**
     * Gets subscriptions config.
     *
     * @return observable
     */
    Observable<SubscriptionsConfig> getSubscriptionsConfig();
}
