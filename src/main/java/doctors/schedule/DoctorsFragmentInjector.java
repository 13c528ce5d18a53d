/*
 * Dagger members injector that sets DoctorsFragment.slotsScreen. injectMembers asks the provider
 * for a value on each call and passes it to the static setter, which a component can also call
 * directly without an injector instance.
 */
package doctors.schedule;

import javax.inject.Provider;

import ru.yandex.med.schedule.ui.slots.DoctorSlotPickerFactory;

import dagger.MembersInjector;

public final class DoctorsFragmentInjector implements MembersInjector<DoctorsFragment> {

  private final Provider<DoctorSlotPickerFactory> slotsScreenProvider;

  public DoctorsFragmentInjector(Provider<DoctorSlotPickerFactory> slotsScreenProvider) {
    this.slotsScreenProvider = slotsScreenProvider;
  }

  public static dagger.MembersInjector<DoctorsFragment> create(Provider<DoctorSlotPickerFactory> slotsScreenProvider) {
    return new DoctorsFragmentInjector(slotsScreenProvider);
  }

  @Override
  public void injectMembers(DoctorsFragment instance) {
    injectSlotsScreen(instance, slotsScreenProvider.get());
  }

    public static void injectSlotsScreen(DoctorsFragment instance, DoctorSlotPickerFactory slotsScreen) {
        instance.slotsScreen = slotsScreen;
    }
}
