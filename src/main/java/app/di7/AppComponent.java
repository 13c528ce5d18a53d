package app.di7;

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

/**
 * Pick a getter by its return type, not its name: getAuthRepository, for one, returns
 * GarvavoTaxonomyDao. Each call returns the component's single instance.
 */
public interface AppComponent {
    GarvavoSessionDao getConsultationRepository();

    GarvavoSessionInfoDao getChatRepository();

    GarvavoClinicDao getPatientRepository();

    AuthStateStore getScheduleRepository();

    ConsultationStore getFavoritesUseCase();

    GarvavoTaxonomyDao getAuthRepository();

    ListCacheDao getSettingsRepository();

    ListItemDao getAccountRepository();

    InboxNotificationDao getNotificationRepository();

    ReferralDao getDoctorSearchRepository();

    PrescriptionPhotoDao getDoctorRepository();

    /**
     * Opens the database file now rather than on its first query, so its migrations and creation
     * callback run at start.
     */
    void open();
}
