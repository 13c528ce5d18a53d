/*
 * Turns storage daos and mappers into app-level data objects. Each create method constructs a new
 * repository per call, and the module keeps none of them; its only state is trackerDispatcher,
 * which getNetworkComponent returns unchanged. The imports select the app.data.dao
 * GarvavoTaxonomyDao and GarvavoSessionInfoDao, so the garvavo.dao types with the same names are
 * written fully qualified. createSyncUseCase, createSearchUseCase and createFavoritesUseCase take
 * outputs of the simpler create methods, so building them follows that chain.
 */
package app.di8;

import app.data.dao.AuthStateStore;
import app.data.dao.ConsultationStore;
import app.data.dao.InboxNotificationDao;
import app.data.dao.ListCacheDao;
import app.data.dao.ListItemDao;
import app.data.dao.PrescriptionPhotoDao;
import app.data.dao.ReceiptDao;
import app.data.dao.ReferralDao;
import app.data.dao.GarvavoClinicDao;
import app.data.dao.GarvavoDoctorDao;
import app.data.dao.GarvavoItemDao;
import app.data.dao.GarvavoSessionDao;
import app.data.dao.GarvavoSessionDocumentDao;
import app.data.dao.GarvavoTaxonomyDao;
import app.data.dao.GarvavoSessionInfoDao;
import app.data.repository.CategoryRepository;
import app.data.repository.DoctorRepository;
import app.data.repository.GarvavoClinicRepository;
import app.data.repository.GarvavoSessionRepository;
import app.data.repository.GarvavoSessionRepository2;
import app.data.repository.GarvavoSessionStore;
import app.data.repository.GarvavoTaxonomyRepository;
import app.data.repository.InboxNotificationRepository;
import app.data.repository.ListCacheRepository;
import app.data.repository.PrescriptionCacheRepository;
import app.data.repository.PrescriptionPhotoRepository;
import app.data.repository.ProfileRepository;
import app.data.repository.ReceiptRepository;
import app.data.repository.ScheduleRepository;
import app.data.repository.SessionDocumentRepository;
import app.garvavo.convert.ComponentMapper;
import app.garvavo.convert.ConsultationMapper;
import app.garvavo.convert.ExaminationMapper;
import app.garvavo.convert.GarvavoDoctorMapper;
import app.garvavo.convert.GarvavoSessionMapper;
import app.garvavo.convert.GarvavoSessionMapper2;
import app.garvavo.convert.GarvavoTaxonomyMapper;
import app.garvavo.convert.InboxNotificationMapper;
import app.garvavo.convert.MediaSessionMapper;
import app.garvavo.convert.PrescriptionPhotoMapper;
import app.garvavo.convert.ReceiptMapper;
import app.garvavo.convert.SessionInfoMapper;
import app.garvavo.convert.TextPairMapper;
import app.garvavo.convert.GarvavoClinicMapper;
import app.garvavo.convert.GarvavoDocumentMapper;
import app.garvavo.convert.GarvavoSessionInfoMapper;
import app.tracking2.TrackerDispatcher;
import ru.yandex.med.db.implementation.MedDatabase;
import garvavo.dao.CaptionDao;
import garvavo.dao.ClinicSlotSource;
import garvavo.dao.DoctorDao;
import garvavo.dao.FavoriteDoctorStore;
import garvavo.dao.InboxNotificationStore;
import garvavo.dao.PendingActionDao;
import garvavo.dao.PopularCategoryDao;
import garvavo.dao.PopularDoctorDao;
import garvavo.dao.PopularFooterDao;
import garvavo.dao.PreferenceStore;
import garvavo.dao.ReceiptSource;
import garvavo.dao.ReferenceDao;
import garvavo.dao.GarvavoClinicSource;
import garvavo.dao.GarvavoSessionDocumentRepository;
import garvavo.dao.GarvavoSessionItemDao;
import garvavo.dao.GarvavoSubjectCategoryRelationDao;
import garvavo.dao.GarvavoSubjectDao;
import garvavo.dao.GarvavoSubjectDao2;

public class UseCaseModule {
    /**
     * Stored as given, null included; ApiComponentFactory is where a null turns into a
     * NullPointerException.
     */
    public final TrackerDispatcher trackerDispatcher;

    public UseCaseModule(TrackerDispatcher trackerDispatcher) {
        this.trackerDispatcher = trackerDispatcher;
    }

    public TrackerDispatcher getNetworkComponent() {
        return trackerDispatcher;
    }

