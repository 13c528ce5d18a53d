package app.di6;

import android.content.Context;
import app.data.dao.AuthStateStore;
import app.data.dao.ConsultationStore;
import app.data.dao.InboxNotificationDao;
import app.data.dao.ListCacheDao;
import app.data.dao.ListItemDao;
import app.data.dao.PrescriptionPhotoDao;
import app.data.dao.ReferralDao;
import app.data.dao.GarvavoClinicDao;
import app.data.dao.GarvavoSessionDao;
import app.data.dao.GarvavoSessionInfoDao;
import app.data.dao.GarvavoTaxonomyDao;
import app.di8.DatabaseModule;
import app.di8.StoreModule;
import app.di8.UseCaseModule;
import storage.DaggerStorageComponent;
import storage.StorageComponent;
import app.tracking2.TrackerDispatcher;

public class ClientModule3 {

  /**
   * Each call builds a separate StorageComponent with its own new StoreModule, UseCaseModule and
   * DatabaseModule. The tracker goes to UseCaseModule and the Context to DatabaseModule.
   */
  public StorageComponent buildClient(Context context, TrackerDispatcher trackerDispatcher) {
    return DaggerStorageComponent.builder()
        .storeModule(new StoreModule())
        .useCaseModule(new UseCaseModule(
            trackerDispatcher)
        )
        .databaseModule(new DatabaseModule(context))
        .build();
  }

  /**
   * Each accessor delegates to the component passed in, so whether a store is reused depends on
   * that component. The getter names differ from the returned types, so match by return type when
   * rewiring.
   */
  public InboxNotificationDao provideInboxNotificationDao(StorageComponent component) {
    return component.getNotificationRepository();
  }


  public GarvavoClinicDao provideGarvavoClinicDao(StorageComponent component) {
    return component.getPatientRepository();
  }

  public ReferralDao provideReferralDao(StorageComponent component) {
    return component.getDoctorSearchRepository();
  }

  public AuthStateStore provideAuthStateStore(StorageComponent component) {
    return component.getScheduleRepository();
  }

  public GarvavoSessionDao provideGarvavoSessionDao(StorageComponent component) {
    return component.getConsultationRepository();
  }

  public GarvavoSessionInfoDao provideGarvavoSessionInfoDao(StorageComponent component) {
    return component.getChatRepository();
  }

  public ListCacheDao provideListCacheDao(StorageComponent component) {
    return component.getSettingsRepository();
  }

  public ListItemDao provideListItemDao(StorageComponent component) {
    return component.getAccountRepository();
  }

  public GarvavoTaxonomyDao provideGarvavoTaxonomyDao(StorageComponent component) {
    return component.getAuthRepository();
  }

  /**
   * Supplies PrescriptionPhotoDao, taken from getDoctorRepository.
   */
  public PrescriptionPhotoDao provideRequestSigner(StorageComponent component) {
    return component.getDoctorRepository();
  }

  public ConsultationStore provideConsultationStore(StorageComponent component) {
    return component.getFavoritesUseCase();
  }
}
