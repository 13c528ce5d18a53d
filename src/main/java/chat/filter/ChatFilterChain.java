package chat.filter;

import java.util.List;

import app.chatfilter.ChatPredicate;
import ru.yandex.garvavo.core.entity.Chat;

/**
 * Lets an item of a chat through only when every filter of the chain accepts it.
 */
public class ChatFilterChain<T> {

    public final List<? extends ChatPredicate<T>> filters;

    public ChatFilterChain(List<? extends ChatPredicate<T>> filters) {
        this.filters = filters;
    }

    public boolean matches(Chat chat, T item) {
        for (ChatPredicate<T> filter : filters) {
            if (!filter.test(chat, item)) {
                return false;
            }
        }
        return true;
    }
}
