package ru.yandex.med.implementation.mappers.platform;

import dagger.internal.Factory;

/**
 * Keeps one provider per dependency and asks each of them again on every get call.
 */
public final class SessionModelMapperFactory implements Factory<SessionModelMapper> {

    public final lc.a_2<ChatUserModelMapper> chatUserModelMapperProvider;
    public final lc.a_2<VideoUserModelMapper> videoUserModelMapperProvider;
    public final lc.a_2<SessionTaxonomyMapper> taxonomyModelMapperProvider;
    public final lc.a_2<UserMapper> patientModelMapperProvider;

    public SessionModelMapperFactory(lc.a_2<ChatUserModelMapper> chatUserModelMapperProvider,
                                     lc.a_2<VideoUserModelMapper> videoUserModelMapperProvider,
                                     lc.a_2<SessionTaxonomyMapper> taxonomyModelMapperProvider,
                                     lc.a_2<UserMapper> patientModelMapperProvider) {
        this.chatUserModelMapperProvider = chatUserModelMapperProvider;
        this.videoUserModelMapperProvider = videoUserModelMapperProvider;
        this.taxonomyModelMapperProvider = taxonomyModelMapperProvider;
        this.patientModelMapperProvider = patientModelMapperProvider;
    }

    @Override
    public SessionModelMapper get() {
        // Arguments must follow the constructor's order: chat, video, taxonomy, then patient
        // mapper.
        return newInstance(chatUserModelMapperProvider.get(),
                videoUserModelMapperProvider.get(), taxonomyModelMapperProvider.get(),
                patientModelMapperProvider.get());
    }

    /**
     * Builds a factory from providers; nothing is resolved until get is called.
     */
    public static SessionModelMapperFactory create(lc.a_2<ChatUserModelMapper> chatUserModelMapperProvider,
                                                   lc.a_2<VideoUserModelMapper> videoUserModelMapperProvider,
                                                   lc.a_2<SessionTaxonomyMapper> taxonomyModelMapperProvider,
                                                   lc.a_2<UserMapper> patientModelMapperProvider) {
        return new SessionModelMapperFactory(chatUserModelMapperProvider, videoUserModelMapperProvider, taxonomyModelMapperProvider, patientModelMapperProvider);
    }

    /**
     * Takes ready mappers directly, without going through any provider.
     */
    public static SessionModelMapper newInstance(ChatUserModelMapper chatUserModelMapper,
                                                 VideoUserModelMapper videoUserModelMapper,
                                                 SessionTaxonomyMapper taxonomyModelMapper,
                                                 UserMapper patientModelMapper) {
        return new SessionModelMapper(chatUserModelMapper, videoUserModelMapper, taxonomyModelMapper, patientModelMapper);
    }
}
