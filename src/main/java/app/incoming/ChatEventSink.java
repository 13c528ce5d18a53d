/*
 * Receiver for chat events that can also report whether it is active.
 */
package app.incoming;

import app.chat.event.ChatEvent;

public interface ChatEventSink {
    void onEvent(ChatEvent event);

    boolean isActive();
}
