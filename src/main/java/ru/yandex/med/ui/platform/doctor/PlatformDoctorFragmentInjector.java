/*
 * Dagger members injector for PlatformDoctorFragment. It holds a single provider, and each
 * injectMembers call takes one DoctorSlotPickerFactory from it and writes it into the fragment's
 * slotsRouter field.
 */
package ru.yandex.med.ui.platform.doctor;

import javax.inject.Provider;

import ru.yandex.med.schedule.ui.slots.DoctorSlotPickerFactory;

import dagger.MembersInjector;

public final class PlatformDoctorFragmentInjector implements MembersInjector<PlatformDoctorFragment> {

  private final Provider<DoctorSlotPickerFactory> doctorSlotPickerFactoryProvider;

  public PlatformDoctorFragmentInjector(Provider<DoctorSlotPickerFactory> doctorSlotPickerFactoryProvider) {
    this.doctorSlotPickerFactoryProvider = doctorSlotPickerFactoryProvider;
  }

  public static dagger.MembersInjector<PlatformDoctorFragment> create(Provider<DoctorSlotPickerFactory> doctorSlotPickerFactoryProvider) {
    return new PlatformDoctorFragmentInjector(doctorSlotPickerFactoryProvider);
  }

  @Override
  public void injectMembers(PlatformDoctorFragment instance) {
    injectSetSlotsRouter(instance, doctorSlotPickerFactoryProvider.get());
  }

    /**
     * Assigns the field directly, so slotsRouter must be visible to this package; this static form
     * lets a caller inject a factory without going through a provider.
     */
    public static void injectSetSlotsRouter(PlatformDoctorFragment platformDoctorFragment, DoctorSlotPickerFactory doctorSlotPickerFactory) {
        platformDoctorFragment.slotsRouter = doctorSlotPickerFactory;
    }
}
