package ru.yandex.med.implementation.mappers.platform;

import dagger.internal.Factory;

/**
 * Keeps one provider per dependency and asks each of them again whenever get is called.
 */
public final class GarvavoSessionMapperFactory implements Factory<GarvavoSessionMapper> {

    public final lc.a_2<ChatUserEntityMapper> chatUserEntityMapperProvider;
    public final lc.a_2<VideoUserEntityMapper> videoUserEntityMapperProvider;
    public final lc.a_2<PatientEntityMapper> patientEntityMapperProvider;
    public final lc.a_2<TaxonomyEntityMapper> taxonomyEntityMapperProvider;
    public final lc.a_2<DoctorEntityMapper> doctorEntityMapperProvider;

    public GarvavoSessionMapperFactory(lc.a_2<ChatUserEntityMapper> chatUserEntityMapperProvider,
                                       lc.a_2<VideoUserEntityMapper> videoUserEntityMapperProvider,
                                       lc.a_2<PatientEntityMapper> patientEntityMapperProvider,
                                       lc.a_2<TaxonomyEntityMapper> taxonomyEntityMapperProvider,
                                       lc.a_2<DoctorEntityMapper> doctorEntityMapperProvider) {
        this.chatUserEntityMapperProvider = chatUserEntityMapperProvider;
        this.videoUserEntityMapperProvider = videoUserEntityMapperProvider;
        this.patientEntityMapperProvider = patientEntityMapperProvider;
        this.taxonomyEntityMapperProvider = taxonomyEntityMapperProvider;
        this.doctorEntityMapperProvider = doctorEntityMapperProvider;
    }

    @Override
    public GarvavoSessionMapper get() {
        // Arguments must follow the constructor's order: chat, video, patient, taxonomy, then
        // doctor mapper; swapping two same-shaped mappers would not compile, but reordering the
        // constructor would break this call.
        return newInstance(chatUserEntityMapperProvider.get(),
                videoUserEntityMapperProvider.get(), patientEntityMapperProvider.get(),
                taxonomyEntityMapperProvider.get(), doctorEntityMapperProvider.get());
    }

    /**
     * Builds a factory from providers; none of them is queried until get runs.
     */
    public static GarvavoSessionMapperFactory create(lc.a_2<ChatUserEntityMapper> chatUserEntityMapperProvider,
                                                     lc.a_2<VideoUserEntityMapper> videoUserEntityMapperProvider,
                                                     lc.a_2<PatientEntityMapper> patientEntityMapperProvider,
                                                     lc.a_2<TaxonomyEntityMapper> taxonomyEntityMapperProvider,
                                                     lc.a_2<DoctorEntityMapper> doctorEntityMapperProvider) {
        return new GarvavoSessionMapperFactory(chatUserEntityMapperProvider,
                videoUserEntityMapperProvider, patientEntityMapperProvider,
                taxonomyEntityMapperProvider, doctorEntityMapperProvider);
    }

    /**
     * Takes ready mappers directly and skips the providers.
     */
    public static GarvavoSessionMapper newInstance(ChatUserEntityMapper chatUserEntityMapper,
                                                   VideoUserEntityMapper videoUserEntityMapper,
                                                   PatientEntityMapper patientEntityMapper,
                                                   TaxonomyEntityMapper taxonomyEntityMapper,
                                                   DoctorEntityMapper doctorEntityMapper) {
        return new GarvavoSessionMapper(chatUserEntityMapper, videoUserEntityMapper, patientEntityMapper, taxonomyEntityMapper, doctorEntityMapper);
    }
}
