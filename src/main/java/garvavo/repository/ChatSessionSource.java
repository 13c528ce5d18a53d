package garvavo.repository;

import ac.q_2;

import ru.yandex.garvavo.core.entity.Address;
import ru.yandex.garvavo.core.entity.Chat;
import ru.yandex.garvavo.core.entity.Session;

/**
 * Supplies per-chat Address state and receives sessions through attachSession.
 */
public interface ChatSessionSource {
    q_2<Address> loadChatState(Chat chat);

    void attachSession(Session session);
}
