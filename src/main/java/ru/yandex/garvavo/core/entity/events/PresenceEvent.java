/*
 * Chat event subtype that defines a two-value Status enum, OFFLINE and ONLINE.
 */
package ru.yandex.garvavo.core.entity.events;

import app.chat.event.ChatEvent;

public class PresenceEvent extends ChatEvent {
  public enum Status {
    OFFLINE, ONLINE
  }

  public Status getStatus() {
    throw null;
  }
}
