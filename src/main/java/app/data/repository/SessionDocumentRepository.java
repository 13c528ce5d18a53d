/*
 * Stores a session's documents as ContactInfo rows keyed by session id. Every save replaces the
 * whole set for that session, and reads map the rows back to documents.
 */
package app.data.repository;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import app.data.dao.GarvavoSessionDocumentDao;

import app.models.data.ContactInfo;

import app.garvavo.convert.GarvavoDocumentMapper;

import java.util.List;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionDocument;

import garvavo.dao.GarvavoSessionDocumentRepository;

public final class SessionDocumentRepository implements GarvavoSessionDocumentDao {
    public final RoomDatabase database;
    public final GarvavoSessionDocumentRepository documentDao;
    public final GarvavoDocumentMapper documentMapper;

    public SessionDocumentRepository(RoomDatabase database, GarvavoSessionDocumentRepository documentDao, GarvavoDocumentMapper documentMapper) {
        this.database = database;
        this.documentDao = documentDao;
        this.documentMapper = documentMapper;
    }

    @Override
    public void saveDocuments(List<GarvavoSessionDocument> list, String orderId) {
        // The delete and the insert run in one transaction, so a failed insert leaves the previous
        // documents in place.
        database.runInTransaction(() -> replaceDocuments(orderId, list));
    }

    public final void replaceDocuments(String orderId,List<GarvavoSessionDocument> list) {
        documentDao.deleteBySessionId(orderId);
        // The mapper gets the order id so each new row belongs to the session whose documents were
        // just deleted.
        final List<ContactInfo> dataEntities = documentMapper.toDocumentDataList(list, orderId);
        documentDao.insert(dataEntities);
    }

    @NonNull
    @Override
    public List<GarvavoSessionDocument> findDocuments(String id) {
        // Rows are read by the same id that saveDocuments uses as orderId. The non-null result
        // depends on what the mapper returns.
        List<ContactInfo> byGarvavoSessionId = documentDao.getBySessionId(id);
        return documentMapper.toDocumentList(byGarvavoSessionId);
    }
}
