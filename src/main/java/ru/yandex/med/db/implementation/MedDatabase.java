/*
 * Declares the app's database as an abstract RoomDatabase subclass with no state or logic of its
 * own, only abstract getters, one for each of the twenty data-access types imported above. Callers
 * obtain a concrete instance elsewhere and reach every group of stored data through these getters.
 */
package ru.yandex.med.db.implementation;

import androidx.room.RoomDatabase;

import garvavo.dao.CaptionDao;
import garvavo.dao.PreferenceStore;
import garvavo.dao.PendingActionDao;
import garvavo.dao.PopularDoctorDao;
import garvavo.dao.PopularCategoryDao;
import garvavo.dao.PopularFooterDao;
import garvavo.dao.ReferenceDao;
import garvavo.dao.ReceiptSource;
import garvavo.dao.GarvavoClinicSource;
import garvavo.dao.ClinicSlotSource;
import garvavo.dao.GarvavoSessionDocumentRepository;
import garvavo.dao.DoctorDao;
import garvavo.dao.FavoriteDoctorStore;
import garvavo.dao.GarvavoSessionInfoDao;
import garvavo.dao.GarvavoSessionItemDao;
import garvavo.dao.InboxNotificationStore;
import garvavo.dao.GarvavoSubjectCategoryRelationDao;
import garvavo.dao.GarvavoSubjectDao;
import garvavo.dao.GarvavoSubjectDao2;
import garvavo.dao.GarvavoTaxonomyDao;

/**
 * Being abstract, this class cannot be constructed; whichever concrete subclass is used must
 * supply every getter, so adding a store means adding its import and a getter here.
 */
public abstract class MedDatabase extends RoomDatabase {
    public abstract ClinicSlotSource getClinicSlotSource();

    public abstract FavoriteDoctorStore getFavoriteDoctorStore();

    public abstract GarvavoClinicSource getGarvavoClinicSource();

    public abstract PreferenceStore getPreferenceStore();

    public abstract ReceiptSource getReceiptSource();
    public abstract GarvavoSessionItemDao getGarvavoSessionItemDao();
    public abstract PendingActionDao getPendingActionDao();
    public abstract PopularDoctorDao getPopularDoctorDao();
    public abstract InboxNotificationStore getInboxNotificationStore();
    public abstract PopularCategoryDao getPopularCategoryDao();
    public abstract ReferenceDao getReferenceDao();
    public abstract CaptionDao getCaptionDao();
    public abstract GarvavoSessionDocumentRepository getGarvavoSessionDocumentRepository();
    public abstract PopularFooterDao getPopularFooterDao();

    public abstract GarvavoSessionInfoDao getGarvavoSessionInfoDao();

    public abstract GarvavoSubjectCategoryRelationDao getGarvavoSubjectCategoryRelationDao();

    public abstract GarvavoTaxonomyDao getGarvavoTaxonomyDao();

    public abstract GarvavoSubjectDao getGarvavoSubjectDao();

    /**
     * GarvavoSubjectDao2 is a separate type from GarvavoSubjectDao, with its own getter; callers
     * pick one by the type they need.
     */
    public abstract GarvavoSubjectDao2 getGarvavoSubjectDao2();

    public abstract DoctorDao getDoctorDao();
}
