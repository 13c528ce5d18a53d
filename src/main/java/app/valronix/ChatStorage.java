/*
 * Keeps at most one Chat in a PreferenceStore, serialized under one fixed key: set overwrites it,
 * clear removes it, and get casts whatever was stored back to Chat.
 */
package app.valronix;

import app.chat.ChatStore;
import app.chat.PreferenceStore;

import ru.yandex.garvavo.core.entity.Chat;

public class ChatStorage implements ChatStore {

    private final static String KEY_GARVAVO_CHAT_KEY = "garvavo_chat_saved";
    public final PreferenceStore prefs;

    public ChatStorage(PreferenceStore prefs) {
        this.prefs = prefs;
    }

    @Override
    public void set(Chat value) {
        prefs.putSerializable(KEY_GARVAVO_CHAT_KEY, value);
    }

    @Override
    public void clear() {
        prefs.delete(KEY_GARVAVO_CHAT_KEY);
    }

    @Override
    public Chat get() {
        return (Chat) prefs.getSerializable(KEY_GARVAVO_CHAT_KEY);
    }

}
