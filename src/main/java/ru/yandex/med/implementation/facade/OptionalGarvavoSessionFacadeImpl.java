/*
 * Looks up a session for GarvavoSessionLookupApi. The lookup goes to GarvavoRepository only when
 * the auth repository reports the user as authorized; otherwise an absent Optional is returned.
 */
package ru.yandex.med.implementation.facade;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import com.fernandocejas.arrow.optional.Optional;

import domain.Repository;

import garvavo.api.GarvavoSessionLookupApi;

import garvavo.repository.GarvavoBasicApi;

import api.GarvavoRepository;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;

public class OptionalGarvavoSessionFacadeImpl implements GarvavoSessionLookupApi {

    public final GarvavoBasicApi apiClient;
    public final GarvavoRepository garvavoRepository;
    public final Repository authProvider;

    public OptionalGarvavoSessionFacadeImpl(GarvavoBasicApi apiClient,
                                            GarvavoRepository garvavoRepository,
                                            Repository authProvider) {
        this.apiClient = apiClient;
        this.garvavoRepository = garvavoRepository;
        this.authProvider = authProvider;
    }

    @Override
    public Single<Optional<GarvavoSession>> findSession(String sessionId) {
        // isAuthorized is read on each subscription, not when findSession is called.
        return Single.fromCallable(authProvider::isAuthorized)
            .flatMap(isAuthorized -> loadSessionIfActive(sessionId, isAuthorized));
    }

    public final SingleSource loadSessionIfActive(String sessionId, Boolean isAuthorized) throws Exception {
        // Unauthorized callers get absent without touching the repository.
        if(!isAuthorized) return Single.just(Optional.absent());
        return garvavoRepository.observeSession(sessionId)
            .single(Optional.absent());
    }
}
