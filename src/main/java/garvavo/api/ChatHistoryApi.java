package garvavo.api;

import ac.z_2;

import java.util.List;

import ru.yandex.garvavo.core.entity.history.HistoryMessage;

/**
 * The whole history for one id arrives as a single list.
 */
public interface ChatHistoryApi {

    /**
     * Gets chat history by id.
     *
     * @param id id.
     * @return history
     */
    z_2<List<HistoryMessage>> getChatHistory(final String id);
}
