/*
 * Subscribes to a given chat and later closes that subscription.
 */
package garvavo.repository;

import ru.yandex.garvavo.core.entity.Chat;

public interface ChatSubscription {
    void subscribe(Chat chat);

    void close();
}
