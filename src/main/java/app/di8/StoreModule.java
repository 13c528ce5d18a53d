/*
 * Module of no-argument factory methods, each returning a newly constructed mapper from
 * app.garvavo.convert. It has no fields, so calls share no state and can run in any order. The
 * store factories wrap createSyncStore, createCacheStore and createAuthStore, and other factories
 * here take several of these mapper types as inputs.
 */
package app.di8;

import app.garvavo.convert.ComponentMapper;
import app.garvavo.convert.ConsultationMapper;
import app.garvavo.convert.GarvavoSessionMapper;
import app.garvavo.convert.GarvavoTaxonomyMapper;
import app.garvavo.convert.InboxNotificationMapper;
import app.garvavo.convert.PrescriptionPhotoMapper;
import app.garvavo.convert.SessionInfoMapper;
import app.garvavo.convert.TextPairMapper;
import app.garvavo.convert.GarvavoClinicMapper;
import app.garvavo.convert.GarvavoDocumentMapper;
import app.garvavo.convert.GarvavoDoctorMapper;
import app.garvavo.convert.GarvavoSessionInfoMapper;
import app.garvavo.convert.GarvavoSessionMapper2;

public class StoreModule {
  public PrescriptionPhotoMapper createSyncStore() {
    return new PrescriptionPhotoMapper();
  }

  public TextPairMapper createCacheStore() {
    return new TextPairMapper();
  }

  public GarvavoDocumentMapper createAuthStore() {
    return new GarvavoDocumentMapper();
  }

  public InboxNotificationMapper createDraftStore() {
    return new InboxNotificationMapper();
  }

  public GarvavoClinicMapper createLocaleStore() {
    return new GarvavoClinicMapper();
  }

  public GarvavoDoctorMapper createSessionStore() {
    return new GarvavoDoctorMapper();
  }

  /**
   * Returns GarvavoSessionMapper2, a separate type from the GarvavoSessionMapper that
   * createSettingsStore makes. AppointmentRepositoryFactory takes the former and
   * ServiceFacadeFactory the latter.
   */
  public GarvavoSessionMapper2 createUserStore() {
    return new GarvavoSessionMapper2();
  }

  public GarvavoSessionInfoMapper createNoteStore() {
    return new GarvavoSessionInfoMapper();
  }

  /**
   * ComponentMapper is what MedicationRepositoryFactory takes as its stock input.
   */
  public ComponentMapper createAlarmStore() {
    return new ComponentMapper();
  }

  public SessionInfoMapper createTimerStore() {
    return new SessionInfoMapper();
  }

  public GarvavoTaxonomyMapper createFilterStore() {
    return new GarvavoTaxonomyMapper();
  }

  public ConsultationMapper createHistoryStore() {
    return new ConsultationMapper();
  }

  public GarvavoSessionMapper createSettingsStore() {
    return new GarvavoSessionMapper();
  }
}
