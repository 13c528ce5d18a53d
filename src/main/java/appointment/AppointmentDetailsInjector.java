package appointment;

import ru.yandex.med.implementation.mappers.MonthNameMapper;

import dagger.MembersInjector;

public final class AppointmentDetailsInjector implements MembersInjector<AppointmentDetailsFragment> {

    /**
     * This sets the field directly, so appointmentMapper must stay public and non-final.
     */
    public static void injectAppointmentMapper(AppointmentDetailsFragment instance, MonthNameMapper appointmentMapper) {
        instance.appointmentMapper = appointmentMapper;
    }
}
