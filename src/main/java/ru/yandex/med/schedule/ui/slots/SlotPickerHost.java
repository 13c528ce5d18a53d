package ru.yandex.med.schedule.ui.slots;

import androidx.lifecycle.ViewModelProvider;

/**
 * Adds no members; it exists as a distinct type over ViewModelProvider.Factory.
 */
public interface SlotPickerHost extends ViewModelProvider.Factory {
}
