/*
 * Keeps sessions as UserProfile2 rows and their doctors, clinics, taxonomies, receipts and media
 * types in separate stores, converting through GarvavoSessionMapper2. saveAll maps sessions to
 * rows before it opens a Room transaction. Inside that transaction it replaces those rows and, for
 * each session, upserts the doctor and clinic and rewrites the receipts and media types. Lists are
 * read by mapping all rows and resolving relations in one bulk pass of ResolveRelationsFunction,
 * while findById resolves a single session with a query per relation. The active and finished
 * flags are changed by loading a row, setting one field and inserting the row again.
 */
package app.data.repository;

import io.reactivex.Observable;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import app.data.dao.ReceiptDao;
import app.data.dao.GarvavoClinicDao;
import app.data.dao.GarvavoDoctorDao;
import app.data.dao.GarvavoItemDao;
import app.data.dao.GarvavoSessionDao;
import app.data.dao.GarvavoTaxonomyDao;

import app.models.data.UserProfile2;

import app.garvavo.convert.GarvavoSessionMapper2;

import app.garvavo.media.MediaSessionInfo;

import common.util.CollectionUtils;
import common.util.MapUtils;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import ru.yandex.med.entity.garnezo.garvavo.Receipt;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionMediaType;
import ru.yandex.med.entity.garvavo.GarvavoClinic;
import ru.yandex.med.entity.garvavo.GarvavoDoctor;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

import garvavo.dao.InboxNotificationStore;

public class GarvavoSessionRepository implements GarvavoSessionDao {

    /**
     * Room database whose runInTransaction wraps the writes of saveAll.
     */
    public final RoomDatabase database;
    /**
     * Store of session rows as UserProfile2; every read and flag change goes through it.
     */
    public final InboxNotificationStore sessionDao;
    /**
     * Taxonomy store, looked up by id when sessions and doctors are resolved.
     */
    public final GarvavoTaxonomyDao doctorRepository;
    /**
     * Doctor store, matched by garvavo id on both save and read.
     */
    public final GarvavoDoctorDao clinicDao;
    /**
     * Clinic store, matched by clinic id.
     */
    public final GarvavoClinicDao taxonomyRepository;
    /**
     * Store of MediaSessionInfo rows, one per session and media type.
     */
    public final GarvavoItemDao mediaTypeDao;
    /**
     * Mapper between GarvavoSession and UserProfile2 rows, used in both directions.
     */
    public final GarvavoSessionMapper2 userDao;
    public final ReceiptDao receiptDao;

    public GarvavoSessionRepository(RoomDatabase database,
                                    InboxNotificationStore sessionDao,
                                    GarvavoTaxonomyDao doctorRepository,
                                    GarvavoDoctorDao clinicDao,
                                    GarvavoClinicDao taxonomyRepository,
                                    GarvavoItemDao mediaTypeDao,
                                    GarvavoSessionMapper2 userDao,
                                    ReceiptDao receiptDao) {
        this.database = database;
        this.sessionDao = sessionDao;
        this.doctorRepository = doctorRepository;
        this.clinicDao = clinicDao;
        this.taxonomyRepository = taxonomyRepository;
        this.userDao = userDao;
        this.mediaTypeDao = mediaTypeDao;
        this.receiptDao = receiptDao;
    }

    /**
     * Defers the query until subscription and then emits the stored rows one by one; each
     * subscriber triggers a fresh getAllNotifications call.
     */
    public final Observable<UserProfile2> sessionStream() {
        return Observable.fromCallable(sessionDao::getAllNotifications).flatMapIterable(it -> it);
    }

    public final UserProfile2 findEntity(String sessionId) {
        return sessionDao.getNotificationById(sessionId);
    }

    @Override
    public List<GarvavoSession> getAll() {
        // Reads every row and resolves relations in bulk, so each relation store is queried once
        // however many sessions there are.
        return mapSessions(sessionStream());
    }

    @Override
    public void clear() {
        // Removes session rows and media types only; stored doctors, clinics, taxonomies and
        // receipts are kept.
        sessionDao.clear();
        mediaTypeDao.removeAll();
    }

