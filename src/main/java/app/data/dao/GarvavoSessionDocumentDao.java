/*
 * Declares GarvavoSessionDocument lists stored per session id; findDocuments is marked NonNull, so
 * callers get a list rather than null.
 */
package app.data.dao;

import androidx.annotation.NonNull;

import java.util.List;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionDocument;

public interface GarvavoSessionDocumentDao {
    void saveDocuments(List<GarvavoSessionDocument> documents, String sessionId);

    @NonNull
    List<GarvavoSessionDocument> findDocuments(String sessionId);
}
