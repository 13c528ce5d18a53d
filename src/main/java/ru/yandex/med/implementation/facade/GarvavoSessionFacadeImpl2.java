/*
 * Starts a session by looking it up through the lookup API with the token, service id and profile
 * id, then converting the result to a core Session with the session mapper. The other injected
 * collaborators are stored, but startSession does not use them.
 */
package ru.yandex.med.implementation.facade;

import io.reactivex.Single;

import domain.AuthRepository;
import api.GarvavoRepository;

import error2.ErrorMapper;

import garvavo.api.SessionStartApi;

import app.garvavo.api2.GarvavoLookupApi;

import ru.yandex.med.implementation.mappers.platform.PlatformMapperHolder;
import ru.yandex.med.implementation.mappers.platform.GarvavoSessionMapper;
import ru.yandex.garvavo.core.entity.Session;

public class GarvavoSessionFacadeImpl2 implements SessionStartApi {

    private final AuthRepository profileRepository;
    private final PlatformMapperHolder platformMapper;
    private final GarvavoSessionMapper sessionMapper;
    private final GarvavoLookupApi sessionRepository;
    private final GarvavoRepository garvavoRepository;
    private final ErrorMapper analyticsTracker;

    public GarvavoSessionFacadeImpl2(AuthRepository profileRepository,
                                     PlatformMapperHolder platformMapper,
                                     GarvavoSessionMapper sessionMapper,
                                     GarvavoLookupApi sessionRepository,
                                     GarvavoRepository garvavoRepository,
                                     ErrorMapper analyticsTracker) {
        this.profileRepository = profileRepository;
        this.platformMapper = platformMapper;
        this.sessionMapper = sessionMapper;
        this.sessionRepository = sessionRepository;
        this.garvavoRepository = garvavoRepository;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public Single<Session> startSession(final String token, String serviceId, final String profileId) {
        // The arguments are passed on in the order received. The mapper runs only on a successful
        // lookup, and an error from either step fails the Single.
        return sessionRepository.findByNames(token, serviceId, profileId)
                .map(sessionMapper::toSession);
    }

}
