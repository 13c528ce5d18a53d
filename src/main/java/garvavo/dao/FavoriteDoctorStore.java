/*
 * Declares operations to insert a list of StatusInfo records, fetch them all or by a string id,
 * and delete them.
 */
package garvavo.dao;

import app.models.data.StatusInfo;

import java.util.List;

public interface FavoriteDoctorStore {

    void deleteAll();

    void deleteById(String sessionId);

    List<StatusInfo> getById(String sessionId);

    List<StatusInfo> getFavoriteDoctors();

    void insertAll(List<StatusInfo> favoriteDoctors);
}
