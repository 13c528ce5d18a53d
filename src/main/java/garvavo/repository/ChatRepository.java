/*
 * Declares chat access around one chat: openChat takes a Chat and getActiveChat returns one.
 * Messages can be read as a one-off list or as streams of whole lists, single new messages and
 * events, and writes go through post, send, upload and cancel calls.
 */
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
 * Chat access for the garvavo screens. close, isSubscribed and getActiveChat return plain
 * values, and every other member returns one of the ac types.
 */
public interface ChatRepository {

    /**
     * Each emission is a whole message list, unlike observeNewMessages, which emits single
     * messages.
     */
    Flowable<List<ChatMessage>> observeMessages();

    Single<List<ChatMessage>> getMessages();

    Observable<Boolean> sendMessage(SystemChatMessage message);

    Flowable<ChatMessage> observeNewMessages();

    Completable uploadMessage(ChatEventMessage message);

    boolean close();

    Observable<Boolean> postMessage(ChatMessage message);

    Observable<Boolean> postFileMessage(FileChatMessage chatMessage);

    Observable<Boolean> postEvent(ChatEvent event);

    Observable<Boolean> cancelFileMessage(FileChatMessage chatMessage);

    boolean isSubscribed();

    Observable<Boolean> openChat(Chat chat);

    Flowable<ChatEvent> observeEvents();

    Chat getActiveChat();
}
