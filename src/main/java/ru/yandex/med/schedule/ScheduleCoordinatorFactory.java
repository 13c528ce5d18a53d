package ru.yandex.med.schedule;

import dagger.internal.Factory;

public final class ScheduleCoordinatorFactory implements Factory<ScheduleCoordinator> {

    /**
     * Holder class: INSTANCE is created when the holder is first initialised, on the first
     * create() call.
     */
    public static final class InstanceHolder {

        public static final ScheduleCoordinatorFactory INSTANCE = new ScheduleCoordinatorFactory();

        public static ScheduleCoordinatorFactory getInstance() {
            return INSTANCE;
        }
    }

    public static ScheduleCoordinatorFactory create() {
        return InstanceHolder.getInstance();
    }

    public static ScheduleCoordinator newInstance() {
        return new ScheduleCoordinator();
    }

    @Override
    public ScheduleCoordinator get() {
        // The factory is shared, but every get() creates a new coordinator.
        return newInstance();
    }
}
