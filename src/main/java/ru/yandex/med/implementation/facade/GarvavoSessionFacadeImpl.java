/*
 * Implements TelveLia over GarvavoRepository for sessions and AuthRepository for profiles. Most
 * methods forward to the repository. getSessions adds a status filter and a reverse sort by local
 * time. observeSessionInfo first calls cancelSession and then follows the session info stream.
 */
package ru.yandex.med.implementation.facade;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import model.Profile;

import com.fernandocejas.arrow.optional.Optional;

import io.reactivex.functions.Function;

import app.util2.DateUtils2;

import api.GarvavoRepository;

import domain.AuthRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionInfo;

import garvavo.api.TelveLia;

public class GarvavoSessionFacadeImpl implements TelveLia {

    /**
     * getSessions keeps only sessions whose status equals one of these strings exactly, so
     * "Success" would be dropped.
     */
    public static final List<String> COMPLETED_STATUSES =
        Collections.unmodifiableList(Arrays.asList("success", "ended"));

    public final GarvavoRepository garvavoRepository;
    public final AuthRepository garneZoRepository;

    public GarvavoSessionFacadeImpl(GarvavoRepository garvavoRepository, AuthRepository garneZoRepository) {
        this.garvavoRepository = garvavoRepository;
        this.garneZoRepository = garneZoRepository;
    }

    @Override
    public Observable<Optional<GarvavoSessionInfo>> observeSessionInfo(String session) {
        // fromCallable runs markSessionUsed on each subscription, so cancelSession is called again
        // every time before the info stream is followed.
        return Observable.fromCallable(() -> markSessionUsed(session))
            .flatMap(garvavoRepository::observeSessionInfo);
    }

    /**
     * Returns the id unchanged so it can feed the flatMap in observeSessionInfo.
     */
    public final String markSessionUsed(String session) throws Exception {
        garvavoRepository.cancelSession(session);
        return session;
    }

    @Override
    public Single<List<GarvavoSession>> getSessions() {
        // toList emits only when observeAllSessions completes; a stream that never completes
        // yields no list.
        return garvavoRepository.observeAllSessions()
                .flatMap(Observable::fromIterable)
                .filter(session -> COMPLETED_STATUSES.contains(session.getStatus()))
                .toList()
            .map(new SessionsSortMapper());
    }

    @Override
    public boolean isMedstatusVisible() {
        return garvavoRepository.isGarvavoAvailable();
    }

    public static final class SessionsSortMapper implements Function<List<GarvavoSession>, List<GarvavoSession>> {
        @Override
        public List<GarvavoSession> apply(List<GarvavoSession> sessions) {
            List<GarvavoSession> list = new ArrayList<>(sessions);
            // The arguments go in as (b, a), so the order is the reverse of what compareDates
            // gives for (a, b).
            Collections.sort(list, (a,b)-> DateUtils2.compareDates(
                b.getLocalTime(), a.getLocalTime(), DateUtils2.DateFormats.ISO_MICROS_ZONE_FORMAT));
            // Returns a mutable copy; the input list is not reordered.
            return list;
        }
    }

    @Override
    public Single<Profile> observeMedstatus() {
        // singleOrError fails when no default profile is found and also when more than one is.
        return garneZoRepository.loadProfiles()
                .flatMapIterable(profiles -> profiles)
                .filter(Profile::isDefault)
                .singleOrError();
    }

    @Override
    public Single<Integer> getSessionCount() {
        return garvavoRepository.getSessionCount();
    }

    @Override
    public Completable clearMedstatus() {
        // clearSessions runs on each subscription, not when this method is called.
        return Completable.fromAction(garvavoRepository::clearSessions);
    }

    @Override
    public Completable hideMedstatusLink(String sessionId) {
        return garvavoRepository.hideMedstatusLink(sessionId);
    }
}
