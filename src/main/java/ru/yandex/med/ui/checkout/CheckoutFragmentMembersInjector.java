package ru.yandex.med.ui.checkout;

import payment.PaymentMethodHolder;

import ru.yandex.med.implementation.mappers.SessionMediaTypeMapper;
import ru.yandex.med.schedule.ui.slots.DoctorSlotPickerFactory;

import dagger.MembersInjector;

/**
 * Static setters that write straight into CheckoutFragment fields. injectMapper fills
 * sessionTypeMapper, and injectSessionInfo fills walletPreferences.
 */
public final class CheckoutFragmentMembersInjector implements MembersInjector<CheckoutFragment> {
    public static void injectDoctorSlotPickerFactory(CheckoutFragment checkoutFragment, DoctorSlotPickerFactory doctorSlotPickerFactory) {
        checkoutFragment.doctorSlotPickerFactory = doctorSlotPickerFactory;
    }

    public static void injectMapper(CheckoutFragment checkoutFragment, SessionMediaTypeMapper sessionMediaTypeMapper) {
        checkoutFragment.sessionTypeMapper = sessionMediaTypeMapper;
    }

    public static void injectSessionInfo(CheckoutFragment checkoutFragment, PaymentMethodHolder paymentMethodHolder) {
        checkoutFragment.walletPreferences = paymentMethodHolder;
    }
}
