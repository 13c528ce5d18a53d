/*
 * Persists GarvavoCard objects as one PopularData row plus three kinds of child rows
 * (PopularFooterRecord, PopularDoctor, PopularCategory), all linked by the row's data id. Saving
 * converts each card to a ScheduleBundle with GarvavoSessionMapper, deletes everything stored
 * under its id and inserts the bundle again, all inside one Room transaction. Reading gathers a
 * ScheduleBundle per id and converts it back with ConsultationMapper. For the full list this uses
 * bulk queries grouped in memory; for a single card it uses per-id queries.
 */
package app.data.repository;

import io.reactivex.Observable;

import app.model1.PopularCategory;
import app.model1.PopularData;
import app.model1.PopularDoctor;
import popular.PopularFooterRecord;
import schedule.ScheduleBundle;

import androidx.room.RoomDatabase;

import app.data.dao.ConsultationStore;

import app.garvavo.convert.ConsultationMapper;
import app.garvavo.convert.GarvavoSessionMapper;

import app.garvavo.items.GarvavoCard;

import common.util.MapUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import garvavo.dao.PendingActionDao;
import garvavo.dao.PopularCategoryDao;
import garvavo.dao.PopularDoctorDao;
import garvavo.dao.PopularFooterDao;

public class ScheduleRepository implements ConsultationStore {

    public final RoomDatabase database;
    /**
     * Store of the parent PopularData rows.
     */
    public final PendingActionDao sessionDao;
    /**
     * Store of the PopularDoctor child rows.
     */
    public final PopularDoctorDao receiptDao;
    /**
     * Store of the PopularFooterRecord child rows.
     */
    public final PopularFooterDao taxonomyDao;
    /**
     * Store of the PopularCategory child rows.
     */
    public final PopularCategoryDao photoDao;
    /**
     * Turns a ScheduleBundle into a GarvavoCard when reading.
     */
    public final ConsultationMapper mapper;
    /**
     * Turns a GarvavoCard into a ScheduleBundle when writing.
     */
    public final GarvavoSessionMapper sessionMapper;

    public ScheduleRepository(
        RoomDatabase database,
        PendingActionDao sessionDao,
        PopularDoctorDao receiptDao,
        PopularFooterDao taxonomyDao,
        PopularCategoryDao photoDao,
        ConsultationMapper mapper,
        GarvavoSessionMapper sessionMapper
    ) {
        this.database = database;
        this.sessionDao = sessionDao;
        this.receiptDao = receiptDao;
        this.taxonomyDao = taxonomyDao;
        this.photoDao = photoDao;
        this.mapper = mapper;
        this.sessionMapper = sessionMapper;
    }

    @Override
    public GarvavoCard findConsultation(String consultationId) {
        return toDomain(sessionDao.getPendingActionById(consultationId));
    }

    @Override
    public GarvavoCard findByKey(String consultationId) {
        return toDomain(sessionDao.findPendingActionById(consultationId));
    }

    @Override
    public List<GarvavoCard> getAll() {
        List<PopularData> consultations = sessionDao.getAllPendingActions();
        // With no parent rows the three child queries are skipped.
        if (consultations.isEmpty()) {
            return Collections.emptyList();
        }
        List<PopularFooterRecord> taxonomies = taxonomyDao.getAll();
        List<PopularDoctor> receipts = receiptDao.getAll();
        List<PopularCategory> photos = photoDao.getAll();
        // Child rows are grouped by data id. For parents a and b with footer rows for a, a and b,
        // the map holds two footers under a and one under b.
        final Map<String, List<PopularFooterRecord>> taxonomiesMap = MapUtils.groupBy(
            taxonomies,
            PopularFooterRecord::getDataId
        );
        final Map<String, List<PopularDoctor>> receiptsMap = MapUtils.groupBy(
            receipts,
            PopularDoctor::getDataId
        );
        final Map<String, List<PopularCategory>> photosMap = MapUtils.groupBy(
            photos,
            PopularCategory::getDataId
        );
        return Observable.fromIterable(consultations)
            .map(data -> {
                String id = data.getDataId();
                // Map.get gives null for an id with no entry, and that null is what goes into the
                // bundle.
                List<PopularFooterRecord> taxonomyBundles = taxonomiesMap.get(id);
                List<PopularDoctor> receiptBundles = receiptsMap.get(id);
                List<PopularCategory> photoBundles = photosMap.get(id);
                return new ScheduleBundle(taxonomyBundles, receiptBundles, photoBundles, data);
            })
            .map(mapper::toCard)
            .toList()
            .blockingGet();
    }

    @Override
    public void saveAll(List<GarvavoCard> cards) {
        // Room rolls back on failure, so a batch is saved entirely or not at all.
        database.runInTransaction(() -> insertAllInternal(cards));
    }

    /**
     * Writes the parent row first, then the bundle's footers, doctors and categories.
     */
    public final void insertOne(GarvavoCard card) {
        ScheduleBundle bundle = sessionMapper.toBundle(card);
        sessionDao.insertPendingAction(bundle.getData());
        taxonomyDao.insert(bundle.getFooters());
        receiptDao.insertAll(bundle.getDoctors());
        photoDao.insertAll(bundle.getCategories());
    }

    public final void insertAllInternal(List<GarvavoCard> garvavoItems) {
        for (GarvavoCard card : garvavoItems) {
            // Each card is replaced on its own; stored cards whose ids are not in the list stay.
            replaceOne(card);
        }
    }

    /**
     * Queries the three child kinds for one data id; a null row yields null without any child
     * query.
     */
    public final GarvavoCard toDomain(PopularData data) {
        if (data == null) {
            return null;
        }
        String id = data.getDataId();
        List<PopularFooterRecord> taxonomy = taxonomyDao.getByDataId(id);
        List<PopularDoctor> doctors = receiptDao.getByDataId(id);
        List<PopularCategory> photos = photoDao.getByDataId(id);
        ScheduleBundle bundle = new ScheduleBundle(taxonomy, doctors, photos, data);
        return mapper.toCard(bundle);
    }

    /**
     * Removes the parent row and all three kinds of child rows stored under the card's id.
     */
    public final void deleteChildren(GarvavoCard garvavoItem) {
        String id = garvavoItem.getId();
        sessionDao.deletePendingActionById(id);
        receiptDao.deleteByDataId(id);
        taxonomyDao.deleteByDataId(id);
        photoDao.deleteByDataId(id);
    }

    public final void replaceOne(GarvavoCard garvavoItem) {
        // Deleting first drops child rows that the new card no longer has, which inserting alone
        // would leave behind.
        deleteChildren(garvavoItem);
        insertOne(garvavoItem);
    }

}
