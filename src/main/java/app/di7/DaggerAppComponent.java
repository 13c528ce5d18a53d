/*
 * Assembles the object graph behind AppComponent: the Builder collects three modules, and
 * AppComponentImpl turns them into DoubleCheck-wrapped providers in initialize, so each object is
 * made on its first get() and reused after that. Data flows through three layers: DatabaseModule
 * factories yield the migrator, the Room callback, one MedDatabase and, from that database, the
 * raw dao sources; StoreModule factories yield mappers from the module alone; UseCaseModule
 * factories join the database, sources and mappers into the types the getters return. Building the
 * component does no database work until open() or a getter is called.
 */
package app.di7;

import androidx.room.RoomDatabase;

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
import app.data.dao.GarvavoSessionInfoDao;
import app.data.dao.GarvavoTaxonomyDao;

import app.di8.AllergyRepositoryFactory;
import app.di8.ApiComponentFactory;
import app.di8.AppointmentDaoFactory;
import app.di8.AppointmentDaoProvider;
import app.di8.AppointmentRepositoryFactory;
import app.di8.CalendarRepositoryFactory;
import app.di8.CardDaoFactory;
import app.di8.ClinicDaoFactory;
import app.di8.ClinicRepositoryFactory;
import app.di8.ClinicUseCaseFactory;
import app.di8.ContactRepositoryFactory;
import app.di8.DatabaseModule;
import app.di8.DiagnosticsRepositoryFactory;
import app.di8.DoctorDaoFactory;
import app.di8.DoctorRepositoryFactory;
import app.di8.DoctorRepositoryFactory2;
import app.di8.DraftStoreFactory;
import app.di8.GarvavoSessionDocumentRepositoryFactory;
import app.di8.FirstStoreFactory;
import app.di8.LocaleStoreFactory;
import app.di8.MedDatabaseFactory;
import app.di8.MedicationRepositoryFactory;
import app.di8.NoteDaoFactory;
import app.di8.NoteRepositoryFactory;
import app.di8.NoteStoreFactory;
import app.di8.NoteUseCaseFactory;
import app.di8.PatientRepositoryFactory;
import app.di8.PatientUseCaseFactory;
import app.di8.PreferenceRepositoryFactory;
import app.di8.PrescriptionRepositoryFactory;
import app.di8.ProfileRepositoryFactory;
import app.di8.ProfileRepositoryFactory2;
import app.di8.ReminderDaoFactory;
import app.di8.ReminderRepositoryFactory;
import app.di8.ReminderUseCaseFactory;
import app.di8.ReportRepositoryFactory;
import app.di8.RoomBuilderFactory;
import app.di8.ScheduleRepositoryFactory;
import app.di8.SearchDaoFactory;
import app.di8.SearchIndexFactory;
import app.di8.SecondStoreFactory;
import app.di8.ServiceFacadeFactory;
import app.di8.SessionStoreFactory;
import app.di8.SettingsRepositoryFactory;
import app.di8.SettingsSourceFactory;
import app.di8.StoreModule;
import app.di8.SyncDaoFactory;
import app.di8.SyncRepositoryFactory;
import app.di8.TagRepositoryFactory;
import app.di8.ThirdStoreFactory;
import app.di8.TreatmentUseCaseFactory;
import app.di8.UseCaseModule;
import app.di8.UserStoreFactory;
import app.di8.VisitRepositoryFactory;
import app.di8.VisitUseCaseFactory;

import app.garvavo.convert.ComponentMapper;
import app.garvavo.convert.ConsultationMapper;
import app.garvavo.convert.ExaminationMapperFactory;
import app.garvavo.convert.GarvavoClinicMapper;
import app.garvavo.convert.GarvavoDoctorMapper;
import app.garvavo.convert.GarvavoDocumentMapper;
import app.garvavo.convert.GarvavoSessionInfoMapper;
import app.garvavo.convert.GarvavoSessionMapper;
import app.garvavo.convert.GarvavoSessionMapper2;
import app.garvavo.convert.GarvavoTaxonomyMapper;
import app.garvavo.convert.InboxNotificationMapper;
import app.garvavo.convert.MediaSessionMapperFactory;
import app.garvavo.convert.PrescriptionPhotoMapper;
import app.garvavo.convert.ReceiptMapperFactory;
import app.garvavo.convert.SessionInfoMapper;
import app.garvavo.convert.TextPairMapper;

