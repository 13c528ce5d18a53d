/*
 * Builds the session history from the DAO's active sessions. The list is first narrowed to
 * sessions whose profile id belongs to one of the user's loaded profiles. It is then flattened,
 * and only sessions whose status is in SUCCESS_STATUSES are kept, in their original order. The DAO
 * read and the profile load both run on subscription, and the profile load blocks the subscribing
 * thread.
 */
package ru.yandex.med.implementation.facade;

import io.reactivex.Observable;
import io.reactivex.Single;

import app.data.dao.GarvavoSessionDao;

import domain.AuthRepository;

import io.reactivex.functions.Function;

import garvavo.api.GarvavoSessionHistoryApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import model.Profile;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;

public class GarvavoSessionsFacadeImpl implements GarvavoSessionHistoryApi {

    /**
     * Statuses are matched with equals, so the match is exact and case-sensitive.
     */
    private static final List<String> SUCCESS_STATUSES = Collections.unmodifiableList(Collections.singletonList("success"));

    private final AuthRepository profileRepository;
    private final GarvavoSessionDao garvavoApi;

    public GarvavoSessionsFacadeImpl(AuthRepository profileRepository, GarvavoSessionDao garvavoApi) {
        this.profileRepository = profileRepository;
        this.garvavoApi = garvavoApi;
    }

    @Override
    public Single<List<GarvavoSession>> getSessionHistory() {
        // An exception from getActive becomes an error signal; in RxJava 2 a null list from
        // fromCallable also ends as an error.
        return Observable.fromCallable(new Callable<List<GarvavoSession>>() {
            @Override
            public List<GarvavoSession> call() {
                return garvavoApi.getActive();
            }
        })
                .map(new ProfileSessionFilter())
                .flatMapIterable(new Function<List<GarvavoSession>, Iterable<GarvavoSession>>() {
                    @Override
                    public Iterable<GarvavoSession> apply(List<GarvavoSession> value) {
                        return value;
                    }
                })
                .filter(new io.reactivex.functions.Predicate<GarvavoSession>() {
                    @Override
                    public boolean test(GarvavoSession runnable) {
                        return SUCCESS_STATUSES.contains(runnable.getStatus());
                    }
                })
                .toList();
    }

    // Keeps only the sessions that belong to the user's profiles.
    private final class ProfileSessionFilter implements Function<List<GarvavoSession>, List<GarvavoSession>> {

        @Override
        public List<GarvavoSession> apply(List<GarvavoSession> list) {
            // blockingGet waits for loadProfiles and toList to complete, so the profile source has
            // to finish for this to return.
            List<String> profileIds = profileRepository.loadProfiles()
                    .flatMap(new Function<List<Profile>, Observable<Profile>>() {
                        @Override
                        public Observable<Profile> apply(List<Profile> value) {
                            return Observable.fromIterable(value);
                        }
                    })
                    .map(new Function<Profile, String>() {
                        @Override
                        public String apply(Profile profile) {
                            return profile.getProfileId();
                        }
                    }).toList()
                    .blockingGet();
            List<GarvavoSession> sessions = new ArrayList<>();
            for (GarvavoSession session : list) {
                // A session is kept only if its profile id equals one of the loaded ids.
                if (profileIds.contains(session.getProfileId())) {
                    sessions.add(session);
                }
            }
            return sessions;
        }
    }
}