    @Override
    public void saveAll(List<GarvavoSession> sessions) {
        // Entities are mapped before the transaction; only the writes run inside it.
        List<UserProfile2> entities = Observable.fromIterable(sessions)
            .map(userDao::toSessionData)
            .toList()
            .blockingGet();
        // Room rolls the transaction back if any write throws, so rows and related data are saved
        // together or not at all.
        database.runInTransaction(() -> saveAllInternal(entities, sessions));
    }

    @Override
    public GarvavoSession findById(String sessionId) {
        // Resolves relations with one query per relation for this session, unlike the bulk path of
        // getAll; a missing row yields null.
        UserProfile2 entity = findEntity(sessionId);
        if (entity != null) {
            GarvavoSession session = userDao.toSession(entity);
            resolveClinic(session);
            resolveDoctor(session);
            attachReceipts(session);
            // resolveReceipts loads the media types; receipts were attached on the line before.
            resolveReceipts(session);
            // The taxonomy is replaced by the stored copy looked up by the mapped taxonomy's id.
            GarvavoTaxonomy taxonomy = doctorRepository.findById(session.getTaxonomy().getId());
            session.setTaxonomy(taxonomy);
            return session;
        } else {
            return null;
        }
    }

    @Override
    public void setActive(String sessionId, boolean active) {
        // A session with no stored row is left as it is.
        UserProfile2 entity = sessionDao.getNotificationById(sessionId);
        if (entity == null) {
            return;
        }
        // The active flag is kept in the row's verified field; reinserting the changed row writes
        // it back.
        entity.setVerified(active);
        sessionDao.insertNotification(entity);
    }

    @Override
    public void setFinished(String sessionId, boolean visited) {
        UserProfile2 entity = sessionDao.getNotificationById(sessionId);
        // A session that is not stored here (opened before the session list was loaded) has no
        // row to mark.
        if (entity == null) {
            return;
        }
        // The finished state lives in the row's notificationsEnabled field; clearAll sets the same
        // field to true on every row.
        entity.setNotificationsEnabled(visited);
        sessionDao.insertNotification(entity);
    }

    @Override
    public List<GarvavoSession> getActive() {
        return Observable.fromIterable(mapSessions(sessionStream()))
            .filter(session -> {
                String status = session.getStatus();
                // Keeps sessions whose status is success or ended and that are not visited. For
                // example, status ended with isVisited false is kept, while success with isVisited
                // true, or any other status including null, is dropped.
                return ("success".equals(status) || "ended".equals(status))
                    && !session.isVisited();
            })
            .toList()
            .blockingGet();
    }

    @Override
    public void clearAll() {
        // Marks every stored row the way setFinished(id, true) would, then writes them all back in
        // one insertAll call.
        List<UserProfile2> models = sessionDao.getAllNotifications();
        for (UserProfile2 model : models) {
            model.setNotificationsEnabled(true);
        }
        sessionDao.insertAll(models);
    }

    /**
     * Inserts the session's clinic when none with its id is stored. Otherwise it copies only the
     * name and logo URL onto the stored clinic and replaces it, so the stored clinic's other
     * fields are kept. A session without a clinic is skipped.
     */
    public final void saveClinic(GarvavoSession session) {
        GarvavoClinic clinic = session.getClinic();
        if (clinic == null) {
            return;
        }
        GarvavoClinic existingReport = taxonomyRepository.findById(clinic.getId());
        if (existingReport != null) {
            existingReport.setName(session.getClinic().getName());
            existingReport.setLogoUrl(session.getClinic().getLogoUrl());
            taxonomyRepository.replaceAll(Collections.singletonList(existingReport));
        } else {
            taxonomyRepository.saveAll(Collections.singletonList(session.getClinic()));
        }
    }

    /**
     * Upserts the session's doctor; a session without a doctor is skipped.
     */
    public final void saveDoctor(GarvavoSession session) {
        GarvavoDoctor doctor = session.getDoctor();
        if (doctor == null) {
            return;
        }
        GarvavoDoctor doctorEntity = clinicDao.findById(doctor.getGarvavoId());
        // Doctors are matched by garvavo id: an existing one is updated, otherwise inserted.
        if (doctorEntity != null) {
            // The incoming doctor object is written, not the stored one.
            clinicDao.update(doctor);
        } else {
            clinicDao.insert(doctor);
        }
    }

