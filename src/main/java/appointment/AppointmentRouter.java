package appointment;

import app.appointment.model.AppointmentInfo;

/**
 * Интерфейс для навигации по приему
 */
public interface AppointmentRouter {

    //открыть фотку рецепта
    void openPhoto(AppointmentInfo appointment, int position);

    //открыть рецепт
    void openPrescription(AppointmentInfo appointment);

    //закрыть
    void close();
}
