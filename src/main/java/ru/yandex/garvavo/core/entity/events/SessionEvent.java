/*
 * Immutable chat event describing a session change. The status (END, OPEN or ABORTED) and the
 * remote and success flags are fixed at construction in final public fields and are read back
 * through getters.
 */
package ru.yandex.garvavo.core.entity.events;

import app.chat.event.ChatEvent;

public class SessionEvent extends ChatEvent {

  public enum Status {
    END,
    OPEN,
    ABORTED
  }

  public final Status status;
  public final boolean remote;
  public final boolean success;

  public SessionEvent(Status status, boolean remote, boolean success) {
    this.status = status;
    this.remote = remote;
    this.success = success;
  }

  public Status getStatus() {
    return status;
  }

  public boolean isRemote() {
    return remote;
  }

  public boolean isSuccess() {
    return success;
  }
}