    /**
     * Turns the MediaSessionInfo list stored under the session's id into its media types, keeping
     * their order. The map must hold a list for that id. resolveReceipts meets this by passing a
     * one-entry map built for the session, and ResolveRelationsFunction checks containsKey first.
     */
    @NonNull
    public final List<GarvavoSessionMediaType> collectMediaTypes(Map<String, List<MediaSessionInfo>> mediaTypesMap, GarvavoSession session) {
        List<GarvavoSessionMediaType> mediaTypes = new ArrayList<>();
        List<MediaSessionInfo> infos = mediaTypesMap.get(session.getId());
        for (MediaSessionInfo info : infos) {
            GarvavoSessionMediaType type = info.getMediaType();
            mediaTypes.add(type);
        }
        return mediaTypes;
    }

    /**
     * Maps each row to a session, gathers them into one list, then resolves all relations in a
     * single ResolveRelationsFunction pass; blockingGet makes the call synchronous on the caller's
     * thread.
     */
    public final List<GarvavoSession> mapSessions(Observable<UserProfile2> sessionsFlow) {
        return sessionsFlow
            .map(userDao::toSession)
            .toList()
            .map(new ResolveRelationsFunction())
            .blockingGet();
    }

    /**
     * Deletes the session's stored receipts first, so a null or empty receipt list leaves none
     * stored; otherwise the new list is written under the session id.
     */
    public final void saveReceipts(GarvavoSession session) {
        receiptDao.remove(session.getId());
        if (!CollectionUtils.isNullOrEmpty(session.getReceipts())) {
            receiptDao.saveReceipts(session.getId(), session.getReceipts());
        }
    }

    public final void saveAllInternal(List<UserProfile2> entities, List<GarvavoSession> sessions) {
        // Replaces the rows of the given entities before writing each session's related data.
        sessionDao.deleteAll(entities);
        // Rows of sessions absent from the list are left untouched.
        sessionDao.insertAll(entities);
        // Per session the order is doctor, then clinic, then receipts, then media types; each step
        // handles a missing doctor, clinic or list on its own.
        for (GarvavoSession session : sessions) {
            saveDoctor(session);
            saveClinic(session);
            saveReceipts(session);
            saveMediaTypes(session);
        }
    }

    /**
     * Uses the same remove-then-save scheme as saveReceipts. The session's media rows are always
     * deleted, and new ones, one MediaSessionInfo per media type, are written only when the list
     * is non-empty.
     */
    public final void saveMediaTypes(GarvavoSession session) {
        List<MediaSessionInfo> infos = new ArrayList<>();
        mediaTypeDao.remove(session.getId());
        if (!CollectionUtils.isNullOrEmpty(session.getMediaTypes())) {
            for (GarvavoSessionMediaType mediaType : session.getMediaTypes()) {
                MediaSessionInfo info = new MediaSessionInfo(session.getId(), mediaType);
                infos.add(info);
            }
            mediaTypeDao.saveAll(infos);
        }
    }

    /**
     * Swaps the session's clinic for the stored one with the same id; a null session or clinic is
     * left alone.
     */
    public final void resolveClinic(GarvavoSession model) {
        if (model != null && model.getClinic() != null) {
            GarvavoClinic clinic = taxonomyRepository.findById(model.getClinic().getId());
            model.setClinic(clinic);
        }
    }

    /**
     * Swaps the session's doctor for the stored one with the same garvavo id and gives it the
     * stored copies of the mapped doctor's taxonomies. These keep their order, and ids the
     * taxonomy store lacks are dropped. For example, a doctor with taxonomies a and b, where only
     * a is stored, ends up with just a.
     */
    public final void resolveDoctor(GarvavoSession model) {
        if (model != null && model.getDoctor() != null) {
            List<GarvavoTaxonomy> taxonomies = model.getDoctor().getTaxonomies();
            List<GarvavoTaxonomy> doctorTaxonomies = new ArrayList<>();
            GarvavoDoctor doctor = clinicDao.findById(model.getDoctor().getGarvavoId());
            for (GarvavoTaxonomy taxonomy : taxonomies) {
                GarvavoTaxonomy modelTaxonomy = doctorRepository.findById(taxonomy.getId());
                if (modelTaxonomy != null) {
                    doctorTaxonomies.add(modelTaxonomy);
                }
            }
            if (doctor != null) {
                doctor.setTaxonomies(doctorTaxonomies);
            }
            // If no stored doctor matches, whatever findById returned, null included, replaces the
            // session's doctor; the bulk path in ResolveRelationsFunction keeps the mapped doctor
            // instead.
            model.setDoctor(doctor);
        }
    }

