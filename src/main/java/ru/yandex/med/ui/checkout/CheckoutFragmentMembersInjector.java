/*
 * Dagger injector that fills three fields of a CheckoutFragment. It holds one provider per
 * dependency, and injectMembers pulls a value from each one and writes it through the matching
 * static inject method. The static methods can also be called on their own to set a single field.
 */
package ru.yandex.med.ui.checkout;

import javax.inject.Provider;

import payment.PaymentMethodHolder;

import ru.yandex.med.implementation.mappers.SessionMediaTypeMapper;
import ru.yandex.med.schedule.ui.slots.DoctorSlotPickerFactory;

import dagger.MembersInjector;

public final class CheckoutFragmentMembersInjector implements MembersInjector<CheckoutFragment> {

  /**
   * The providers are fixed at construction; create is a static shortcut for the constructor.
   */
  private final Provider<DoctorSlotPickerFactory> doctorSlotPickerFactoryProvider;
  private final Provider<SessionMediaTypeMapper> sessionMediaTypeMapperProvider;
  private final Provider<PaymentMethodHolder> paymentMethodHolderProvider;

  public CheckoutFragmentMembersInjector(Provider<DoctorSlotPickerFactory> doctorSlotPickerFactoryProvider, Provider<SessionMediaTypeMapper> sessionMediaTypeMapperProvider, Provider<PaymentMethodHolder> paymentMethodHolderProvider) {
    this.doctorSlotPickerFactoryProvider = doctorSlotPickerFactoryProvider;
    this.sessionMediaTypeMapperProvider = sessionMediaTypeMapperProvider;
    this.paymentMethodHolderProvider = paymentMethodHolderProvider;
  }

  public static dagger.MembersInjector<CheckoutFragment> create(Provider<DoctorSlotPickerFactory> doctorSlotPickerFactoryProvider, Provider<SessionMediaTypeMapper> sessionMediaTypeMapperProvider, Provider<PaymentMethodHolder> paymentMethodHolderProvider) {
    return new CheckoutFragmentMembersInjector(doctorSlotPickerFactoryProvider, sessionMediaTypeMapperProvider, paymentMethodHolderProvider);
  }

  @Override
  public void injectMembers(CheckoutFragment instance) {
    // Each call to injectMembers reads every provider once, in this order.
    injectDoctorSlotPickerFactory(instance, doctorSlotPickerFactoryProvider.get());
    injectMapper(instance, sessionMediaTypeMapperProvider.get());
    injectSessionInfo(instance, paymentMethodHolderProvider.get());
  }

    public static void injectDoctorSlotPickerFactory(CheckoutFragment checkoutFragment, DoctorSlotPickerFactory doctorSlotPickerFactory) {
        // Sets only the doctorSlotPickerFactory field and leaves the other two untouched.
        checkoutFragment.doctorSlotPickerFactory = doctorSlotPickerFactory;
    }

    public static void injectMapper(CheckoutFragment checkoutFragment, SessionMediaTypeMapper sessionMediaTypeMapper) {
        // Writes the sessionTypeMapper field, whose name differs from the method's.
        checkoutFragment.sessionTypeMapper = sessionMediaTypeMapper;
    }

    public static void injectSessionInfo(CheckoutFragment checkoutFragment, PaymentMethodHolder paymentMethodHolder) {
        // The PaymentMethodHolder is stored in the walletPreferences field.
        checkoutFragment.walletPreferences = paymentMethodHolder;
    }
}
