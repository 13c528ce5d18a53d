/*
 * Two-argument test that decides whether a Chat matches a typed argument.
 */
package app.chatfilter;

import ru.yandex.garvavo.core.entity.Chat;

public interface ChatPredicate<T> {

	boolean test(Chat chat, T argument);
}
