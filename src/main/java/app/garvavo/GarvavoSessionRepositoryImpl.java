/*
 * Combines the remote TelveLia API with local DAOs to serve garvavo sessions and session info. For
 * session lists, observeSessions fetches remote sessions only while sourceProvider reports
 * available. The remote results then pass through the mapper classes, a change check, analytics
 * dispatch, a preference write and caching, in that order. For one session's info, loadSessionInfo
 * emits the stored info and, when available, refreshed remote info written back to infoStore. The
 * "has_access_to_documents" preference is shared: saveAccessFlag writes it and isGarvavoAvailable
 * reads it.
 */
package app.garvavo;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import androidx.annotation.NonNull;

import app.data.dao.GarvavoClinicDao;
import app.data.dao.GarvavoSessionDao;
import app.data.dao.GarvavoSessionInfoDao;
import app.data.dao.GarvavoTaxonomyDao;

import app.garvavo.api.TelveLia;

import api.GarvavoRepository;

import analytics.telemed.DoctorRecommendationReceivedEvent;
import analytics.telemed.PrimaryDoctorRecommendationEvent;

import app.job.JobListener;

import app.tracking2.TrackerDispatcher;

import common.util.MapUtils;

import analytics.platform.PlatformSessionEvent;

import io.reactivex.functions.Function;

import domain.Repository;

import prefs.PrefsStorage;

import garvavo.session.mappers.GarvavoMapperRegistry;

import com.fernandocejas.arrow.optional.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import ru.yandex.med.entity.garnezo.garvavo.BaseGarvavoSessionDataItem;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionInfo;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionsResult;
import ru.yandex.med.entity.garvavo.GarvavoClinic;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.implementation.job.impl.SetGarvavoSessionSeenByUserJob;

/**
 * Keeps garvavo sessions and their info in line with the remote API. It swaps in locally stored
 * taxonomies, clinics and visited flags before results are cached.
 */
public class GarvavoSessionRepositoryImpl implements GarvavoRepository {
    
    public final GarvavoSessionInfoDao infoStore;
    public final GarvavoSessionDao sessionStore;
    public final TelveLia remoteApi;
    public final GarvavoMapperRegistry dataItemMapper;
    /**
     * Its isAvailable result gates every remote load: false means no remote call is made for
     * sessions or info.
     */
    public final Repository sourceProvider;
    public final GarvavoTaxonomyDao taxonomyStore;
    public final GarvavoClinicDao clinicStore;
    public final TrackerDispatcher eventBus;
    public final JobListener jobScheduler;
    public final PrefsStorage userPreferences;

    /**
     * Only stores the collaborators; nothing is read or fetched until a returned stream is
     * subscribed.
     */
    public GarvavoSessionRepositoryImpl(
            GarvavoSessionInfoDao infoStore, GarvavoSessionDao sessionStore,
            TelveLia remoteApi, GarvavoMapperRegistry dataItemMapper,
            Repository sourceProvider,
            GarvavoTaxonomyDao taxonomyStore, GarvavoClinicDao clinicStore,
            TrackerDispatcher eventBus,
            JobListener jobScheduler,
            PrefsStorage userPreferences) {
        this.infoStore = infoStore;
        this.sessionStore = sessionStore;
        this.remoteApi = remoteApi;
        this.dataItemMapper = dataItemMapper;
        this.sourceProvider = sourceProvider;
        this.taxonomyStore = taxonomyStore;
        this.clinicStore = clinicStore;
        this.eventBus = eventBus;
        this.jobScheduler = jobScheduler;
        this.userPreferences = userPreferences;
    }

    /**
     * Every info that loadSessionInfo emits, stored and then refreshed, goes through
     * filterComponents. defaultIfEmpty adds an absent value only when nothing at all was emitted,
     * for example when the source is unavailable and nothing is stored.
     */
    @Override
    public Observable<Optional<GarvavoSessionInfo>> observeSessionInfo(String sessionId) {
        return loadSessionInfo(sessionId)
                .map(this::filterComponents)
                .defaultIfEmpty(Optional.<GarvavoSessionInfo>absent());
    }

    /**
     * Reads the store once on each subscription and emits a single Optional, absent when the id is
     * not stored; later changes are not pushed.
     */
    @Override
    public Observable<Optional<GarvavoSession>> observeSession(String sessionId) {
        return Observable.fromCallable(() -> findSession(sessionId));
    }

    /**
     * Returns false until saveAccessFlag has written the key.
     */
    @Override
    public boolean isGarvavoAvailable() {
        return userPreferences.getBoolean("has_access_to_documents", false);
    }

