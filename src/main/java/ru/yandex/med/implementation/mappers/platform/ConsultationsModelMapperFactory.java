package ru.yandex.med.implementation.mappers.platform;

import dagger.internal.Factory;

/**
 * Resolves the consultation mapper from its provider on every get, so each call yields a new
 * ConsultationsModelMapper.
 */
public final class ConsultationsModelMapperFactory implements Factory<ConsultationsModelMapper> {

    public final lc.a_2<ConsultationModelMapper> consultationModelMapperProvider;

    public ConsultationsModelMapperFactory(lc.a_2<ConsultationModelMapper> consultationModelMapperProvider) {
        this.consultationModelMapperProvider = consultationModelMapperProvider;
    }

    @Override
    public ConsultationsModelMapper get() {
        return newInstance(consultationModelMapperProvider.get());
    }

    public static ConsultationsModelMapperFactory create(lc.a_2<ConsultationModelMapper> consultationModelMapperProvider) {
        return new ConsultationsModelMapperFactory(consultationModelMapperProvider);
    }

    public static ConsultationsModelMapper newInstance(ConsultationModelMapper consultationModelMapper) {
        return new ConsultationsModelMapper(consultationModelMapper);
    }
}
