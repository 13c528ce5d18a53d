/*
 * Declares GarvavoClinic persistence: full read, lookup by id, and bulk writes through either
 * saveAll or replaceAll.
 */
package app.data.dao;

import java.util.List;

import ru.yandex.med.entity.garvavo.GarvavoClinic;

public interface GarvavoClinicDao {

    List<GarvavoClinic> getAll();

    void saveAll(List<GarvavoClinic> clinics);

    GarvavoClinic findById(String clinicId);

    void replaceAll(List<GarvavoClinic> clinics);
}