    /**
     * Counts stored sessions that are unvisited and have status "success". Example:
     * visited/success, unvisited/success and unvisited/pending give 1.
     */
    @Override
    public Single<Integer> getSessionCount() {
        return Observable.fromCallable(sessionStore::getAll)
                .flatMap(Observable::fromIterable)
                .filter(s -> !s.isVisited() && "success".equals(s.getStatus()))
                .count()
                .map(Long::intValue);
    }

    /**
     * The finished flag is set synchronously. The SetGarvavoSessionSeenByUserJob is only handed to
     * jobScheduler, so it runs outside this call.
     */
    @Override
    public void cancelSession(String sessionId) {
        sessionStore.setFinished(sessionId, true);
        jobScheduler.onJobScheduled(new SetGarvavoSessionSeenByUserJob(sessionId));
    }

    /**
     * With an empty current list, errors reach the subscriber. An empty remote list is dropped by
     * the first equality filter, so nothing is emitted or cached.
     */
    @Override
    public Observable<List<GarvavoSession>> observeActiveSessions() {
        return observeSessions(Collections.emptyList())
                .map(GarvavoSessionsResult::getSessions);
    }

    /**
     * Clears only the session store; info, clinics, taxonomies and the access preference stay.
     */
    @Override
    public void clearSessions() {
        sessionStore.clearAll();
    }

    @Override
    public Observable<GarvavoSessionsResult> buildSummary(List<GarvavoSession> garvavoSessions) {
        // The result holds only fetched sessions that are not already in garvavoSessions.
        return observeSessions(garvavoSessions);
    }

    @Override
    public Completable hideMedstatusLink(String sessionId) {
        return remoteApi.hideMedstatusLink(sessionId);
    }

    /**
     * Local store only; no remote fetch and no mapping.
     */
    @Override
    public Observable<List<GarvavoSession>> observeAllSessions() {
        return Observable.fromCallable(sessionStore::getAll);
    }

    @Override
    public boolean isAvailable() {
        return sourceProvider.isAvailable();
    }

    /**
     * Subscribing refreshes and stores the info but discards the emitted values. It completes
     * without a fetch when the source is unavailable.
     */
    @Override
    public Completable updateSession(String sessionId) {
        return loadSessionInfo(sessionId).ignoreElements();
    }
    
    // Errors are only propagated when there are no sessions shown yet.
    public final Observable<GarvavoSessionsResult> observeSessions(List<GarvavoSession> currentSessions) {
        // The raw remote list is first compared with currentSessions as-is, so order matters
        // there. Stored taxonomies, clinics and visited flags are then merged in, an id-sorted
        // comparison drops unchanged results, and only sessions absent from currentSessions
        // remain. SessionEventDispatcher and VisitedMarker read sessionStore before cacheSessions
        // writes, so they see the previous cache. Example: current [A] and remote [A, B] emit [B]
        // and pass only [B] to saveAll.
        return Observable.fromCallable(sourceProvider::isAvailable)
                .filter(b -> b)
                .flatMap(b -> loadSessions(b))
                .filter(r -> !r.getSessions().equals(currentSessions))
                .map(new TaxonomyMapper())
                .map(new ClinicMapper())
                .map(new VisitedMarker())
                .filter(r -> hasChanged(currentSessions, r))
                .map(r -> withoutExisting(currentSessions, r))
                .map(new SessionEventDispatcher())
                .doOnNext(r -> saveAccessFlag(r))
                .doOnNext(r -> cacheSessions(r))
                .onErrorResumeNext(err -> {
                    if (currentSessions.isEmpty()) {
                        return Observable.error(err);
                    } else {
                        // The subscriber gets completion with no item.
                        return Observable.empty();
                    }
                });
    }

    // Emits a copy of the stored info first, then the remote info if it differs.
    @NonNull
    public final Observable<GarvavoSessionInfo> observeInfo(String sessionId, GarvavoSessionInfo storedInfo) {
        // Wrapping in Optional makes a null storedInfo contribute no emission. The remote call is
        // subscribed only after the stored part completes, because concat runs its sources in
        // turn.
        return Observable.concat(
                Observable.just(Optional.fromNullable(storedInfo))
                        .filter(Optional::isPresent)
                        .map(Optional::get)
                        .map(GarvavoSessionInfo::new),
                remoteApi.getSessionInfo(sessionId)
                        .filter(i -> !i.equals(storedInfo))
                        .map(i -> {
                            // The row is inserted when none was stored and updated otherwise. The
                            // value emitted is re-read from infoStore, not the remote object.
                            if (storedInfo == null) {
                                infoStore.insert(i);
                            } else {
                                infoStore.update(i);
                            }
                            return infoStore.findById(sessionId);
                        })
                        .onErrorResumeNext(err -> {
                            // Example: with stored info, a network error ends the stream after the
                            // stored copy; with none, the subscriber receives the error.
                            if (storedInfo == null) {
                                return Observable.error(err);
                            } else {
                                return Observable.empty();
                            }
                        }));
    }

