/*
 * Dagger factory wiring GarvavoSessionMapper from five entity mapper providers. create stores the
 * providers in a new factory. Each get call asks every provider once, in the order chat user,
 * video user, patient, taxonomy, doctor, and passes the results to newInstance, which calls the
 * constructor positionally. The parameter types are all distinct, so a misordered call fails to
 * compile instead of silently swapping parts.
 */
package ru.yandex.med.implementation.mappers.platform;

import dagger.internal.Factory;

public final class GarvavoSessionMapperFactory implements Factory<GarvavoSessionMapper> {

    /**
     * Each provider may return a shared or a fresh mapper, depending on how it is bound.
     */
    public final javax.inject.Provider<ChatUserEntityMapper> chatUserEntityMapperProvider;
    public final javax.inject.Provider<VideoUserEntityMapper> videoUserEntityMapperProvider;
    public final javax.inject.Provider<PatientEntityMapper> patientEntityMapperProvider;
    public final javax.inject.Provider<TaxonomyEntityMapper> taxonomyEntityMapperProvider;
    public final javax.inject.Provider<DoctorEntityMapper> doctorEntityMapperProvider;

    public GarvavoSessionMapperFactory(javax.inject.Provider<ChatUserEntityMapper> chatUserEntityMapperProvider,
                                       javax.inject.Provider<VideoUserEntityMapper> videoUserEntityMapperProvider,
                                       javax.inject.Provider<PatientEntityMapper> patientEntityMapperProvider,
                                       javax.inject.Provider<TaxonomyEntityMapper> taxonomyEntityMapperProvider,
                                       javax.inject.Provider<DoctorEntityMapper> doctorEntityMapperProvider) {
        this.chatUserEntityMapperProvider = chatUserEntityMapperProvider;
        this.videoUserEntityMapperProvider = videoUserEntityMapperProvider;
        this.patientEntityMapperProvider = patientEntityMapperProvider;
        this.taxonomyEntityMapperProvider = taxonomyEntityMapperProvider;
        this.doctorEntityMapperProvider = doctorEntityMapperProvider;
    }

    @Override
    public GarvavoSessionMapper get() {
        // Builds a new GarvavoSessionMapper on every call, and the providers' own scoping decides
        // whether its five entity mappers are shared.
        return newInstance(chatUserEntityMapperProvider.get(),
                videoUserEntityMapperProvider.get(), patientEntityMapperProvider.get(),
                taxonomyEntityMapperProvider.get(), doctorEntityMapperProvider.get());
    }

    /**
     * Returns a new factory on each call, unlike the shared holder instance of the no-argument
     * factories.
     */
    public static GarvavoSessionMapperFactory create(javax.inject.Provider<ChatUserEntityMapper> chatUserEntityMapperProvider,
                                                     javax.inject.Provider<VideoUserEntityMapper> videoUserEntityMapperProvider,
                                                     javax.inject.Provider<PatientEntityMapper> patientEntityMapperProvider,
                                                     javax.inject.Provider<TaxonomyEntityMapper> taxonomyEntityMapperProvider,
                                                     javax.inject.Provider<DoctorEntityMapper> doctorEntityMapperProvider) {
        return new GarvavoSessionMapperFactory(chatUserEntityMapperProvider,
                videoUserEntityMapperProvider, patientEntityMapperProvider,
                taxonomyEntityMapperProvider, doctorEntityMapperProvider);
    }

    /**
     * Builds the mapper directly from ready mapper instances, without going through any provider.
     */
    public static GarvavoSessionMapper newInstance(ChatUserEntityMapper chatUserEntityMapper,
                                                   VideoUserEntityMapper videoUserEntityMapper,
                                                   PatientEntityMapper patientEntityMapper,
                                                   TaxonomyEntityMapper taxonomyEntityMapper,
                                                   DoctorEntityMapper doctorEntityMapper) {
        return new GarvavoSessionMapper(chatUserEntityMapper, videoUserEntityMapper, patientEntityMapper, taxonomyEntityMapper, doctorEntityMapper);
    }
}
