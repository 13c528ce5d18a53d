/*
 * Holds a ScheduleRxFacade given at construction and hands it back unchanged.
 * ScheduleServiceFactory reads it through getScheduleService.
 */
package app.di4;

import ru.yandex.med.schedule.ScheduleRxFacade;

public class ScheduleHolder {
    public final ScheduleRxFacade scheduleService;

    public ScheduleHolder(ScheduleRxFacade scheduleService) {
        this.scheduleService = scheduleService;
    }

    public ScheduleRxFacade getScheduleService() {
        return scheduleService;
    }
}
