package app.di8;

import app.garvavo.convert.CacheMapper;
import app.garvavo.convert.ComponentMapper;
import app.garvavo.convert.DraftMapper;
import app.garvavo.convert.FilterMapper;
import app.garvavo.convert.HistoryMapper;
import app.garvavo.convert.SessionInfoMapper;
import app.garvavo.convert.SettingsMapper;
import app.garvavo.convert.SyncMapper;
import app.garvavo.convert.GarvavoClinicMapper;
import app.garvavo.convert.GarvavoDocumentMapper;
import app.garvavo.convert.GarvavoDoctorMapper;
import app.garvavo.convert.GarvavoSessionInfoMapper;
import app.garvavo.convert.GarvavoSessionMapper2;

/**
 * Holds no state, and every method builds a new mapper with a no-argument constructor, so two
 * calls never return the same instance. FirstStoreFactory, SecondStoreFactory and
 * ThirdStoreFactory call createSyncStore, createCacheStore and createAuthStore by name, so
 * renaming those methods breaks those factories.
 */
public class StoreModule {
  public SyncMapper createSyncStore() {
    return new SyncMapper();
  }

  public CacheMapper createCacheStore() {
    return new CacheMapper();
  }

  public GarvavoDocumentMapper createAuthStore() {
    return new GarvavoDocumentMapper();
  }

  public DraftMapper createDraftStore() {
    return new DraftMapper();
  }

  public GarvavoClinicMapper createLocaleStore() {
    return new GarvavoClinicMapper();
  }

  public GarvavoDoctorMapper createSessionStore() {
    return new GarvavoDoctorMapper();
  }

  public GarvavoSessionMapper2 createUserStore() {
    return new GarvavoSessionMapper2();
  }

  public GarvavoSessionInfoMapper createNoteStore() {
    return new GarvavoSessionInfoMapper();
  }

  public ComponentMapper createAlarmStore() {
    return new ComponentMapper();
  }

  public SessionInfoMapper createTimerStore() {
    return new SessionInfoMapper();
  }

  public FilterMapper createFilterStore() {
    return new FilterMapper();
  }

  public HistoryMapper createHistoryStore() {
    return new HistoryMapper();
  }

  public SettingsMapper createSettingsStore() {
    return new SettingsMapper();
  }
}
