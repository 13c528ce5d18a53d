package ru.yandex.med.schedule;

import dagger.internal.Factory;

public final class InMemorySlotCacheFactory implements Factory<InMemorySlotCache> {
    public static InMemorySlotCacheFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static InMemorySlotCache newInstance() {
        return new InMemorySlotCache();
    }

    @Override
    public InMemorySlotCache get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final InMemorySlotCacheFactory INSTANCE = new InMemorySlotCacheFactory();
    }
}