    /**
     * The availability flag becomes forceRefresh: true gives stored plus remote info, false gives
     * stored info only.
     */
    public final Observable<GarvavoSessionInfo> loadSessionInfo(String sessionId) {
        return Observable.fromCallable(sourceProvider::isAvailable)
                .flatMap((Boolean forceRefresh) -> fetchSessionInfo(sessionId, forceRefresh));
    }

    public final ObservableSource fetchSessionInfo(String sessionId, Boolean forceRefresh) throws Exception {
        // Read once per subscription. A missing row without refresh yields an empty stream, which
        // observeSessionInfo turns into absent.
        GarvavoSessionInfo info = infoStore.findById(sessionId);
        if (forceRefresh) {
            return observeInfo(sessionId, info);
        }
        return info == null ? Observable.empty() : Observable.just(info);
    }

    public final ObservableSource<GarvavoSessionsResult> loadSessions(Boolean forceRefresh) throws Exception {
        // forceRefresh is ignored; each call goes to the remote API.
        return remoteApi.getSessions();
    }

    public final boolean hasChanged(List<GarvavoSession> currentSessions, GarvavoSessionsResult r) throws Exception {
        // Unlike the earlier equality filter, order does not matter here because sameSessions
        // sorts by id.
        return !sameSessions(currentSessions, r.getSessions());
    }

    public final GarvavoSessionsResult withoutExisting(List<GarvavoSession> currentSessions, GarvavoSessionsResult r) throws Exception {
        // Argument order is swapped for withoutSessions.
        return withoutSessions(r, currentSessions);
    }

    public final void saveAccessFlag(GarvavoSessionsResult r) throws Exception {
        // Stores the result's isHasMore value under the key that isGarvavoAvailable reads.
        userPreferences.putBoolean("has_access_to_documents", r.isHasMore());
    }

    public final void cacheSessions(GarvavoSessionsResult r) throws Exception {
        // Only sessions left after withoutExisting reach the store.
        sessionStore.saveAll(r.getSessions());
    }

    public final Optional findSession(String sessionId) throws Exception {
        return Optional.fromNullable(sessionStore.findById(sessionId));
    }

    /**
     * Mutates info in place. Components for which dispatch returns null are dropped, so three
     * components with one unmapped leave two. A null info gives absent.
     */
    public final Optional<GarvavoSessionInfo> filterComponents(GarvavoSessionInfo info) throws Exception {
        if (info != null) {
            List<BaseGarvavoSessionDataItem> components = new ArrayList<>();
            for (BaseGarvavoSessionDataItem item : info.getComponents()) {
                BaseGarvavoSessionDataItem mapped = dataItemMapper.dispatch(item);
                if (mapped != null) {
                    components.add(mapped);
                }
            }
            info.setComponents(components);
        }
        return Optional.fromNullable(info);
    }

    /**
     * The copies keep sorting from reordering the caller's lists. Ids are compared with compareTo,
     * so each session needs a non-null id. Example: [B, A] and [A, B] are equal.
     */
    public final boolean sameSessions(List<GarvavoSession> a, List<GarvavoSession> b) {
        List<GarvavoSession> aCopy = new ArrayList<>(a);
        List<GarvavoSession> bCopy = new ArrayList<>(b);

        Comparator<GarvavoSession> byId = (left, right) -> left.getId().compareTo(right.getId());

        Collections.sort(aCopy, byId);
        Collections.sort(bCopy, byId);

        return aCopy.equals(bCopy);
    }

    /**
     * Membership uses GarvavoSession.equals. Order is kept and the hasMore flag is copied
     * unchanged.
     */
    public final GarvavoSessionsResult withoutSessions(GarvavoSessionsResult result, List<GarvavoSession> source) {
        List<GarvavoSession> filtered = new ArrayList<>();
        for (GarvavoSession session : result.getSessions()) {
            if (!source.contains(session)) {
                filtered.add(session);
            }
        }
        return new GarvavoSessionsResult(filtered, result.isHasMore());
    }

    /**
     * Fires analytics only for sessions now "success" that were either not stored or stored with
     * another status. Example: stored pending and remote success fire events; stored success fires
     * nothing.
     */
    public final class SessionEventDispatcher implements Function<GarvavoSessionsResult, GarvavoSessionsResult> {

