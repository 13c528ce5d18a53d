/*
 * Builds one display model from one history message; HistoryItemMapper keeps one per message type.
 */
package chat;

import qh.BaseModel;

import ru.yandex.garvavo.core.entity.history.HistoryMessage;

public interface MessageItemFactory {
    BaseModel create(HistoryMessage message);
}
