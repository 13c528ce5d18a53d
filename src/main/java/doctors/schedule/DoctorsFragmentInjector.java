package doctors.schedule;

import ru.yandex.med.schedule.ui.slots.DoctorSlotPickerFactory;

import dagger.MembersInjector;

/**
 * Sets slotsScreen, which onViewReady passes to the adapter, so it must be set before onViewReady
 * runs.
 */
public final class DoctorsFragmentInjector implements MembersInjector<DoctorsFragment> {
    public static void injectSlotsScreen(DoctorsFragment instance, DoctorSlotPickerFactory slotsScreen) {
        instance.slotsScreen = slotsScreen;
    }
}