import app.garvavo.db.PrescriptionPhotoMigrator;

import app.tracking2.TrackerDispatcher;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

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
import garvavo.dao.GarvavoSessionItemDao;
import garvavo.dao.GarvavoSubjectCategoryRelationDao;
import garvavo.dao.GarvavoSubjectDao;
import garvavo.dao.GarvavoSubjectDao2;

public final class DaggerAppComponent {

  /**
   * Returns a fresh Builder on each call, so components built from different builders hold
   * separate providers.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Required: build() fails through checkBuilderRequirement while this is null. The field is
     * public, so assigning it directly skips the setter's null check, but not the one in build().
     */
    public UseCaseModule module;

    /**
     * Optional: if it is still null when build() runs, a new StoreModule is put here.
     */
    public StoreModule serviceModule;

    /**
     * Required in the same way as module.
     */
    public DatabaseModule databaseModule;

    public Builder() {
    }

    public AppComponent build() {
      Preconditions.checkBuilderRequirement(module, UseCaseModule.class);
      // The default is written back into the field, so a second build() on the same Builder reuses
      // that StoreModule instead of making another.
      if (serviceModule == null) {
        this.serviceModule = new StoreModule();
      }
      Preconditions.checkBuilderRequirement(databaseModule, DatabaseModule.class);
      // Each call makes a new AppComponentImpl with its own providers, so two builds share no
      // DoubleCheck-cached instances, even when they are given the same modules.
      return new AppComponentImpl(module, serviceModule, databaseModule);
    }

    /**
     * Rejects null at once through checkNotNull rather than waiting for build(); a later call
     * replaces the earlier module. Returns this so the setters can be chained.
     */
    public Builder setModule(UseCaseModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Same null rule as setModule; calling it overrides the default StoreModule that build() would
     * otherwise create.
     */
    public Builder setServiceModule(StoreModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    /**
     * Same null rule as setModule; build() also refuses to run without this module.
     */
    public Builder setDatabaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }
  }

  /**
   * Holds one provider per node of the graph. The fields are assigned only in initialize, and any
   * provider that another one takes must be assigned before it, or the factory would be handed
   * null.
   */
  public static final class AppComponentImpl implements AppComponent {
    public final AppComponentImpl self = this;

    /**
     * Cached provider of the tracker dispatcher, made from UseCaseModule with no other inputs.
     */
    public Provider<TrackerDispatcher> analyticsTrackerProvider;

    public Provider<RoomDatabase.Callback> roomDatabaseCallbackProvider;

    public Provider<PrescriptionPhotoMigrator> prescriptionPhotoMigratorProvider;

    /**
     * Typed as a set so that MedDatabaseFactory receives every registered callback together.
     */
    public Provider<Set<RoomDatabase.Callback>> setOfCallbackProvider;

    /**
     * One database object per component: every DatabaseModule factory after MedDatabaseFactory
     * takes this same provider.
     */
    public Provider<MedDatabase> medDatabaseProvider;

    public Provider<InboxNotificationStore> inboxNotificationStoreProvider;

    /**
     * Raw garvavo.dao taxonomy type made from the database; it is distinct from the app.data.dao
     * type with the same simple name held in garvavoTaxonomyDaoProvider2, which is built on top of
     * it.
     */
    public Provider<garvavo.dao.GarvavoTaxonomyDao> garvavoTaxonomyDaoProvider;

    public Provider<GarvavoTaxonomyMapper> garvavoTaxonomyMapperProvider;

    /**
     * The app.data.dao type that getAuthRepository returns; three composite providers below also
     * take it, so they all share one instance.
     */
    public Provider<GarvavoTaxonomyDao> garvavoTaxonomyDaoProvider2;

    public Provider<ClinicSlotSource> clinicSlotSourceProvider;

    public Provider<GarvavoDoctorMapper> garvavoDoctorMapperProvider;

    public Provider<GarvavoDoctorDao> garvavoDoctorDaoProvider;

    public Provider<GarvavoClinicSource> garvavoClinicSourceProvider;

    public Provider<GarvavoClinicMapper> garvavoClinicMapperProvider;

    public Provider<GarvavoClinicDao> garvavoClinicDaoProvider;

