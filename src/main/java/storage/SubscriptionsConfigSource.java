/*
 * Writes and reads a stored SubscriptionsConfig through a setter and getter pair.
 */
package storage;

import ru.yandex.med.entity.config.SubscriptionsConfig;

public interface SubscriptionsConfigSource {

    void setSubscriptionsConfig(SubscriptionsConfig config);

    SubscriptionsConfig getSubscriptionsConfig();
}
