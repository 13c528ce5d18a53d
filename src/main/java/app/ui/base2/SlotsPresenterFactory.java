/*
 * Dagger factory for SlotsPresenter: get pulls a SlotPickerHost from the provider and builds a new
 * presenter through newInstance.
 */
package app.ui.base2;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.yandex.med.schedule.ui.slots.SlotPickerHost;

public final class SlotsPresenterFactory implements Factory<SlotsPresenter> {
    public final Provider<SlotPickerHost> provider;

    public SlotsPresenterFactory(Provider<SlotPickerHost> provider) {
        this.provider = provider;
    }

    public static SlotsPresenterFactory create(Provider<SlotPickerHost> provider) {
        return new SlotsPresenterFactory(provider);
    }

    public static SlotsPresenter newInstance(SlotPickerHost slotPickerHost) {
        return new SlotsPresenter(slotPickerHost);
    }

    @Override
    public SlotsPresenter get() {
        // Each call creates a fresh presenter after a fresh provider lookup; nothing is cached.
        return newInstance(provider.get());
    }
}
