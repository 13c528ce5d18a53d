package appointment;

import ru.yandex.med.implementation.mappers.MonthNameMapper;

import tb.b_2;

public final class AppointmentDetailsInjector implements b_2<AppointmentDetailsFragment> {

    /**
     * This sets the field directly, so appointmentMapper must stay public and non-final.
     */
    public static void injectAppointmentMapper(AppointmentDetailsFragment instance, MonthNameMapper appointmentMapper) {
        instance.appointmentMapper = appointmentMapper;
    }
}
