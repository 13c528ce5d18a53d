package garvavo.repository;

import ac.a_2;
import ac.g_2;
import ac.q_2;
import ac.z_2;

import java.util.List;

import ru.yandex.garvavo.core.entity.Chat;
import ru.yandex.garvavo.core.entity.messages.FileChatMessage;

import app.chat.event.ChatEvent;
import message.ChatEventMessage;
import message.ChatMessage;
import message.SystemChatMessage;

/**
 * Chat access for the garvavo screens. isConnected, isSubscribed and getActiveChat return plain
 * values, and every other member returns one of the ac types.
 */
public interface ChatRepository {

    g_2<List<ChatMessage>> getChats();

    z_2<List<ChatMessage>> observeChats();

    q_2<Boolean> sendMessage(SystemChatMessage message);

    g_2<ChatMessage> getCurrentChat();

    a_2 uploadMessage(ChatEventMessage message);

    boolean isConnected();

    q_2<Boolean> isChatAttached(ChatMessage message);

    q_2<Boolean> canDownloadFile(FileChatMessage chatMessage);

    q_2<Boolean> isMessageEditable(ChatEvent event);

    q_2<Boolean> isFileDeletable(FileChatMessage chatMessage);

    boolean isSubscribed();

    q_2<Boolean> isChatAvailable(Chat chat);

    g_2<ChatEvent> observeLastMessage();

    Chat getActiveChat();
}