    /**
     * Builds a PrescriptionPhotoRepository over the ReferenceDao that
     * DatabaseModule.provideProfileDao returns; PatientUseCaseFactory calls this.
     */
    public PrescriptionPhotoDao createPatientUseCase(ReferenceDao referenceDao, PrescriptionPhotoMapper prescriptionPhotoMapper) {
        return new PrescriptionPhotoRepository(referenceDao, prescriptionPhotoMapper);
    }

    /**
     * The AuthStateStore returned is a ProfileRepository over the CaptionDao from
     * DatabaseModule.provideAppointmentRepository; VisitUseCaseFactory calls this.
     */
    public AuthStateStore createVisitUseCase(CaptionDao captionDao, TextPairMapper profileMapper) {
        return new ProfileRepository(captionDao, profileMapper);
    }

    /**
     * The database is passed along with the document repository from
     * DatabaseModule.provideClinicDao. The result is the GarvavoSessionDocumentDao that
     * createSearchUseCase takes last.
     */
    public GarvavoSessionDocumentDao createTreatmentUseCase(MedDatabase database, GarvavoSessionDocumentRepository documentRepository,
                                                            GarvavoDocumentMapper documentMapper) {
        return new SessionDocumentRepository(database, documentRepository, documentMapper);
    }

    /**
     * Wraps the PreferenceStore that DatabaseModule.provideVisitDao returns in an
     * InboxNotificationRepository.
     */
    public InboxNotificationDao createPrescriptionUseCase(PreferenceStore preferenceStore, InboxNotificationMapper preferenceMapper) {
        return new InboxNotificationRepository(preferenceStore, preferenceMapper);
    }

    /**
     * Returns a ListCacheRepository, which is the GarvavoItemDao that createSyncUseCase takes as
     * its final argument.
     */
    public GarvavoItemDao createReminderUseCase(FavoriteDoctorStore favoriteDoctorStore, MediaSessionMapper listCacheMapper) {
        return new ListCacheRepository(favoriteDoctorStore, listCacheMapper);
    }

    /**
     * The ReceiptSource comes from DatabaseModule.provideTreatmentDao; the ReceiptDao built here
     * is needed by both createSyncUseCase and createSearchUseCase.
     */
    public ReceiptDao createNoteUseCase(ReceiptSource receiptSource, ReceiptMapper receiptMapper) {
        return new ReceiptRepository(receiptSource, receiptMapper);
    }

    /**
     * Receives the database directly as well as the GarvavoClinicSource from
     * DatabaseModule.provideFavoritesDao. Within this module, only createSyncUseCase takes the
     * resulting GarvavoClinicDao.
     */
    public GarvavoClinicDao createDoctorUseCase(MedDatabase database, GarvavoClinicSource clinicSource, GarvavoClinicMapper clinicMapper) {
        return new GarvavoClinicRepository(database, clinicSource, clinicMapper);
    }

    /**
     * The DoctorDao from DatabaseModule.provideCalendarDao becomes a ReferralDao; no other create
     * method here takes a ReferralDao.
     */
    public ReferralDao createSpecialtyUseCase(DoctorDao doctorDao, ExaminationMapper examinationMapper) {
        return new PrescriptionCacheRepository(doctorDao, examinationMapper);
    }

    // The implementation takes the item dao before the session mapper.
    public GarvavoSessionDao createSyncUseCase(MedDatabase database, InboxNotificationStore notificationStore,
                                               GarvavoTaxonomyDao taxonomyDao, GarvavoDoctorDao doctorDao,
                                               GarvavoClinicDao clinicDao,
                                               GarvavoSessionMapper2 sessionMapper, ReceiptDao receiptDao,
                                               GarvavoItemDao itemDao) {
        // Callers pass arguments in this method's order, not the constructor's. If either order
        // changes, the mapping here must be redone. The argument types are produced by
        // createHistoryUseCase, createClinicUseCase, createDoctorUseCase, createNoteUseCase and
        // createReminderUseCase, so those bindings must resolve before this one can.
        return new GarvavoSessionRepository(database, notificationStore, taxonomyDao, doctorDao, clinicDao, itemDao,
                sessionMapper, receiptDao);
    }

    /**
     * The ClinicSlotSource from DatabaseModule.provideHistoryDao becomes the GarvavoDoctorDao that
     * both createSyncUseCase and createSearchUseCase take.
     */
    public GarvavoDoctorDao createClinicUseCase(ClinicSlotSource clinicSlotSource, GarvavoDoctorMapper doctorMapper) {
        return new DoctorRepository(clinicSlotSource, doctorMapper);
    }