    /**
     * Replaces the session's receipts with those stored under its id.
     */
    public final void attachReceipts(GarvavoSession session) {
        List<Receipt> receipts = receiptDao.findReceipts(session.getId());
        session.setReceipts(receipts);
    }

    /**
     * Loads the media rows stored for the session and passes them to collectMediaTypes in a
     * one-entry map keyed by the session id.
     */
    public final void resolveReceipts(GarvavoSession session) {
        List<MediaSessionInfo> infos = mediaTypeDao.findByKey(session.getId());
        session.setMediaTypes(collectMediaTypes(Collections.singletonMap(session.getId(), infos), session));
    }

    // Replaces the doctors, clinics, taxonomies, receipts and media types of the sessions with the stored ones.
    public final class ResolveRelationsFunction implements Function<List<GarvavoSession>, List<GarvavoSession>> {

        @Override
        public List<GarvavoSession> apply(List<GarvavoSession> sessions) {
            // Each store is read once in full and indexed in memory, so resolving any number of
            // sessions costs five queries in total.
            Map<String, GarvavoDoctor> clinicDataMap = MapUtils.indexBy(
                clinicDao.getAll(),
                GarvavoDoctor::getGarvavoId
            );
            Map<String, GarvavoClinic> clinicsMap = MapUtils.indexBy(
                taxonomyRepository.getAll(),
                GarvavoClinic::getId
            );
            Map<String, GarvavoTaxonomy> taxonomiesMap = MapUtils.indexBy(
                doctorRepository.getAll(),
                GarvavoTaxonomy::getId
            );
            // Receipts and media rows are grouped into lists per session id, since a session can
            // have several of each.
            Map<String, List<Receipt>> receiptsMap = MapUtils.groupBy(
                receiptDao.getAll(),
                Receipt::getSessionId
            );
            Map<String, List<MediaSessionInfo>> mediaTypesMap = MapUtils.groupBy(
                mediaTypeDao.getAll(),
                MediaSessionInfo::getSessionId
            );

            for (GarvavoSession session : sessions) {
                GarvavoDoctor doctor = session.getDoctor();
                // A doctor is swapped only when the store has one with its garvavo id; otherwise
                // the mapped doctor stays as it is.
                if (doctor != null && clinicDataMap.containsKey(doctor.getGarvavoId())) {

                    GarvavoDoctor doctorEntity = clinicDataMap.get(doctor.getGarvavoId());
                    List<GarvavoTaxonomy> doctorTaxonomies = new ArrayList<>();
                    List<GarvavoTaxonomy> taxonomies = doctor.getTaxonomies();
                    for (GarvavoTaxonomy taxonomy : taxonomies) {
                        if (taxonomiesMap.containsKey(taxonomy.getId())) {
                            doctorTaxonomies.add(taxonomiesMap.get(taxonomy.getId()));
                        }
                    }
                    // The stored doctor object is shared by every session with that garvavo id, so
                    // its taxonomy list ends up as the one built for the last such session.
                    doctorEntity.setTaxonomies(doctorTaxonomies);
                    session.setDoctor(doctorEntity);
                }
                GarvavoClinic clinic = session.getClinic();
                if (clinic != null && clinicsMap.containsKey(clinic.getId())) {
                    session.setClinic(clinicsMap.get(clinic.getId()));
                }
                if (receiptsMap.containsKey(session.getId())) {
                    // Copying the grouped list gives each session its own receipt list; sessions
                    // with no stored receipts keep what the mapper gave them.
                    session.setReceipts(new ArrayList<>(receiptsMap.get(session.getId())));
                }
                GarvavoTaxonomy taxonomy = session.getTaxonomy();
                if (taxonomy != null && taxonomiesMap.containsKey(taxonomy.getId())) {
                    session.setTaxonomy(taxonomiesMap.get(taxonomy.getId()));
                }
                // The containsKey check provides the entry that collectMediaTypes needs under the
                // session id.
                if (mediaTypesMap.containsKey(session.getId())) {
                    List<GarvavoSessionMediaType> mediaTypes = collectMediaTypes(mediaTypesMap, session);
                    session.setMediaTypes(mediaTypes);
                }
            }
            // The input sessions are changed in place and the same list is returned.
            return sessions;
        }

    }

}
