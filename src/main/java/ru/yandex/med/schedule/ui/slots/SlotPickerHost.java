package ru.yandex.med.schedule.ui.slots;

import androidx.lifecycle.p0_2;

/**
 * Adds no members; it exists as a distinct type over p0_2.b_2.
 */
public interface SlotPickerHost extends p0_2.b_2 {
}
