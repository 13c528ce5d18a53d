/*
 * Chat message recording a membership change of type JOIN, LEAVE or INVITE with accompanying text.
 * text has no setter and is assigned through its public field.
 */
package ru.yandex.garvavo.core.entity.messages;

import message.ChatMessage;

public class MemberChatMessage extends ChatMessage {
  public enum Type {
    JOIN,
    LEAVE,
    INVITE
  }

  public Type type;
  public String text;

  public String getText() {
    return text;
  }

  public Type getType() {
    return type;
  }

  public void setType(Type type) {
    this.type = type;
  }

  @Override
  public String toString() {
    // senderId comes from the inherited getSenderId, not from a field of this class.
    return "MemberChatMessage{" +
        "type=" + type +
        ", text='" + text + '\'' +
        ", senderId='" + getSenderId() + '\'' +
        '}';
  }
}
