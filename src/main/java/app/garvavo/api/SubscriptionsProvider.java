package app.garvavo.api;

import ac.q_2;
import ac.z_2;

import app.model.ContactInfo;
import app.model.ParcelableStringMap;

import ru.yandex.med.entity.config.SubscriptionsConfig;

/**
 * Loads subscription plans, their details and the subscriptions configuration.
 */
public interface SubscriptionsProvider {
    q_2<ContactInfo> loadPlans();

    q_2<ParcelableStringMap> loadDetails();

    z_2<SubscriptionsConfig> getSubscriptionsConfig();
}
