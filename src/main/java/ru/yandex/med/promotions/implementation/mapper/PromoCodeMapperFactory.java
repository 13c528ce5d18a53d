/*
 * Dagger factory for PromoCodeMapper: create returns one shared factory held in a lazily loaded
 * holder class, while get and newInstance build a new mapper on every call, so no mapper is
 * cached.
 */
package ru.yandex.med.promotions.implementation.mapper;

import dagger.internal.Factory;

public final class PromoCodeMapperFactory implements Factory<PromoCodeMapper> {

    public static PromoCodeMapperFactory create() {
        return SingleClassHolder.get();
    }

    public static PromoCodeMapper newInstance() {
        return new PromoCodeMapper();
    }

    @Override
    public PromoCodeMapper get() {
        return newInstance();
    }

    public static final class SingleClassHolder {
        public static final PromoCodeMapperFactory INSTANCE = new PromoCodeMapperFactory();

        public static PromoCodeMapperFactory get() {
            return INSTANCE;
        }
    }
}
