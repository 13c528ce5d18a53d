package garvavo.api;

import io.reactivex.Single;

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
    Single<List<HistoryMessage>> getChatHistory(final String id);
}
