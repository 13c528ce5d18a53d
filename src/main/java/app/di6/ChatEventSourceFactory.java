/*
 * Supplies an EventSource of ChatEvent by calling the held ScreenModule's createChatEventSource on
 * every get(). Sharing between callers depends only on that module.
 */
package app.di6;

import chat.ChatEvent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import source.EventSource;

public final class ChatEventSourceFactory implements Factory<EventSource<ChatEvent>> {
  public final ScreenModule module;

  public ChatEventSourceFactory(ScreenModule module) {
    this.module = module;
  }

  @Override
  public EventSource<ChatEvent> get() {
    return provideChatEventSource(module);
  }

  public static ChatEventSourceFactory create(ScreenModule module) {
    return new ChatEventSourceFactory(module);
  }

  public static EventSource<ChatEvent> provideChatEventSource(ScreenModule instance) {
    // A null source becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createChatEventSource());
  }
}
