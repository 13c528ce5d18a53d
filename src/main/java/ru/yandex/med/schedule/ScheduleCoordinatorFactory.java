/*
 * Dagger factory that returns a new InMemorySlotCache on every get. The factory itself is a
 * stateless singleton held lazily in InstanceHolder, so create always returns the same object.
 */
package ru.yandex.med.schedule;

import dagger.internal.Factory;

public final class ScheduleCoordinatorFactory implements Factory<InMemorySlotCache> {

    public static final class InstanceHolder {

        public static final ScheduleCoordinatorFactory INSTANCE = new ScheduleCoordinatorFactory();

        public static ScheduleCoordinatorFactory getInstance() {
            return INSTANCE;
        }
    }

    public static ScheduleCoordinatorFactory create() {
        return InstanceHolder.getInstance();
    }

    public static InMemorySlotCache newInstance() {
        return new InMemorySlotCache();
    }

    @Override
    public InMemorySlotCache get() {
        return newInstance();
    }
}
