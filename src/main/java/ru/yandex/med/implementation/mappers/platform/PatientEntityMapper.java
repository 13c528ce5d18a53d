/*
 * Builds a garvavo core Patient from a session2 ChatUser2, copying the full name and id, or
 * returns null for null input; GarvavoSessionMapper passes it the session schedule.
 */
package ru.yandex.med.implementation.mappers.platform;

import ru.yandex.med.implementation.mappers.Mapper;
import ru.yandex.garvavo.core.entity.Patient;
import session2.ChatUser2;

public class PatientEntityMapper extends Mapper<ChatUser2, Patient> {

    public Patient toPatient(ChatUser2 chatUser) {
        if (chatUser == null) {
            return null;
        }
        Patient out = new Patient();
            out.setFullName(chatUser.getFullName());
            out.setId(chatUser.getId());
        return out;
    }
}
