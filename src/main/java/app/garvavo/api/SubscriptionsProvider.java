/*
 * Loads plans as ContactInfo, details as a ParcelableStringMap, and the subscriptions config as a
 * Single.
 */
package app.garvavo.api;

import io.reactivex.Observable;
import io.reactivex.Single;

import app.model.ContactInfo;
import app.model.ParcelableStringMap;

import ru.yandex.med.entity.config.SubscriptionsConfig;

public interface SubscriptionsProvider {
    Observable<ContactInfo> loadPlans();

    Observable<ParcelableStringMap> loadDetails();

    Single<SubscriptionsConfig> getSubscriptionsConfig();
}