    public Provider<GarvavoSessionMapper2> garvavoSessionMapper2Provider;

    public Provider<ReceiptSource> receiptSourceProvider;

    public Provider<ReceiptDao> receiptDaoProvider;

    public Provider<FavoriteDoctorStore> favoriteDoctorStoreProvider;

    public Provider<GarvavoItemDao> garvavoItemDaoProvider;

    public Provider<GarvavoSessionDao> garvavoSessionDaoProvider;

    /**
     * Raw garvavo.dao type, not the imported app.data.dao GarvavoSessionInfoDao; that one is held
     * in garvavoSessionInfoDaoProvider2 and is built partly from this.
     */
    public Provider<garvavo.dao.GarvavoSessionInfoDao> garvavoSessionInfoDaoProvider;

    public Provider<GarvavoSessionItemDao> garvavoSessionItemDaoProvider;

    public Provider<GarvavoSessionInfoMapper> garvavoSessionInfoMapperProvider;

    public Provider<GarvavoSessionDocumentRepository> garvavoSessionDocumentRepositoryProvider;

    public Provider<GarvavoDocumentMapper> garvavoDocumentMapperProvider;

    public Provider<GarvavoSessionDocumentDao> garvavoSessionDocumentDaoProvider;

    public Provider<GarvavoSessionInfoDao> garvavoSessionInfoDaoProvider2;

    public Provider<GarvavoSubjectDao2> garvavoSubjectDao2Provider;

    public Provider<GarvavoSubjectCategoryRelationDao> garvavoSubjectCategoryRelationDaoProvider;

    public Provider<SessionInfoMapper> sessionInfoMapperProvider;

    public Provider<GarvavoSubjectDao> garvavoSubjectDaoProvider;

    public Provider<ComponentMapper> componentMapperProvider;

    public Provider<ListCacheDao> listCacheDaoProvider;

    public Provider<ListItemDao> listItemDaoProvider;

    public Provider<PendingActionDao> pendingActionDaoProvider;

    public Provider<PopularDoctorDao> popularDoctorDaoProvider;

    public Provider<PopularFooterDao> popularFooterDaoProvider;

    public Provider<PopularCategoryDao> popularCategoryDaoProvider;

    public Provider<ConsultationMapper> consultationMapperProvider;

    public Provider<GarvavoSessionMapper> garvavoSessionMapperProvider;

    public Provider<ConsultationStore> consultationStoreProvider;

    public Provider<CaptionDao> captionDaoProvider;

    public Provider<TextPairMapper> textPairMapperProvider;

    public Provider<AuthStateStore> authStateStoreProvider;

    public Provider<ReferenceDao> referenceDaoProvider;

    public Provider<PrescriptionPhotoMapper> prescriptionPhotoMapperProvider;

    public Provider<PrescriptionPhotoDao> prescriptionPhotoDaoProvider;

    public Provider<DoctorDao> doctorDaoProvider;

    public Provider<ReferralDao> referralDaoProvider;

    public Provider<PreferenceStore> preferenceStoreProvider;

    public Provider<InboxNotificationMapper> inboxNotificationMapperProvider;

    public Provider<InboxNotificationDao> inboxNotificationDaoProvider;

