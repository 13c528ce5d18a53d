/*
 * Copies personal info, full name, birth date and gender, into a ChatUser2 builder that the caller
 * finishes; null input gives null.
 */
package app.doctor.mapping;

import androidx.annotation.Nullable;
import mapping.Mapper;
import network.model.PersonalInfo;
import session2.ChatUser2;

public class SpecialtyMapper implements Mapper<PersonalInfo, ChatUser2.ChatUser2Builder> {

    @Override
    public ChatUser2.ChatUser2Builder map(@Nullable PersonalInfo source) {
        if (source == null) return null;

        return new ChatUser2.ChatUser2Builder()
                .fullName(source.getFullName())
                .birthDate(source.getBirthDate())
                .gender(source.getGender());
    }
}
