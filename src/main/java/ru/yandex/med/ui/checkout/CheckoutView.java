/*
 * Calls a checkout screen accepts from its presenter: slot choice, appointment save or cancel,
 * wallet-result finish and two slot errors, plus the calls it takes through ProgressView.
 */
package ru.yandex.med.ui.checkout;

import app.payment.WalletResult;

import app.schedule.DoctorScheduleSlot;

import ru.yandex.med.kit.ui.base.ProgressView;

public interface CheckoutView extends ProgressView {
    void onAppointmentCancel();

    void finishWithWalletResult(WalletResult walletResult);

    void onAppointmentSave();

    void onSlotSelected(DoctorScheduleSlot doctorScheduleSlot);

    void showNoSlotSelectedError();

    void showSlotConflictError();
}
