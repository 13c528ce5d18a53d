/*
 * Supplies the ScheduleRxFacade stored in a ScheduleHolder, so every get returns that same
 * instance.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.yandex.med.schedule.ScheduleRxFacade;

public final class ScheduleServiceFactory implements Factory<ScheduleRxFacade> {
    private final ScheduleHolder module;

    public ScheduleServiceFactory(ScheduleHolder module) {
        this.module = module;
    }

    @Override
    public ScheduleRxFacade get() {
        return provideInstance(module);
    }

    public static ScheduleServiceFactory create(ScheduleHolder module) {
        return new ScheduleServiceFactory(module);
    }

    /**
     * A holder built with a null facade makes this throw NullPointerException on each call.
     */
    public static ScheduleRxFacade provideInstance(ScheduleHolder scheduleHolder) {
        return Preconditions.checkNotNullFromProvides(scheduleHolder.getScheduleService());
    }
}
