/*
 * SessionEvent subtype for errors. Its protected constructor passes a null status and false remote
 * and success flags up to SessionEvent.
 */
package ru.yandex.garvavo.core.entity.events;

public class SessionErrorEvent extends SessionEvent {
  public String getReason() {
    throw null;
  }

  public String getDetails() {
    throw null;
  }

  protected SessionErrorEvent() {
    super(null, false, false);
  }
}
