package app.chat.mapper;

import ru.yandex.garvavo.core.entity.Address;
import ru.yandex.garvavo.core.entity.ChatDoctor;
import ru.yandex.garvavo.core.entity.Doctor;

/**
 * The chat's doctor as the call screens read it (ChatDoctorRepository): city = the doctor's id,
 * street = the name, house = the 200 px avatar.
 */
public class DoctorInfoMapper {

    public Address fromDoctor(Doctor doctor) {
        Address address = new Address();
        address.setCity(doctor.getGarvavoId());
        address.setStreet(doctor.getFullName());
        address.setHouse(doctor.getSmallPhoto());
        return address;
    }

    public Address fromChatDoctor(ChatDoctor chatDoctor) {
        Address address = new Address();
        address.setCity(chatDoctor.getId());
        address.setStreet(chatDoctor.getName());
        address.setHouse(chatDoctor.getSmallPhoto());
        return address;
    }
}
