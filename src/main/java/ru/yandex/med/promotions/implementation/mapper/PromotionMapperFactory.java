/*
 * Dagger factory for PromotionMapper: create hands out one shared factory from a lazily loaded
 * holder class, while get and newInstance construct a new mapper on every call.
 */
package ru.yandex.med.promotions.implementation.mapper;

import dagger.internal.Factory;

public final class PromotionMapperFactory implements Factory<PromotionMapper> {

    public static PromotionMapperFactory create() {
        return SingleClassHolder.get();
    }

    public static PromotionMapper newInstance() {
        return new PromotionMapper();
    }

    @Override
    public PromotionMapper get() {
        return newInstance();
    }

    public static final class SingleClassHolder {
        public static final PromotionMapperFactory INSTANCE = new PromotionMapperFactory();

        public static PromotionMapperFactory get() {
            return INSTANCE;
        }
    }
}
