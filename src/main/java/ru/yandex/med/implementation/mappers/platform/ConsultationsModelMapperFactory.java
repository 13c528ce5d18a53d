/*
 * Dagger factory that builds a ConsultationsModelMapper from a provided ConsultationModelMapper;
 * unlike the no-argument factories, create returns a new factory on each call, and get asks the
 * provider again every time.
 */
package ru.yandex.med.implementation.mappers.platform;

import dagger.internal.Factory;

public final class ConsultationsModelMapperFactory implements Factory<ConsultationsModelMapper> {

    public final javax.inject.Provider<ConsultationModelMapper> consultationModelMapperProvider;

    public ConsultationsModelMapperFactory(javax.inject.Provider<ConsultationModelMapper> consultationModelMapperProvider) {
        this.consultationModelMapperProvider = consultationModelMapperProvider;
    }

    @Override
    public ConsultationsModelMapper get() {
        // Whether the inner mapper is shared or fresh depends on how the provider is scoped.
        return newInstance(consultationModelMapperProvider.get());
    }

    public static ConsultationsModelMapperFactory create(javax.inject.Provider<ConsultationModelMapper> consultationModelMapperProvider) {
        return new ConsultationsModelMapperFactory(consultationModelMapperProvider);
    }

    public static ConsultationsModelMapper newInstance(ConsultationModelMapper consultationModelMapper) {
        return new ConsultationsModelMapper(consultationModelMapper);
    }
}
