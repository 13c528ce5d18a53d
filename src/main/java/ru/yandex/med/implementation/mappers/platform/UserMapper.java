/*
 * Converts a chat user into a PatientInfo holding only id and full name, and returns null for
 * null. PatientMapper accepts this result type.
 */
package ru.yandex.med.implementation.mappers.platform;

import app.model.media.PatientInfo;
import ru.yandex.med.implementation.mappers.Mapper;
import session2.ChatUser2;

public class UserMapper extends Mapper<ChatUser2, PatientInfo> {
    public PatientInfo map(final ChatUser2 user) {
        return user == null ? null :
                new PatientInfo.PatientInfoBuilder()
                    .setId(user.getId())
                    .setFullName(user.getFullName())
                    .build();
    }
}
