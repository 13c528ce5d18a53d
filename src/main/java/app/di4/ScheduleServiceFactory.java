package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.yandex.med.schedule.ScheduleRxFacade;

public final class ScheduleServiceFactory implements Factory<ScheduleRxFacade> {

    /**
     * Hands out the holder's facade unchanged. A null facade throws NullPointerException here.
     */
    public static ScheduleRxFacade provideInstance(ScheduleHolder scheduleHolder) {
        return Preconditions.checkNotNullFromProvides(scheduleHolder.getScheduleService());
    }
}
