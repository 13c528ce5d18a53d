/*
 * Loads a chat's state as an Address stream and accepts a Session to attach.
 */
package garvavo.repository;

import io.reactivex.Observable;

import ru.yandex.garvavo.core.entity.Address;
import ru.yandex.garvavo.core.entity.Chat;
import ru.yandex.garvavo.core.entity.Session;

public interface ChatSessionSource {
    Observable<Address> loadChatState(Chat chat);

    void attachSession(Session session);
}
