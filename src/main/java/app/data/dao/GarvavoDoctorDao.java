/*
 * Declares GarvavoDoctor persistence with separate insert and update calls, plus id lookup and
 * full read.
 */
package app.data.dao;

import java.util.List;

import ru.yandex.med.entity.garvavo.GarvavoDoctor;

public interface GarvavoDoctorDao {

    List<GarvavoDoctor> getAll();

    void insert(GarvavoDoctor doctor);

    void update(GarvavoDoctor doctor);

    GarvavoDoctor findById(String doctorId);
}
