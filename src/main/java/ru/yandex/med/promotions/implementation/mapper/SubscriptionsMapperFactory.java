/*
 * create() returns the single factory held by InstanceHolder, made when that class is first used.
 * The factory holds no fields, so all callers share this one instance.
 */
package ru.yandex.med.promotions.implementation.mapper;

import dagger.internal.Factory;

/**
 * The subscriptions mapper's factory (DaggerPromotionsComponent's): every get() builds a new
 * SubscriptionsMapper.
 */
public final class SubscriptionsMapperFactory implements Factory<SubscriptionsMapper> {

    public static SubscriptionsMapperFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Callable directly without the factory; it builds a mapper with its no-argument constructor.
     */
    public static SubscriptionsMapper newInstance() {
        return new SubscriptionsMapper();
    }

    @Override
    public SubscriptionsMapper get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final SubscriptionsMapperFactory INSTANCE = new SubscriptionsMapperFactory();
    }
}