    /**
     * All wiring happens in initialize. Since DoubleCheck providers are lazy, constructing the
     * component builds none of the provided objects.
     */
    public AppComponentImpl(UseCaseModule moduleParam, StoreModule serviceModuleParam,
        DatabaseModule databaseModuleParam) {

      initialize(moduleParam, serviceModuleParam, databaseModuleParam);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final UseCaseModule moduleParam, final StoreModule serviceModuleParam,
        final DatabaseModule databaseModuleParam) {
      this.analyticsTrackerProvider = DoubleCheck.provider(ApiComponentFactory.create(moduleParam));
      // The migrator must exist before the Room callback that takes it; the callback must exist
      // before the set below that holds it.
      this.prescriptionPhotoMigratorProvider = DoubleCheck.provider(SettingsSourceFactory.create(databaseModuleParam));
      this.roomDatabaseCallbackProvider = DoubleCheck.provider(RoomBuilderFactory.create(databaseModuleParam, prescriptionPhotoMigratorProvider));
      // builder(1, 0) sizes for one single provider and no collection providers; adding another
      // callback means raising the first count to match the addProvider calls. The set itself is
      // not cached, but its one element is.
      this.setOfCallbackProvider = SetFactory.<RoomDatabase.Callback>builder(1, 0).addProvider(roomDatabaseCallbackProvider).build();
      // Takes the callback set, so the migrator-backed callback reaches the database when it is
      // created; the database object itself is built only when a provider below first asks for it.
      this.medDatabaseProvider = DoubleCheck.provider(MedDatabaseFactory.create(databaseModuleParam, setOfCallbackProvider));
      // A database-side source; only garvavoSessionDaoProvider takes it.
      this.inboxNotificationStoreProvider = DoubleCheck.provider(SearchDaoFactory.create(databaseModuleParam, medDatabaseProvider));
      this.garvavoTaxonomyDaoProvider = DoubleCheck.provider(NoteDaoFactory.create(databaseModuleParam, medDatabaseProvider));
      this.garvavoTaxonomyMapperProvider = DoubleCheck.provider(NoteRepositoryFactory.create(serviceModuleParam));
      // The first composite: it joins the database, the raw taxonomy dao and its mapper into the
      // app.data.dao taxonomy type.
      this.garvavoTaxonomyDaoProvider2 = DoubleCheck.provider(VisitRepositoryFactory.create(moduleParam, medDatabaseProvider, garvavoTaxonomyDaoProvider, garvavoTaxonomyMapperProvider));
      this.clinicSlotSourceProvider = DoubleCheck.provider(PreferenceRepositoryFactory.create(databaseModuleParam, medDatabaseProvider));
      this.garvavoDoctorMapperProvider = DoubleCheck.provider(SessionStoreFactory.create(serviceModuleParam));
      // Unlike the taxonomy composite, this factory gets no database provider directly; it reaches
      // the database only through the slot source.
      this.garvavoDoctorDaoProvider = DoubleCheck.provider(ContactRepositoryFactory.create(moduleParam, clinicSlotSourceProvider, garvavoDoctorMapperProvider));
      this.garvavoClinicSourceProvider = DoubleCheck.provider(PatientRepositoryFactory.create(databaseModuleParam, medDatabaseProvider));
      this.garvavoClinicMapperProvider = DoubleCheck.provider(LocaleStoreFactory.create(serviceModuleParam));
      this.garvavoClinicDaoProvider = DoubleCheck.provider(SyncRepositoryFactory.create(moduleParam, medDatabaseProvider, garvavoClinicSourceProvider, garvavoClinicMapperProvider));
      this.garvavoSessionMapper2Provider = DoubleCheck.provider(UserStoreFactory.create(serviceModuleParam));
      this.receiptSourceProvider = DoubleCheck.provider(ClinicRepositoryFactory.create(databaseModuleParam, medDatabaseProvider));
      // ReceiptMapperFactory.create() goes in without DoubleCheck, so this component does not
      // cache that mapper; only the receipt dao built from it is cached.
      this.receiptDaoProvider = DoubleCheck.provider(NoteUseCaseFactory.create(moduleParam, receiptSourceProvider, ReceiptMapperFactory.create()));
      this.favoriteDoctorStoreProvider = DoubleCheck.provider(DiagnosticsRepositoryFactory.create(databaseModuleParam, medDatabaseProvider));
      // MediaSessionMapperFactory.create() is passed unwrapped as well.
      this.garvavoItemDaoProvider = DoubleCheck.provider(ReminderUseCaseFactory.create(moduleParam, favoriteDoctorStoreProvider, MediaSessionMapperFactory.create()));
      // Takes eight earlier providers, and every one of them must already be assigned above this
      // line. Sharing the same providers means its taxonomy, doctor, clinic, receipt and media
      // type objects are the very instances that other consumers receive.
      this.garvavoSessionDaoProvider = DoubleCheck.provider(AppointmentRepositoryFactory.create(moduleParam, medDatabaseProvider, inboxNotificationStoreProvider, garvavoTaxonomyDaoProvider2, garvavoDoctorDaoProvider, garvavoClinicDaoProvider, garvavoSessionMapper2Provider, receiptDaoProvider, garvavoItemDaoProvider));
      // Raw session info source; only garvavoSessionInfoDaoProvider2 takes it.
      this.garvavoSessionInfoDaoProvider = DoubleCheck.provider(DoctorDaoFactory.create(databaseModuleParam, medDatabaseProvider));
      this.garvavoSessionItemDaoProvider = DoubleCheck.provider(SyncDaoFactory.create(databaseModuleParam, medDatabaseProvider));
      this.garvavoSessionInfoMapperProvider = DoubleCheck.provider(NoteStoreFactory.create(serviceModuleParam));
      this.garvavoSessionDocumentRepositoryProvider = DoubleCheck.provider(GarvavoSessionDocumentRepositoryFactory.create(databaseModuleParam, medDatabaseProvider));
      this.garvavoDocumentMapperProvider = DoubleCheck.provider(ThirdStoreFactory.create(serviceModuleParam));
      // Document composite that feeds garvavoSessionInfoDaoProvider2 below, so it has to be
      // assigned first.
      this.garvavoSessionDocumentDaoProvider = DoubleCheck.provider(TreatmentUseCaseFactory.create(moduleParam, medDatabaseProvider, garvavoSessionDocumentRepositoryProvider, garvavoDocumentMapperProvider));
      // Shares the doctor, taxonomy and receipt dao instances with garvavoSessionDaoProvider,
      // because both receive the same cached providers.
      this.garvavoSessionInfoDaoProvider2 = DoubleCheck.provider(ScheduleRepositoryFactory.create(moduleParam, medDatabaseProvider, garvavoSessionInfoDaoProvider, garvavoSessionItemDaoProvider, garvavoDoctorDaoProvider, garvavoTaxonomyDaoProvider2, garvavoSessionInfoMapperProvider, receiptDaoProvider, garvavoSessionDocumentDaoProvider));
      this.garvavoSubjectDao2Provider = DoubleCheck.provider(ReminderDaoFactory.create(databaseModuleParam, medDatabaseProvider));
      this.garvavoSubjectCategoryRelationDaoProvider = DoubleCheck.provider(CardDaoFactory.create(databaseModuleParam, medDatabaseProvider));
      this.sessionInfoMapperProvider = DoubleCheck.provider(SettingsRepositoryFactory.create(serviceModuleParam));
      // Raw subject dao whose only consumer is listCacheDaoProvider.
      this.garvavoSubjectDaoProvider = DoubleCheck.provider(AppointmentDaoFactory.create(databaseModuleParam, medDatabaseProvider));
      this.componentMapperProvider = DoubleCheck.provider(ProfileRepositoryFactory.create(serviceModuleParam));
      // Returned by getSettingsRepository and also handed to listItemDaoProvider, so both see the
      // same list cache instance.
      this.listCacheDaoProvider = DoubleCheck.provider(MedicationRepositoryFactory.create(moduleParam, medDatabaseProvider, garvavoSubjectDaoProvider, componentMapperProvider));
      // Depends on listCacheDaoProvider, which is why that provider is assigned on the line
      // before.
      this.listItemDaoProvider = DoubleCheck.provider(ReportRepositoryFactory.create(moduleParam, medDatabaseProvider, garvavoSubjectDao2Provider, garvavoSubjectCategoryRelationDaoProvider, sessionInfoMapperProvider, garvavoTaxonomyDaoProvider2, listCacheDaoProvider));
      this.pendingActionDaoProvider = DoubleCheck.provider(DoctorRepositoryFactory2.create(databaseModuleParam, medDatabaseProvider));
      this.popularDoctorDaoProvider = DoubleCheck.provider(ReminderRepositoryFactory.create(databaseModuleParam, medDatabaseProvider));
      this.popularFooterDaoProvider = DoubleCheck.provider(AllergyRepositoryFactory.create(databaseModuleParam, medDatabaseProvider));
      this.popularCategoryDaoProvider = DoubleCheck.provider(SearchIndexFactory.create(databaseModuleParam, medDatabaseProvider));
      this.consultationMapperProvider = DoubleCheck.provider(PrescriptionRepositoryFactory.create(serviceModuleParam));
      this.garvavoSessionMapperProvider = DoubleCheck.provider(DoctorRepositoryFactory.create(serviceModuleParam));
      // Takes the database and six providers made just above it, four raw sources and two mappers;
      // getFavoritesUseCase returns the result.
      this.consultationStoreProvider = DoubleCheck.provider(ServiceFacadeFactory.create(moduleParam, medDatabaseProvider, pendingActionDaoProvider, popularDoctorDaoProvider, popularFooterDaoProvider, popularCategoryDaoProvider, consultationMapperProvider, garvavoSessionMapperProvider));
      this.captionDaoProvider = DoubleCheck.provider(AppointmentDaoProvider.create(databaseModuleParam, medDatabaseProvider));
      this.textPairMapperProvider = DoubleCheck.provider(SecondStoreFactory.create(serviceModuleParam));
      // This and the three composites after it take no database provider, only a source and a
      // mapper, and each of those sources is itself made from the database.
      this.authStateStoreProvider = DoubleCheck.provider(VisitUseCaseFactory.create(moduleParam, captionDaoProvider, textPairMapperProvider));
      this.referenceDaoProvider = DoubleCheck.provider(TagRepositoryFactory.create(databaseModuleParam, medDatabaseProvider));
      this.prescriptionPhotoMapperProvider = DoubleCheck.provider(FirstStoreFactory.create(serviceModuleParam));
      this.prescriptionPhotoDaoProvider = DoubleCheck.provider(PatientUseCaseFactory.create(moduleParam, referenceDaoProvider, prescriptionPhotoMapperProvider));
      this.doctorDaoProvider = DoubleCheck.provider(CalendarRepositoryFactory.create(databaseModuleParam, medDatabaseProvider));
      // ExaminationMapperFactory.create() is passed without DoubleCheck, like the receipt and
      // media mappers.
      this.referralDaoProvider = DoubleCheck.provider(ProfileRepositoryFactory2.create(moduleParam, doctorDaoProvider, ExaminationMapperFactory.create()));
      this.preferenceStoreProvider = DoubleCheck.provider(ClinicDaoFactory.create(databaseModuleParam, medDatabaseProvider));
      this.inboxNotificationMapperProvider = DoubleCheck.provider(DraftStoreFactory.create(serviceModuleParam));
      this.inboxNotificationDaoProvider = DoubleCheck.provider(ClinicUseCaseFactory.create(moduleParam, preferenceStoreProvider, inboxNotificationMapperProvider));
    }

