/*
 * Narrows the chat test to ChatMessage arguments and adds no methods.
 */
package app.chatfilter;

import message.ChatMessage;

public interface QuestionChatPredicate extends ChatPredicate<ChatMessage> {

}
