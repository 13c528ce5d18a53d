/*
 * Holds a single Chat that can be set, read back and cleared.
 */
package app.chat;

import ru.yandex.garvavo.core.entity.Chat;

public interface ChatStore {
    void set(Chat chat);
    void clear();
    Chat get();
}
