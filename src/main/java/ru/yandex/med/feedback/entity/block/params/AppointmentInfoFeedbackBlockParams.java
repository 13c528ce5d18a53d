/*
 * Immutable feedback-block parameters that carry only an appointment time string. The value is
 * neither checked nor parsed, so a null time is kept and returned unchanged.
 */
package ru.yandex.med.feedback.entity.block.params;

import ru.yandex.med.feedback.entity.FeedbackBlockParams;

public class AppointmentInfoFeedbackBlockParams implements FeedbackBlockParams {
    private static final long serialVersionUID = -1737192990727771742L;

    private final String appointmentTime;

    public AppointmentInfoFeedbackBlockParams(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }
}
