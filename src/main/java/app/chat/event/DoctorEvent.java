/*
 * Chat event carrying one ChatDoctor, readable through either the public final field or getDoctor.
 */
package app.chat.event;

import ru.yandex.garvavo.core.entity.ChatDoctor;

public class DoctorEvent extends ChatEvent {
    public final ChatDoctor doctor;

    public DoctorEvent(ChatDoctor doctor) {
        this.doctor = doctor;
    }

    public ChatDoctor getDoctor() {
        return doctor;
    }
}
