package app.di8;

import app.data.dao.AuthStateStore;
import app.data.dao.ConsultationStore;
import app.data.dao.InboxNotificationDao;
import app.data.dao.ListCacheDao;
import app.data.dao.ListItemDao;
import app.data.dao.PrescriptionPhotoDao;
import app.data.dao.ReceiptDao;
import app.data.dao.ReferralDao;
import app.data.dao.TaxonomyDao;
import app.data.dao.GarvavoClinicDao;
import app.data.dao.GarvavoDoctorDao;
import app.data.dao.GarvavoItemDao;
import app.data.dao.GarvavoSessionDao;
import app.data.dao.GarvavoSessionDocumentDao;
import app.data.dao.GarvavoSubjectStore;
import app.data.repository.AuthStateStoreImpl;
import app.data.repository.CategoryRepository;
import app.data.repository.ConsultationStoreImpl;
import app.data.repository.InboxNotificationDaoImpl;
import app.data.repository.ListItemDaoImpl;
import app.data.repository.PrescriptionPhotoDaoImpl;
import app.data.repository.ReceiptDaoImpl;
import app.data.repository.ReferralDaoImpl;
import app.data.repository.TaxonomyDaoImpl;
import app.data.repository.GarvavoClinicDaoImpl;
import app.data.repository.GarvavoDoctorDaoImpl;
import app.data.repository.GarvavoItemDaoImpl;
import app.data.repository.GarvavoSessionDaoImpl;
import app.data.repository.GarvavoSessionDocumentDaoImpl;
import app.data.repository.GarvavoSessionStore;
import app.garvavo.convert.ClinicSlotMapper;
import app.garvavo.convert.ComponentMapper;
import app.garvavo.convert.ExaminationMapper;
import app.garvavo.convert.FilterMapper;
import app.garvavo.convert.HistoryMapper;
import app.garvavo.convert.ListCacheMapper;
import app.garvavo.convert.PreferenceMapper;
import app.garvavo.convert.PrescriptionPhotoMapper;
import app.garvavo.convert.ProfileMapper;
import app.garvavo.convert.ReceiptMapper;
import app.garvavo.convert.SessionInfoMapper;
import app.garvavo.convert.SettingsMapper;
import app.garvavo.convert.GarvavoClinicMapper;
import app.garvavo.convert.GarvavoDocumentMapper;
import app.garvavo.convert.GarvavoSessionInfoMapper;
import app.garvavo.convert.GarvavoSessionMapper;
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
import garvavo.dao.GarvavoSessionInfoDao;
import garvavo.dao.GarvavoSessionItemDao;
import garvavo.dao.GarvavoSubjectCategoryRelationDao;
import garvavo.dao.GarvavoSubjectDao;
import garvavo.dao.GarvavoSubjectDao2;
import garvavo.dao.GarvavoTaxonomyDao;

/**
 * Builds data-layer objects from daos and mappers. Each create method returns a new instance per
 * call, and the module keeps only the dispatcher it was built with.
 */
public class UseCaseModule {
    public final TrackerDispatcher trackerDispatcher;

    public UseCaseModule(TrackerDispatcher trackerDispatcher) {
        this.trackerDispatcher = trackerDispatcher;
    }

    /**
     * Hands back the constructor argument unchanged. ApiComponentFactory rejects it if it is null.
     */
    public TrackerDispatcher getNetworkComponent() {
        return trackerDispatcher;
    }

    /**
     * Factories in this package call these methods by name; PatientUseCaseFactory calls this one.
     * Renaming a method or changing its parameters means changing the factory that calls it.
     */
    public PrescriptionPhotoDao createPatientUseCase(ReferenceDao referenceDao, PrescriptionPhotoMapper prescriptionPhotoMapper) {
        return new PrescriptionPhotoDaoImpl(referenceDao, prescriptionPhotoMapper);
    }

    public AuthStateStore createVisitUseCase(CaptionDao captionDao, ProfileMapper profileMapper) {
        return new AuthStateStoreImpl(captionDao, profileMapper);
    }

    public GarvavoSessionDocumentDao createTreatmentUseCase(MedDatabase database, GarvavoSessionDocumentRepository documentRepository,
                                                            GarvavoDocumentMapper documentMapper) {
        return new GarvavoSessionDocumentDaoImpl(database, documentRepository, documentMapper);
    }

    public InboxNotificationDao createPrescriptionUseCase(PreferenceStore preferenceStore, PreferenceMapper preferenceMapper) {
        return new InboxNotificationDaoImpl(preferenceStore, preferenceMapper);
    }

    public GarvavoItemDao createReminderUseCase(FavoriteDoctorStore favoriteDoctorStore, ListCacheMapper listCacheMapper) {
        return new GarvavoItemDaoImpl(favoriteDoctorStore, listCacheMapper);
    }

