/*
 * Chat message marking a session start or end. The status is final, set once in the constructor,
 * and is the only value toString prints.
 */
package ru.yandex.garvavo.core.entity.messages;

import message.ChatMessage;

public class SessionChatMessage extends ChatMessage {
  public enum SessionStatus {
    SESSION_END,
    SESSION_START
  }

  public final SessionStatus status;

  public SessionChatMessage(SessionStatus status) {
    this.status = status;
  }

  public SessionStatus getStatus() {
    return status;
  }

  @Override
  public String toString() {
    return "SessionChatMessage{" +
        "status=" + status +
        '}';
  }
}
