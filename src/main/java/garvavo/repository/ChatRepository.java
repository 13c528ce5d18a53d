package garvavo.repository;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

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

    Flowable<List<ChatMessage>> getChats();

    Single<List<ChatMessage>> observeChats();

    Observable<Boolean> sendMessage(SystemChatMessage message);

    Flowable<ChatMessage> getCurrentChat();

    Completable uploadMessage(ChatEventMessage message);

    boolean isConnected();

    Observable<Boolean> isChatAttached(ChatMessage message);

    Observable<Boolean> canDownloadFile(FileChatMessage chatMessage);

    Observable<Boolean> isMessageEditable(ChatEvent event);

    Observable<Boolean> isFileDeletable(FileChatMessage chatMessage);

    boolean isSubscribed();

    Observable<Boolean> isChatAvailable(Chat chat);

    Flowable<ChatEvent> observeLastMessage();

    Chat getActiveChat();
}