    public ReceiptDao createNoteUseCase(ReceiptSource receiptSource, ReceiptMapper receiptMapper) {
        return new ReceiptDaoImpl(receiptSource, receiptMapper);
    }

    public GarvavoClinicDao createDoctorUseCase(MedDatabase database, GarvavoClinicSource clinicSource, GarvavoClinicMapper clinicMapper) {
        return new GarvavoClinicDaoImpl(database, clinicSource, clinicMapper);
    }

    public GarvavoDoctorDao createSpecialtyUseCase(DoctorDao doctorDao, ExaminationMapper examinationMapper) {
        return new GarvavoDoctorDaoImpl(doctorDao, examinationMapper);
    }

    // The implementation takes the item dao before the session info mapper.
    public GarvavoSessionDao createClinicUseCase(MedDatabase database, InboxNotificationStore notificationStore,
                                                 TaxonomyDao taxonomyDao, ReferralDao referralDao,
                                                 GarvavoClinicDao clinicDao,
                                                 GarvavoSessionInfoMapper sessionInfoMapper, ReceiptDao receiptDao,
                                                 GarvavoItemDao itemDao) {
        // Callers pass arguments in this method's order, not the constructor's. If either order
        // changes, the mapping here must be redone. The argument types are produced by
        // createHistoryUseCase, createSyncUseCase, createDoctorUseCase, createNoteUseCase and
        // createReminderUseCase, so those bindings must resolve before this one can.
        return new GarvavoSessionDaoImpl(database, notificationStore, taxonomyDao, referralDao, clinicDao, itemDao,
                sessionInfoMapper, receiptDao);
    }

    public ReferralDao createSyncUseCase(ClinicSlotSource clinicSlotSource, ClinicSlotMapper clinicSlotMapper) {
        return new ReferralDaoImpl(clinicSlotSource, clinicSlotMapper);
    }

    // The implementation takes the session mapper right after the daos.
    public ListItemDao createSearchUseCase(MedDatabase database, GarvavoSessionInfoDao sessionInfoDao,
                                           GarvavoSessionItemDao sessionItemDao, ReferralDao referralDao,
                                           TaxonomyDao taxonomyDao, GarvavoSessionMapper sessionMapper,
                                           ReceiptDao receiptDao, GarvavoSessionDocumentDao sessionDocumentDao) {
        // This method's order differs from the constructor's, so changes to either side need this
        // call rechecked. Its ReferralDao, TaxonomyDao, ReceiptDao and GarvavoSessionDocumentDao
        // come from createSyncUseCase, createHistoryUseCase, createNoteUseCase and
        // createTreatmentUseCase.
        return new ListItemDaoImpl(database, sessionInfoDao, sessionItemDao, sessionMapper, referralDao, taxonomyDao,
                receiptDao, sessionDocumentDao);
    }

    public ListCacheDao createProfileUseCase(MedDatabase database, GarvavoSubjectDao garvavoSubjectDao,
                                             ComponentMapper componentMapper) {
        // Takes GarvavoSubjectDao, not GarvavoSubjectDao2. The two are separate types and come
        // from different DatabaseModule getters.
        return new CategoryRepository(database, garvavoSubjectDao, componentMapper);
    }

    public GarvavoSubjectStore createFavoritesUseCase(MedDatabase database, GarvavoSubjectDao2 garvavoSubjectDao2,
                                                      GarvavoSubjectCategoryRelationDao garvavoSubjectCategoryRelationDao,
                                                      SessionInfoMapper sessionInfoMapper, TaxonomyDao taxonomyDao,
                                                      ListCacheDao listCacheDao) {
        // Needs the ListCacheDao that createProfileUseCase builds, and the TaxonomyDao from
        // createHistoryUseCase, so both bindings must exist. It takes GarvavoSubjectDao2, not
        // GarvavoSubjectDao.
        return new GarvavoSessionStore(database, garvavoSubjectDao2, garvavoSubjectCategoryRelationDao, sessionInfoMapper, taxonomyDao, listCacheDao);
    }

    public TaxonomyDao createHistoryUseCase(MedDatabase database, GarvavoTaxonomyDao garvavoTaxonomyDao, FilterMapper filterMapper) {
        return new TaxonomyDaoImpl(database, garvavoTaxonomyDao, filterMapper);
    }

    public ConsultationStore createCalendarUseCase(MedDatabase database, PendingActionDao pendingActionDao,
                                                   PopularDoctorDao popularDoctorDao, PopularFooterDao popularFooterDao,
                                                   PopularCategoryDao popularCategoryDao, HistoryMapper historyMapper,
                                                   SettingsMapper settingsMapper) {
        // Arguments are passed in the same order they are declared. Four of them are separate
        // popular and pending daos of distinct types.
        return new ConsultationStoreImpl(database, pendingActionDao, popularDoctorDao, popularFooterDao,
                popularCategoryDao, historyMapper, settingsMapper);
    }
}
