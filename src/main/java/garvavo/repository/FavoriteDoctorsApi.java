package garvavo.repository;

import ac.a_2;
import ac.z_2;

import java.util.List;

import ru.yandex.garvavo.core.entity.Doctor;

/**
 * addFavoriteDoctor also takes a source string. removeFavoriteDoctor takes only the id.
 */
public interface FavoriteDoctorsApi {

    a_2 addFavoriteDoctor(String doctorId, String source);

    a_2 removeFavoriteDoctor(String doctorId);

    z_2<List<Doctor>> getFavoriteDoctors();
}
