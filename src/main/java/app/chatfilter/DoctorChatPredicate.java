/*
 * Narrows the chat test to ChatEvent arguments and adds no methods.
 */
package app.chatfilter;

import app.chat.event.ChatEvent;

public interface DoctorChatPredicate extends ChatPredicate<ChatEvent> {

}
