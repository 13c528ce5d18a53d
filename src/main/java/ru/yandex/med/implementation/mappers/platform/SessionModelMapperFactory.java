/*
 * Dagger factory wiring SessionModelMapper from four providers: chat user model, video user model,
 * session taxonomy and user mapper. create stores them in a new factory, get pulls one instance
 * from each in that order on every call, and newInstance passes them positionally to the
 * constructor.
 */
package ru.yandex.med.implementation.mappers.platform;

import dagger.internal.Factory;

public final class SessionModelMapperFactory implements Factory<SessionModelMapper> {

    public final javax.inject.Provider<ChatUserModelMapper> chatUserModelMapperProvider;
    public final javax.inject.Provider<VideoUserModelMapper> videoUserModelMapperProvider;
    /**
     * Supplies the SessionTaxonomyMapper that the constructor takes as taxonomyModelMapper;
     * TaxonomyModelMapperFactory can serve here because it implements Factory of that type.
     */
    public final javax.inject.Provider<SessionTaxonomyMapper> taxonomyModelMapperProvider;
    /**
     * Supplies the UserMapper that maps the session schedule into the item's owner.
     */
    public final javax.inject.Provider<UserMapper> patientModelMapperProvider;

    public SessionModelMapperFactory(javax.inject.Provider<ChatUserModelMapper> chatUserModelMapperProvider,
                                     javax.inject.Provider<VideoUserModelMapper> videoUserModelMapperProvider,
                                     javax.inject.Provider<SessionTaxonomyMapper> taxonomyModelMapperProvider,
                                     javax.inject.Provider<UserMapper> patientModelMapperProvider) {
        this.chatUserModelMapperProvider = chatUserModelMapperProvider;
        this.videoUserModelMapperProvider = videoUserModelMapperProvider;
        this.taxonomyModelMapperProvider = taxonomyModelMapperProvider;
        this.patientModelMapperProvider = patientModelMapperProvider;
    }

    @Override
    public SessionModelMapper get() {
        // Builds a new SessionModelMapper per call, and whether the inner mappers are shared
        // depends on the providers.
        return newInstance(chatUserModelMapperProvider.get(),
                videoUserModelMapperProvider.get(), taxonomyModelMapperProvider.get(),
                patientModelMapperProvider.get());
    }

    public static SessionModelMapperFactory create(javax.inject.Provider<ChatUserModelMapper> chatUserModelMapperProvider,
                                                   javax.inject.Provider<VideoUserModelMapper> videoUserModelMapperProvider,
                                                   javax.inject.Provider<SessionTaxonomyMapper> taxonomyModelMapperProvider,
                                                   javax.inject.Provider<UserMapper> patientModelMapperProvider) {
        // Each call makes a new factory, with no singleton holder as the argument-free factories
        // use.
        return new SessionModelMapperFactory(chatUserModelMapperProvider, videoUserModelMapperProvider, taxonomyModelMapperProvider, patientModelMapperProvider);
    }

    public static SessionModelMapper newInstance(ChatUserModelMapper chatUserModelMapper,
                                                 VideoUserModelMapper videoUserModelMapper,
                                                 SessionTaxonomyMapper taxonomyModelMapper,
                                                 UserMapper patientModelMapper) {
        // The direct construction path, which takes ready mappers instead of providers.
        return new SessionModelMapper(chatUserModelMapper, videoUserModelMapper, taxonomyModelMapper, patientModelMapper);
    }
}
