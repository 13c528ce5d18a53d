package ru.yandex.med.ui.platform.doctor;

import app.model.media.ConsultationModel;
import app.model.media.PlatformDoctorSlots;
import app.schedule.DoctorScheduleSlot;
import app.ui.base2.BaseView;

/**
 * The calls the presenter makes on the doctor screen: the card, the slots and their loading state,
 * the toolbar, the action button and messages.
 */
public interface PlatformDoctorView extends BaseView {

	void showErrorMessage();

	void showSlotsLoading();

	void showDoctor(ConsultationModel appointment);

	void setToolbarVisible(boolean visible);

	void updateActionButton(ActionButtonState actionButtonState, DoctorScheduleSlot slot);

	void showSlots(ConsultationModel appointment, PlatformDoctorSlots slots, DoctorScheduleSlot selectedSlot);

	void showMessageWithAction(String title, String desc, Runnable onOkListener);

	/**
	 * Chooses the action button label; NO_SLOTS hides the button instead.
	 */
	enum ActionButtonState {

		APPOINTMENT_READY,
		NEED_CHECKOUT,
		NO_SLOTS,
		HAS_CHAT_SESSION
	}
}
