/*
 * Navigation targets the attach presenter calls: attach a note, open a URI, or close.
 */
package garvavo.attach;

import ru.yandex.garvavo.core.entity.Note;

public interface AttachRouter {

    void attachFile(Note note);

    void openFile(String uri);

    void close();
}
