/*
 * Receives session events, each delivered as a Note.
 */
package ui.mvp;

import ru.yandex.garvavo.core.entity.Note;

public interface SessionEventListener {

  void onEvent(Note event);
}
