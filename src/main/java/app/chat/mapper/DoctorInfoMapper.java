package app.chat.mapper;

import ru.yandex.garvavo.core.entity.Address;
import ru.yandex.garvavo.core.entity.ChatDoctor;
import ru.yandex.garvavo.core.entity.Doctor;

/**
 * The doctor as the call screen shows it (CallPresenter2.onDoctorLoaded): the name goes to the
 * Address's street and the avatar url to its house.
 */
public class DoctorInfoMapper {

    public Address fromDoctor(Doctor doctor) {
        Address address = new Address();
        address.setStreet(doctor.getFullName());
        address.setHouse(doctor.getSmallPhoto());
        return address;
    }

    public Address fromChatDoctor(ChatDoctor chatDoctor) {
        Address address = new Address();
        address.setStreet(chatDoctor.getName());
        address.setHouse(chatDoctor.getSmallPhoto());
        return address;
    }
}
