/*
 * Creates the Room MedDatabase and exposes its data-access objects. buildDatabase registers the
 * given callbacks and twelve migration objects, Migration1To2 through Migration12To13.
 * provideDatabaseCallback wraps the PrescriptionPhotoMigrator from provideDatabaseMigrationHelper
 * in a callback whose onCreate runs migrateFromLegacyDatabase. Each provide getter forwards to one
 * MedDatabase accessor, and the dao factories in this package call these getters.
 */
package app.di8;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Set;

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

import app.garvavo.db.Migration10To11;
import app.garvavo.db.Migration11To12;
import app.garvavo.db.Migration12To13;
import app.garvavo.db.Migration1To2;
import app.garvavo.db.Migration2To3;
import app.garvavo.db.Migration3To4;
import app.garvavo.db.Migration4To5;
import app.garvavo.db.Migration5To6;
import app.garvavo.db.Migration6To7;
import app.garvavo.db.Migration7To8;
import app.garvavo.db.Migration8To9;
import app.garvavo.db.Migration9To10;
import app.garvavo.db.PrescriptionPhotoMigrator;

public class DatabaseModule {
    /**
     * Both uses call getApplicationContext, so the database builder and the migrator get the
     * application context rather than the one passed in.
     */
    public final Context context;

    public DatabaseModule(final Context context) {
        this.context = context;
    }

    public MedDatabase buildDatabase(Set<RoomDatabase.Callback> callbacks) {
        // The file name is fixed, so every build opens the same med_app.db in the app's database
        // directory, and each call returns a new MedDatabase object over that file.
        RoomDatabase.Builder<MedDatabase> builder = Room.databaseBuilder(context.getApplicationContext(), MedDatabase.class, "med_app.db");
        // Callbacks are added in the set's iteration order. With an empty set none are registered,
        // and the migrateFromLegacyDatabase callback from provideDatabaseCallback then never runs
        // from here.
        for (RoomDatabase.Callback callback : callbacks)
            builder.addCallback(callback);

        // Room applies these one step at a time when it opens an older file. For example, if the
        // declared version is 13, a file at version 5 runs the 5-to-6 through 12-to-13 steps in
        // order. A new schema version needs its step appended here; otherwise Room throws when it
        // opens an older file, because no destructive fallback is set.
        builder.addMigrations(new Migration1To2(),
                new Migration2To3(),
                new Migration3To4(),
                new Migration4To5(),
                new Migration5To6(),
                new Migration6To7(),
                new Migration7To8(),
                new Migration8To9(),
                new Migration9To10(),
                new Migration10To11(),
                new Migration11To12(),
                new Migration12To13());
        // Room defers opening the file, so migrations and callbacks run on the first database
        // access, not inside build.
        return builder.build();
    }

    public PrescriptionPhotoMigrator provideDatabaseMigrationHelper() {
        return new PrescriptionPhotoMigrator(context.getApplicationContext());
    }

    public RoomDatabase.Callback provideDatabaseCallback(PrescriptionPhotoMigrator migrationHelper) {
        return new RoomDatabase.Callback() {
            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                migrationHelper.migrateFromLegacyDatabase(db);
            }
        };
    }

    /**
     * Factories call these getters by method name, not by dao type. For example, NoteDaoFactory
     * uses provideSettingsDao to get GarvavoTaxonomyDao. Check the return type before rewiring.
     */
    public ReferenceDao provideProfileDao(MedDatabase database) {
        return database.getReferenceDao();
    }

    public InboxNotificationStore provideSearchDao(MedDatabase database) {
        return database.getInboxNotificationStore();
    }

    /**
     * AppointmentDaoFactory's source; this is a separate type from GarvavoSubjectDao2, which
     * provideAttachmentDao returns.
     */
    public GarvavoSubjectDao provideNoteDaoImpl(MedDatabase database) {
        return database.getGarvavoSubjectDao();
    }

    public ClinicSlotSource provideHistoryDao(MedDatabase database) {
        return database.getClinicSlotSource();
    }

    public GarvavoSubjectCategoryRelationDao provideCardDao(MedDatabase database) {
        return database.getGarvavoSubjectCategoryRelationDao();
    }

    public GarvavoClinicSource provideFavoritesDao(MedDatabase database) {
        return database.getGarvavoClinicSource();
    }

    /**
     * ClinicDaoFactory.get reaches PreferenceStore through this getter.
     */
    public PreferenceStore provideVisitDao(MedDatabase database) {
        return database.getPreferenceStore();
    }

    public CaptionDao provideAppointmentRepository(MedDatabase database) {
        return database.getCaptionDao();
    }

    public FavoriteDoctorStore provideReminderRepository(MedDatabase database) {
        return database.getFavoriteDoctorStore();
    }

    public DoctorDao provideCalendarDao(MedDatabase database) {
        return database.getDoctorDao();
    }

    public PendingActionDao provideMedicineDao(MedDatabase database) {
        return database.getPendingActionDao();
    }

    public GarvavoTaxonomyDao provideSettingsDao(MedDatabase database) {
        return database.getGarvavoTaxonomyDao();
    }

    public GarvavoSessionInfoDao provideDoctorDao(MedDatabase database) {
        return database.getGarvavoSessionInfoDao();
    }

    public PopularCategoryDao provideDiagnosisDao(MedDatabase database) {
        return database.getPopularCategoryDao();
    }

    public PopularFooterDao provideSpecialtyDao(MedDatabase database) {
        return database.getPopularFooterDao();
    }

    /**
     * Reached by ClinicDaoFactory.provide, not by ClinicDaoFactory.get.
     */
    public GarvavoSessionDocumentRepository provideClinicDao(MedDatabase database) {
        return database.getGarvavoSessionDocumentRepository();
    }

    public ReceiptSource provideTreatmentDao(MedDatabase database) {
        return database.getReceiptSource();
    }

    public GarvavoSessionItemDao provideSyncDao(MedDatabase database) {
        return database.getGarvavoSessionItemDao();
    }

    public PopularDoctorDao provideAllergyDao(MedDatabase database) {
        return database.getPopularDoctorDao();
    }

    public GarvavoSubjectDao2 provideAttachmentDao(MedDatabase database) {
        return database.getGarvavoSubjectDao2();
    }
}
