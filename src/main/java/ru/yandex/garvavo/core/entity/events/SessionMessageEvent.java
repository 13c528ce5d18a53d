/*
 * SessionEvent subtype carrying a message text and id in public mutable fields. Its protected
 * constructor sets the inherited status to null and both flags to false.
 */
package ru.yandex.garvavo.core.entity.events;

public class SessionMessageEvent extends SessionEvent {
  public String eventMessage;
  public String eventId;

  public String getEventMessage() {
    return eventMessage;
  }

  public String getEventId() {
    return eventId;
  }

  protected SessionMessageEvent() {
    super(null, false, false);
  }
}
