/*
 * Dagger members injector that sets the fragment's appointmentMapper field. injectMembers asks the
 * provider for a value on every call, so each injected fragment gets whatever the provider returns
 * at that moment.
 */
package appointment;

import javax.inject.Provider;

import ru.yandex.med.implementation.mappers.MonthNameMapper;

import dagger.MembersInjector;

public final class AppointmentDetailsInjector implements MembersInjector<AppointmentDetailsFragment> {

  private final Provider<MonthNameMapper> appointmentMapperProvider;

  public AppointmentDetailsInjector(Provider<MonthNameMapper> appointmentMapperProvider) {
    this.appointmentMapperProvider = appointmentMapperProvider;
  }

  public static dagger.MembersInjector<AppointmentDetailsFragment> create(Provider<MonthNameMapper> appointmentMapperProvider) {
    return new AppointmentDetailsInjector(appointmentMapperProvider);
  }

  @Override
  public void injectMembers(AppointmentDetailsFragment instance) {
    injectAppointmentMapper(instance, appointmentMapperProvider.get());
  }


    /**
     * Writes the public field directly, which is why appointmentMapper is not private in the
     * fragment.
     */
    public static void injectAppointmentMapper(AppointmentDetailsFragment instance, MonthNameMapper appointmentMapper) {
        instance.appointmentMapper = appointmentMapper;
    }
}