    // The implementation takes the session mapper right after the daos.
    public GarvavoSessionInfoDao createSearchUseCase(MedDatabase database, garvavo.dao.GarvavoSessionInfoDao sessionInfoDao,
                                                     GarvavoSessionItemDao sessionItemDao, GarvavoDoctorDao doctorDao,
                                                     GarvavoTaxonomyDao taxonomyDao, GarvavoSessionInfoMapper sessionMapper,
                                                     ReceiptDao receiptDao, GarvavoSessionDocumentDao sessionDocumentDao) {
        // This method's order differs from the constructor's, so changes to either side need this
        // call rechecked. Its GarvavoDoctorDao, GarvavoTaxonomyDao, ReceiptDao and
        // GarvavoSessionDocumentDao come from createClinicUseCase, createHistoryUseCase,
        // createNoteUseCase and createTreatmentUseCase.
        return new GarvavoSessionRepository2(database, sessionInfoDao, sessionItemDao, sessionMapper, doctorDao, taxonomyDao,
                receiptDao, sessionDocumentDao);
    }

    /**
     * Builds a CategoryRepository from the database, the GarvavoSubjectDao that
     * DatabaseModule.provideNoteDaoImpl returns, and the ComponentMapper from
     * StoreModule.createAlarmStore.
     */
    public ListCacheDao createProfileUseCase(MedDatabase database, GarvavoSubjectDao garvavoSubjectDao,
                                             ComponentMapper componentMapper) {
        // Takes GarvavoSubjectDao, not GarvavoSubjectDao2. The two are separate types and come
        // from different DatabaseModule getters.
        return new CategoryRepository(database, garvavoSubjectDao, componentMapper);
    }

    /**
     * The relation dao comes from DatabaseModule.provideCardDao and the SessionInfoMapper from
     * StoreModule.createTimerStore; the result is a GarvavoSessionStore.
     */
    public ListItemDao createFavoritesUseCase(MedDatabase database, GarvavoSubjectDao2 garvavoSubjectDao2,
                                              GarvavoSubjectCategoryRelationDao garvavoSubjectCategoryRelationDao,
                                              SessionInfoMapper sessionInfoMapper, GarvavoTaxonomyDao taxonomyDao,
                                              ListCacheDao listCacheDao) {
        // Needs the ListCacheDao that createProfileUseCase builds, and the TaxonomyDao from
        // createHistoryUseCase, so both bindings must exist. It takes GarvavoSubjectDao2, not
        // GarvavoSubjectDao.
        return new GarvavoSessionStore(database, garvavoSubjectDao2, garvavoSubjectCategoryRelationDao, sessionInfoMapper, taxonomyDao, listCacheDao);
    }

    /**
     * Takes the storage garvavo.dao.GarvavoTaxonomyDao from DatabaseModule.provideSettingsDao and
     * the mapper from StoreModule.createFilterStore. It returns the app.data.dao
     * GarvavoTaxonomyDao that createSyncUseCase, createSearchUseCase and createFavoritesUseCase
     * take.
     */
    public GarvavoTaxonomyDao createHistoryUseCase(MedDatabase database, garvavo.dao.GarvavoTaxonomyDao garvavoTaxonomyDao, GarvavoTaxonomyMapper filterMapper) {
        return new GarvavoTaxonomyRepository(database, garvavoTaxonomyDao, filterMapper);
    }

    /**
     * Combines four storage daos from DatabaseModule (provideMedicineDao, provideAllergyDao,
     * provideSpecialtyDao and provideDiagnosisDao) with the mappers from StoreModule's
     * createHistoryStore and createSettingsStore.
     */
    public ConsultationStore createCalendarUseCase(MedDatabase database, PendingActionDao pendingActionDao,
                                                   PopularDoctorDao popularDoctorDao, PopularFooterDao popularFooterDao,
                                                   PopularCategoryDao popularCategoryDao, ConsultationMapper historyMapper,
                                                   GarvavoSessionMapper settingsMapper) {
        // Arguments go to the constructor in the declared order, unlike in createSyncUseCase and
        // createSearchUseCase.
        return new ScheduleRepository(database, pendingActionDao, popularDoctorDao, popularFooterDao,
                popularCategoryDao, historyMapper, settingsMapper);
    }
}
