/*
 * Builds a DefaultTypingService for a room the caller names. get(roomId) pairs that room ID with a
 * SendTypingTask taken from the stored provider and builds the service through newInstance, room
 * ID first.
 */
package org.matrix.android.sdk.internal.session.room.typing;

import javax.inject.Provider;

public final class DefaultTypingService_Factory {
  private final Provider<SendTypingTask> sendTypingTaskProvider;

  public DefaultTypingService_Factory(Provider<SendTypingTask> sendTypingTaskProvider) {
    this.sendTypingTaskProvider = sendTypingTaskProvider;
  }

  public DefaultTypingService get(String roomId) {
    return newInstance(roomId, sendTypingTaskProvider.get());
  }

  public static DefaultTypingService_Factory create(Provider<SendTypingTask> sendTypingTaskProvider) {
    return new DefaultTypingService_Factory(sendTypingTaskProvider);
  }

  public static DefaultTypingService newInstance(String roomId, SendTypingTask sendTypingTask) {
    return new DefaultTypingService(roomId, sendTypingTask);
  }
}
