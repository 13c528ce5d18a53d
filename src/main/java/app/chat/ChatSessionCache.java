/*
 * Lazily builds one ChatRepository through the factory and returns that same instance on each
 * get(); clear() closes it and drops the reference, so the next get() creates a fresh one.
 */
package app.chat;

import garvavo.repository.ChatRepository;

public class ChatSessionCache {

    public interface ChatFactory {
        ChatRepository create();
    }

    public final ChatFactory chatFactory;
    public ChatRepository cachedChat = null;

    public ChatSessionCache(ChatFactory factory) {
        chatFactory = factory;
    }

    public ChatRepository get() {
        if (cachedChat == null) {
            cachedChat = chatFactory.create();
        }
        return cachedChat;
    }

    public void clear() {
        if (cachedChat != null) {
            cachedChat.close();
        }
        cachedChat = null;
    }

}
