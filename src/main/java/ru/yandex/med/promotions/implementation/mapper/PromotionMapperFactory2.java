/*
 * create() hands out the single factory held by InstanceHolder, whose static field the JVM sets on
 * first access. The factory has no fields, so every caller shares it.
 */
package ru.yandex.med.promotions.implementation.mapper;

import dagger.internal.Factory;

/**
 * The promotions answer mapper's factory (DaggerPromotionsComponent's): every get() builds a new
 * PromotionMapper2.
 */
public final class PromotionMapperFactory2 implements Factory<PromotionMapper2> {

    public static PromotionMapperFactory2 create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Callable without the factory; it builds a mapper with its no-argument constructor.
     */
    public static PromotionMapper2 newInstance() {
        return new PromotionMapper2();
    }

    @Override
    public PromotionMapper2 get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final PromotionMapperFactory2 INSTANCE = new PromotionMapperFactory2();
    }
}
