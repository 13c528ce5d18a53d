/*
 * Operations on PopularDoctor lists: fetch all, fetch or delete by data id, and bulk insert.
 */
package garvavo.dao;

import app.model1.PopularDoctor;

import java.util.List;

public interface PopularDoctorDao {
    List<PopularDoctor> getAll();

    List<PopularDoctor> getByDataId(String dataId);

    void insertAll(List<PopularDoctor> popularDoctors);

    void deleteByDataId(String dataId);
}
