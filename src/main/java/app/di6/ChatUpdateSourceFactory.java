/*
 * Supplies an EventSource of ChatUpdate by calling the held ScreenModule's createChatUpdateSource
 * on every get(). Sharing between callers depends only on that module.
 */
package app.di6;

import chat.ChatUpdate;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import source.EventSource;

public final class ChatUpdateSourceFactory implements Factory<EventSource<ChatUpdate>> {
  public final ScreenModule module;

  public ChatUpdateSourceFactory(ScreenModule module) {
    this.module = module;
  }

  @Override
  public EventSource<ChatUpdate> get() {
    return provideChatUpdateSource(module);
  }

  public static ChatUpdateSourceFactory create(ScreenModule module) {
    return new ChatUpdateSourceFactory(module);
  }

  public static EventSource<ChatUpdate> provideChatUpdateSource(ScreenModule instance) {
    // A null source becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createChatUpdateSource());
  }
}