    /**
     * Each getter calls get() on a DoubleCheck provider: the first call builds the object and
     * everything it depends on, and every later call returns that same instance.
     */
    @Override
    public GarvavoSessionDao getConsultationRepository() {
      // The first call here builds the eight inputs of the session composite, including the
      // MedDatabase object.
      return garvavoSessionDaoProvider.get();
    }

    @Override
    public GarvavoSessionInfoDao getChatRepository() {
      return garvavoSessionInfoDaoProvider2.get();
    }

    @Override
    public GarvavoClinicDao getPatientRepository() {
      return garvavoClinicDaoProvider.get();
    }

    @Override
    public AuthStateStore getScheduleRepository() {
      return authStateStoreProvider.get();
    }

    @Override
    public ConsultationStore getFavoritesUseCase() {
      return consultationStoreProvider.get();
    }

    @Override
    public GarvavoTaxonomyDao getAuthRepository() {
      // Returns the same taxonomy instance that sits inside the session, session info and list
      // item composites, because they took this same provider.
      return garvavoTaxonomyDaoProvider2.get();
    }

    @Override
    public ListCacheDao getSettingsRepository() {
      // The same list cache instance that listItemDaoProvider was built with.
      return listCacheDaoProvider.get();
    }

    @Override
    public ListItemDao getAccountRepository() {
      return listItemDaoProvider.get();
    }

    @Override
    public InboxNotificationDao getNotificationRepository() {
      return inboxNotificationDaoProvider.get();
    }

    @Override
    public ReferralDao getDoctorSearchRepository() {
      return referralDaoProvider.get();
    }

    @Override
    public PrescriptionPhotoDao getDoctorRepository() {
      // Built only from the reference source and the prescription photo mapper.
      return prescriptionPhotoDaoProvider.get();
    }

    /**
     * Getting the database provider first builds the migrator, the callback set and the
     * MedDatabase if no getter has done so yet; later calls reuse that cached database.
     */
    @Override
    public void open() {
      // Room opens the file lazily; asking for the writable database opens it, running any
      // migration and, on a new file, the creation callback.
      medDatabaseProvider.get().getOpenHelper().getWritableDatabase();
    }
  }
}
