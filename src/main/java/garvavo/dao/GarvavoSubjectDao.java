/*
 * Operations on SessionInfo records: clear all, fetch one by id, fetch all, and insert one.
 */
package garvavo.dao;

import app.model3.SessionInfo;

import java.util.List;

public interface GarvavoSubjectDao {
    void deleteAll();

    SessionInfo getById(String id);

    List<SessionInfo> getAll();

    void insert(SessionInfo garvavoSubject);
}
