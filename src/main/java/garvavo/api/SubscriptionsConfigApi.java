package garvavo.api;

import ac.q_2;

import app.model.ContactInfo;
import app.model.ParcelableStringMap;

import ru.yandex.med.entity.config.SubscriptionsConfig;

/**
 * The profile config is typed ContactInfo and the app config ParcelableStringMap. All three
 * members return q_2.
 */
public interface SubscriptionsConfigApi {

    /**
     * Observes the profile config.
     *
     * @return observable
     */
    q_2<ContactInfo> observeProfileConfig();

    /**
     * Observes the app config.
     *
     * @return observable
     */
    q_2<ParcelableStringMap> observeAppConfig();

    /**
     * Gets subscriptions config.
     *
     * @return observable
     */
    q_2<SubscriptionsConfig> getSubscriptionsConfig();
}
