/*
 * Subtype of FileChatMessage with no members of its own.
 */
package message;

import ru.yandex.garvavo.core.entity.messages.FileChatMessage;

public class FileMessage extends FileChatMessage {

}
