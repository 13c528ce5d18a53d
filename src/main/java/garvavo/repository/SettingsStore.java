/*
 * Saves a setting by name and reads a setting back as long.
 */
package garvavo.repository;

public interface SettingsStore {

  void saveSetting(String name);

  long getLongSetting(String name);
}
