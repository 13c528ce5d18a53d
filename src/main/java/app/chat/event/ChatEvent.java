/*
 * Abstract root for the chat event classes, which makes each of them a Message.
 */
package app.chat.event;

import ru.yandex.garvavo.core.entity.Message;

public abstract class ChatEvent extends Message {

}
