/*
 * Resolves eleven providers on each get: the API client first, then the mappers in parameter
 * order. Their results go to the module in one call. The GarvavoCatalogMapper input has the type
 * that GsonContextServiceFactory builds from a Context and a Gson. Construction only stores
 * providers, so no dependency is built until get runs.
 */
package app.di4;

import app.mapper.doctor.AvatarsMapper;
import app.mapper.doctor.ConsultationMapper;
import app.mapper.doctor.DoctorIdMapper;
import app.mapper.doctor.DoctorsMapper;
import app.mapper.doctor.HistoryMessageMapper;
import app.mapper.doctor.ProfileMapper;
import app.mapper.doctor.SessionRequestFactory;
import app.mapper.doctor.SessionsResponseMapper;
import app.mapper.doctor.GarvavoCatalogMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.yandex.telemed.implementation.mapper.NetworkErrorMapper;
import ru.yandex.telemed.implementation.network.api.GarvavoApi;
import garvavo.repository.GarvavoApi2;

/**
 * Assembles the GarvavoApi2 repository from the GarvavoApi client plus ten mappers, all handed to
 * NetworkModule.provideGarvavoRepository.
 */
public final class RepositoryAggregateFactory implements Factory<GarvavoApi2> {
    public final NetworkModule module;

    /**
     * Supplies the GarvavoApi client, the first argument.
     */
    public final Provider<GarvavoApi> garvavoApiProvider;

    /**
     * Yields a ProfileMapper, which is passed second.
     */
    public final Provider<ProfileMapper> patientProvider;

    /**
     * Yields a SessionRequestFactory, which is passed third.
     */
    public final Provider<SessionRequestFactory> doctorProvider;

    /**
     * Yields a SessionsResponseMapper, which is passed fourth.
     */
    public final Provider<SessionsResponseMapper> appointmentProvider;

    /**
     * Yields a HistoryMessageMapper, which is passed fifth.
     */
    public final Provider<HistoryMessageMapper> visitProvider;

    /**
     * Yields the GarvavoCatalogMapper, which is passed sixth.
     */
    public final Provider<GarvavoCatalogMapper> profileProvider;

    /**
     * Yields a NetworkErrorMapper, which is passed seventh.
     */
    public final Provider<NetworkErrorMapper> mapperProvider;

    /**
     * Yields a DoctorsMapper, which is passed eighth.
     */
    public final Provider<DoctorsMapper> settingsProvider;

    /**
     * Yields a ConsultationMapper, which is passed ninth.
     */
    public final Provider<ConsultationMapper> sessionProvider;

    /**
     * Yields a DoctorIdMapper, which is passed tenth.
     */
    public final Provider<DoctorIdMapper> notificationProvider;

    /**
     * Yields an AvatarsMapper, which is passed last.
     */
    public final Provider<AvatarsMapper> cacheProvider;

    /**
     * Stores the providers without calling them, so building the factory builds no mapper and no
     * client.
     */
    public RepositoryAggregateFactory(NetworkModule module, Provider<GarvavoApi> garvavoApiProvider, Provider<ProfileMapper> patientProvider,
                                      Provider<SessionRequestFactory> doctorProvider, Provider<SessionsResponseMapper> appointmentProvider, Provider<HistoryMessageMapper> visitProvider,
                                      Provider<GarvavoCatalogMapper> profileProvider, Provider<NetworkErrorMapper> mapperProvider, Provider<DoctorsMapper> settingsProvider,
                                      Provider<ConsultationMapper> sessionProvider, Provider<DoctorIdMapper> notificationProvider, Provider<AvatarsMapper> cacheProvider) {
        this.module = module;
        this.garvavoApiProvider = garvavoApiProvider;
        this.patientProvider = patientProvider;
        this.doctorProvider = doctorProvider;
        this.appointmentProvider = appointmentProvider;
        this.visitProvider = visitProvider;
        this.profileProvider = profileProvider;
        this.mapperProvider = mapperProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
        this.notificationProvider = notificationProvider;
        this.cacheProvider = cacheProvider;
    }

    /**
     * Static entry that just calls the constructor.
     */
    public static RepositoryAggregateFactory create(NetworkModule module, Provider<GarvavoApi> garvavoApiProvider, Provider<ProfileMapper> patientProvider,
                                                    Provider<SessionRequestFactory> doctorProvider, Provider<SessionsResponseMapper> appointmentProvider, Provider<HistoryMessageMapper> visitProvider,
                                                    Provider<GarvavoCatalogMapper> profileProvider, Provider<NetworkErrorMapper> mapperProvider, Provider<DoctorsMapper> settingsProvider,
                                                    Provider<ConsultationMapper> sessionProvider, Provider<DoctorIdMapper> notificationProvider, Provider<AvatarsMapper> cacheProvider) {
        return new RepositoryAggregateFactory(module, garvavoApiProvider, patientProvider, doctorProvider, appointmentProvider, visitProvider, profileProvider, mapperProvider, settingsProvider, sessionProvider, notificationProvider, cacheProvider);
    }

    /**
     * Parameters are in the order provideGarvavoRepository expects. Every dependency has its own
     * type, so a wrong order fails to compile rather than binding the wrong object.
     */
    public static GarvavoApi2 provideInstance(NetworkModule module, GarvavoApi param1,
                                              ProfileMapper patient,
                                              SessionRequestFactory doctor,
                                              SessionsResponseMapper appointment,
                                              HistoryMessageMapper visit,
                                              GarvavoCatalogMapper profile,
                                              NetworkErrorMapper mapper,
                                              DoctorsMapper settings,
                                              ConsultationMapper session,
                                              DoctorIdMapper notification,
                                              AvatarsMapper cache) {
        /**
         * garvavo repository
         */
        return Preconditions.checkNotNullFromProvides(module.provideGarvavoRepository(param1, patient, doctor, appointment, visit, profile, mapper, settings, session, notification, cache));
    }

    @Override
    public GarvavoApi2 get() {
        // Each provider runs once per call in parameter order. An exception from any of them stops
        // the chain before provideGarvavoRepository is reached, and a null repository from that
        // method throws NullPointerException.
        return provideInstance(module, garvavoApiProvider.get(), patientProvider.get(), doctorProvider.get(), appointmentProvider.get(), visitProvider.get(), profileProvider.get(), mapperProvider.get(), settingsProvider.get(), sessionProvider.get(), notificationProvider.get(), cacheProvider.get());
    }
}
