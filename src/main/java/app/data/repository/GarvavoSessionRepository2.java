/*
 * Writes a garvavo session as a graph: the session row, its component rows, its doctor, receipts
 * and documents, each through its own DAO or repository. insert and update run this graph inside
 * one Room transaction. findById reverses the path: it maps the session row, fills in components,
 * re-resolves the doctor and its taxonomies from storage, and loads receipts and documents by
 * session id. setFlag changes only the stored row's in-stock value.
 */
package app.data.repository;

import androidx.room.RoomDatabase;

import app.data.dao.ReceiptDao;
import app.data.dao.GarvavoDoctorDao;
import app.data.dao.GarvavoSessionDocumentDao;
import app.data.dao.GarvavoSessionInfoDao;
import app.data.dao.GarvavoTaxonomyDao;

import app.models.data.OrderDetails;
import app.models.data.PaymentRecord;

import app.garvavo.convert.GarvavoSessionInfoMapper;

import common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionDocument;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionInfo;
import ru.yandex.med.entity.garvavo.GarvavoDoctor;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

/**
 * Persists a garvavo session with its components, doctor, receipts and documents, and rebuilds
 * that graph on read.
 */
public class GarvavoSessionRepository2 implements GarvavoSessionInfoDao {
    public final RoomDatabase database;
    public final garvavo.dao.GarvavoSessionInfoDao sessionDao;
    public final garvavo.dao.GarvavoSessionItemDao componentDao;
    public final GarvavoSessionInfoMapper sessionMapper;
    public final GarvavoDoctorDao doctors;
    public final GarvavoTaxonomyDao taxonomies;
    public final ReceiptDao receipts;
    public final GarvavoSessionDocumentDao documents;

    public GarvavoSessionRepository2(RoomDatabase database, garvavo.dao.GarvavoSessionInfoDao sessionDao, garvavo.dao.GarvavoSessionItemDao componentDao, GarvavoSessionInfoMapper sessionMapper, GarvavoDoctorDao doctors, GarvavoTaxonomyDao taxonomies, ReceiptDao receipts, GarvavoSessionDocumentDao documents) {
        this.database = database;
        this.sessionDao = sessionDao;
        this.componentDao = componentDao;
        this.sessionMapper = sessionMapper;
        this.doctors = doctors;
        this.taxonomies = taxonomies;
        this.receipts = receipts;
        this.documents = documents;
    }

    @Override
    public void insert(GarvavoSessionInfo session) {
        database.runInTransaction(() -> insertSessionGraph(session));
    }

    @Override
    public void update(GarvavoSessionInfo session) {
        // The session is mapped to its row before the transaction opens, so the lambda only
        // writes.
        OrderDetails sessionInfoData = sessionMapper.toSessionInfoData(session);
        database.runInTransaction(() -> updateSessionGraph(sessionInfoData, session));
    }


    @Override
    public GarvavoSessionInfo findById(String id) {
        // When no row has this id the result is null, and none of the loaders below run.
        var sessionInfoData = sessionDao.findBySessionId(id);
        if (sessionInfoData != null) {
            GarvavoSessionInfo session = sessionMapper.toSessionInfo(sessionInfoData);
            loadComponents(session);
            // The doctor the mapper built is replaced by the one held in the doctor store. The
            // returned doctor therefore reflects that store rather than the session row.
            attachTaxonomies(session);
            loadReceipts(session);
            loadDocuments(session);
            return session;
        }
        return null;
    }



    @Override
    public void setFlag(String id, boolean flag) {
        // A missing id is ignored. Otherwise the whole row is read, changed and written back.
        var byId = sessionDao.findBySessionId(id);
        if (byId == null) {
            return;
        }
        byId.setInStock(flag);
        sessionDao.update(byId);
    }

    public final void saveDoctor(GarvavoSessionInfo session) {
        var doctor = session.getDoctor();
        if (doctor == null) {
            return;
        }
        // Upsert keyed by garvavo id: an existing doctor is updated, otherwise inserted. A session
        // without a doctor writes nothing.
        if (doctors.findById(doctor.getGarvavoId()) != null) {
            doctors.update(doctor);
        } else {
            doctors.insert(doctor);
        }
    }

    public final void saveDocuments(GarvavoSessionInfo session) {
        List<GarvavoSessionDocument> list = session.getDocuments();
        // A null list leaves stored documents untouched. An empty list is still passed on to
        // saveDocuments.
        if (list != null) {
            documents.saveDocuments(list, session.getId());
        }
    }
    public final void saveComponents(GarvavoSessionInfo session) {
        // Components are mapped outside the inner transaction. replaceComponents then deletes the
        // session's old component rows and inserts the new list, so components are replaced, not
        // merged.
        var list = sessionMapper.toSessionDataItemDataList(session);
        database.runInTransaction(() -> replaceComponents(session, list));
    }

    public final void saveReceipts(GarvavoSessionInfo session) {
        // Stored receipts are removed on every save, so a null or empty receipt list clears them
        // instead of keeping the old ones.
        receipts.remove(session.getId());
        if (!CollectionUtils.isNullOrEmpty(session.getReceipts())) {
            receipts.saveReceipts(session.getId(), session.getReceipts());
        }
    }


    public final void replaceComponents(GarvavoSessionInfo session, List<PaymentRecord> list) {
        componentDao.deleteByGarvavoSessionId(session.getId());
        componentDao.insertAll(list);
    }

    public final void loadReceipts(GarvavoSessionInfo session) {
        var receipts = this.receipts.findReceipts(session.getId());
        session.setReceipts(receipts);
    }

    public final void attachTaxonomies(GarvavoSessionInfo session) {
        if (session == null || session.getDoctor() == null) {
            return;
        }

        var doctorTaxonomies = session.getDoctor().getTaxonomies();
        var newTaxonomies = new ArrayList<GarvavoTaxonomy>();
        // The stored doctor is looked up by garvavo id. If the store has no such doctor, the
        // session's doctor ends up null.
        GarvavoDoctor doctor = doctors.findById(session.getDoctor().getGarvavoId());

        // Keeps only the taxonomies the taxonomy store still holds, in the doctor's order. For
        // example, ids [a, b] with only a stored give [a].
        for (GarvavoTaxonomy taxonomy : doctorTaxonomies) {
            GarvavoTaxonomy findById = taxonomies.findById(taxonomy.getId());

            if (findById != null) {
                newTaxonomies.add(findById);
            }
        }
        if (doctor != null) {
            doctor.setTaxonomies(newTaxonomies);
        }
        session.setDoctor(doctor);
    }


    public final void loadDocuments(GarvavoSessionInfo session) {
        session.setDocuments(documents.findDocuments(session.getId()));
    }

    public final void insertSessionGraph(GarvavoSessionInfo session) {
        // The session row is written before its dependent parts. Because the caller wraps this in
        // one transaction, a failure in any later step rolls back the whole graph.
        sessionDao.insert(sessionMapper.toSessionInfoData(session));
        saveComponents(session);
        saveDoctor(session);
        saveReceipts(session);
        saveDocuments(session);
    }

    public final void updateSessionGraph(OrderDetails entity, GarvavoSessionInfo session) {
        sessionDao.update(entity);
        saveComponents(session);
        saveDoctor(session);
        saveReceipts(session);
        saveDocuments(session);
    }


    public final void loadComponents(GarvavoSessionInfo session) {
        if (session != null) {
            // Component rows are found by the session id that the mapped session already carries.
            List<PaymentRecord> sessionInfoData = componentDao.findByGarvavoSessionId(session.getId());
            session.setComponents(sessionMapper.toSessionDataItems(sessionInfoData));
        }
    }
}
