/*
 * Adds a doctor to favorites by id with a source, removes one by id, and lists the current
 * favorites.
 */
package garvavo.repository;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import ru.yandex.garvavo.core.entity.Doctor;

public interface FavoriteDoctorsApi {

    Completable addFavoriteDoctor(String doctorId, String source);

    Completable removeFavoriteDoctor(String doctorId);

    Single<List<Doctor>> getFavoriteDoctors();
}