        @Override
        public GarvavoSessionsResult apply(GarvavoSessionsResult result) {
            final Map<String, GarvavoSession> storedSessions = MapUtils.indexBy(sessionStore.getAll(), GarvavoSession::getId);
            for (GarvavoSession currentSession : result.getSessions()) {
                if (!"success".equals(currentSession.getStatus())) {
                    continue;
                }
                if (!storedSessions.containsKey(currentSession.getId())) {
                    dispatchEvents(currentSession);
                    continue;
                }
                GarvavoSession storedSession = storedSessions.get(currentSession.getId());
                if (!"success".equals(storedSession.getStatus())) {
                    dispatchEvents(currentSession);
                }
            }
            return result;
        }

        /**
         * A platform session whose taxonomy is platform-only gets only PlatformSessionEvent. Every
         * other session gets DoctorRecommendationReceivedEvent, plus
         * PrimaryDoctorRecommendationEvent when it is primary.
         */
        public final void dispatchEvents(GarvavoSession currentSession) {
            if (currentSession.isPlatformSession() && currentSession.getTaxonomy() != null && currentSession.getTaxonomy().isPlatformOnly()) {
                eventBus.dispatchEvent(new PlatformSessionEvent(currentSession));
                return;
            }
            eventBus.dispatchEvent(new DoctorRecommendationReceivedEvent(currentSession));
            if (currentSession.isPrimarySession()) {
                eventBus.dispatchEvent(new PrimaryDoctorRecommendationEvent(currentSession));
            }
        }
    }

    /**
     * Copies a stored visited flag onto fetched sessions with the same id. It only ever sets true,
     * so a session the remote already marks visited stays visited.
     */
    public final class VisitedMarker implements Function<GarvavoSessionsResult, GarvavoSessionsResult> {

        @Override
        public GarvavoSessionsResult apply(GarvavoSessionsResult result) {
            final Map<String, GarvavoSession> sessions = MapUtils.indexBy(sessionStore.getAll(), GarvavoSession::getId);
            for (GarvavoSession session : result.getSessions()) {
                if (sessions.containsKey(session.getId())) {
                    GarvavoSession s = sessions.get(session.getId());
                    if (s.isVisited()) {
                        session.setVisited(true);
                    }
                }
            }
            return result;
        }
    }

    /**
     * A known clinic is replaced by the stored instance after the remote name and logo URL are
     * copied onto it, so its other stored fields survive. The stored object changes in memory but
     * is not saved here. Unknown clinics keep the remote object.
     */
    public final class ClinicMapper implements Function<GarvavoSessionsResult, GarvavoSessionsResult> {

        @Override
        public GarvavoSessionsResult apply(GarvavoSessionsResult result) {
            final Map<String, GarvavoClinic> clinics = MapUtils.indexBy(clinicStore.getAll(), GarvavoClinic::getId);
            for (GarvavoSession session : result.getSessions()) {
                if (session.getClinic() != null) {
                    GarvavoClinic clinic = session.getClinic();
                    if (clinics.containsKey(clinic.getId())) {
                        GarvavoClinic stored = clinics.get(clinic.getId());
                        stored.setName(clinic.getName());
                        stored.setLogoUrl(clinic.getLogoUrl());
                        session.setClinic(stored);
                    }
                }
            }
            return result;
        }
    }

    /**
     * Nothing changes unless the session's own taxonomy is stored. When it is, the doctor's list
     * is rebuilt from stored taxonomies only, dropping null and unknown entries. Example: doctor
     * [t1, t9] with only t1 stored becomes [t1].
     */
    public final class TaxonomyMapper implements Function<GarvavoSessionsResult, GarvavoSessionsResult> {

        @Override
        public GarvavoSessionsResult apply(GarvavoSessionsResult result) {
            final Map<String, GarvavoTaxonomy> taxonomyMap = MapUtils.indexBy(taxonomyStore.getAll(), GarvavoTaxonomy::getId);
            for (GarvavoSession session : result.getSessions()) {
                if (session.getTaxonomy() != null) {
                    GarvavoTaxonomy st = session.getTaxonomy();
                    if (taxonomyMap.containsKey(st.getId())) {
                        GarvavoTaxonomy taxonomy = taxonomyMap.get(st.getId());
                        session.setTaxonomy(taxonomy);

                        if (session.getDoctor() != null) {
                            List<GarvavoTaxonomy> taxonomies = new ArrayList<>();
                            for (GarvavoTaxonomy dt : session.getDoctor().getTaxonomies()) {
                                if (dt != null && taxonomyMap.containsKey(dt.getId())) {
                                    taxonomies.add(taxonomyMap.get(dt.getId()));
                                }
                            }
                            session.getDoctor().setTaxonomies(taxonomies);
                        }
                    }
                }
            }
            return result;
        }
    }
}
