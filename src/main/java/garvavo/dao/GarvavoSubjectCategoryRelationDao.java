/*
 * Operations on relation rows carried as ReminderRecord: clear all, delete or list by subject id,
 * and bulk insert.
 */
package garvavo.dao;

import app.model3.ReminderRecord;

import java.util.List;

public interface GarvavoSubjectCategoryRelationDao {
    void deleteAll();

    void deleteBySubjectId(String subjectId);

    List<ReminderRecord> getAllBySubjectId(String subjectId);

    void insertAll(List<ReminderRecord> subjectCategoryRelations);
}
