/*
 * Declares GarvavoClinicDao's operations on SettingsState: list all, delete by id list, bulk
 * insert, find by id.
 */
package garvavo.dao;

import app.model3.SettingsState;

import java.util.List;

public interface GarvavoClinicSource {
  List<SettingsState> getAll();

  void deleteByIds(List<String> ids);

  void insertAll(List<SettingsState> garvavoClinics);

  SettingsState findById(String clinicId);
}
