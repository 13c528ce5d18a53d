/*
 * Creates app.di7 AppComponent graphs and exposes single DAOs and stores taken from a component
 * the caller passes in. buildClient assembles a DaggerAppComponent from three new modules. Every
 * provide method is a one-line getter call on its argument and builds nothing, so the instances
 * that come back depend wholly on which component is passed.
 */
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
import app.di7.AppComponent;
import app.di7.DaggerAppComponent;
import app.tracking2.TrackerDispatcher;

public class ClientModule3 {

  /**
   * Each call builds a separate AppComponent with its own new StoreModule, UseCaseModule and
   * DatabaseModule. The tracker goes to UseCaseModule and the Context to DatabaseModule.
   */
  public AppComponent buildClient(Context context, TrackerDispatcher trackerDispatcher) {
    // build() is the last step. The setters before it only record the modules, so their order does
    // not change the result.
    return DaggerAppComponent.builder()
        .setServiceModule(new StoreModule())
        .setModule(new UseCaseModule(
            trackerDispatcher)
        )
        .setDatabaseModule(new DatabaseModule(context))
        .build();
  }

  /**
   * Passing the component from one buildClient call to all of these methods keeps their results
   * inside one graph; mixing components mixes graphs.
   */
  public InboxNotificationDao provideInboxNotificationDao(AppComponent component) {
    return component.getNotificationRepository();
  }


  public GarvavoClinicDao provideGarvavoClinicDao(AppComponent component) {
    return component.getPatientRepository();
  }

  public ReferralDao provideReferralDao(AppComponent component) {
    return component.getDoctorSearchRepository();
  }

  public AuthStateStore provideAuthStateStore(AppComponent component) {
    return component.getScheduleRepository();
  }

  public GarvavoSessionDao provideGarvavoSessionDao(AppComponent component) {
    return component.getConsultationRepository();
  }

  public GarvavoSessionInfoDao provideGarvavoSessionInfoDao(AppComponent component) {
    return component.getChatRepository();
  }

  public ListCacheDao provideListCacheDao(AppComponent component) {
    return component.getSettingsRepository();
  }

  public ListItemDao provideListItemDao(AppComponent component) {
    return component.getAccountRepository();
  }

  public GarvavoTaxonomyDao provideGarvavoTaxonomyDao(AppComponent component) {
    return component.getAuthRepository();
  }

  /**
   * The method name differs from its return type, so callers that need a PrescriptionPhotoDao must
   * call this method.
   */
  public PrescriptionPhotoDao provideRequestSigner(AppComponent component) {
    return component.getDoctorRepository();
  }

  /**
   * ConsultationStore comes from getFavoritesUseCase on the component. DataSourceFactory2 takes a
   * provider of this same type.
   */
  public ConsultationStore provideConsultationStore(AppComponent component) {
    return component.getFavoritesUseCase();
  }
}
